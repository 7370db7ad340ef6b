/*
 * Draggable layout. The intercept and touch handlers both feed each event to handleDrag, which
 * turns movement past the touch slop into a drag. Once a drag starts, intercepting takes the rest
 * of the gesture from the children, and the view moves by changing its translation.
 */
package com.torritec.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * A floating view the user can drag around; a touch that does not move reaches its children as a
 * tap.
 */
public class DragFloatView extends RelativeLayout {
    private float downX;
    private float downY;
    private boolean dragging;

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        handleDrag(event);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        handleDrag(event);
        // Always consuming keeps move events coming to this view even where no child takes the
        // touch.
        return true;
    }

    private void handleDrag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because coordinates local to the view would
                // shift as it moves.
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragging || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    dragging = true;
                    setTranslationX(getTranslationX() + dx);
                    setTranslationY(getTranslationY() + dy);
                    // The start point is reset after each applied move, so dx and dy are per-event
                    // steps. The first step past the slop carries the whole distance since the
                    // press, for example 12 pixels when the slop is 8.
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                break;
            default:
                break;
        }
    }
}
