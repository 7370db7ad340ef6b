package com.torritec.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;

import com.torritec.shoppingguide.util.common.DimenUtil;

/**
 * Space around the items of a goods list: TYPE_GRID for a two-column grid (half the space on the
 * inner side of each column), TYPE_LIST for a list (space below each item).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public static final int TYPE_GRID = 10005;
    public static final int TYPE_LIST = 10014;
    private final int type;
    private final int space;

    public SpaceItemDecoration(Context context, int type, int dp) {
        this.type = type;
        this.space = DimenUtil.dp2px(dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        if (type == TYPE_GRID) {
            boolean left = position % 2 == 0;
            outRect.set(left ? space : space / 2, space, left ? space / 2 : space, 0);
        } else {
            outRect.set(0, 0, 0, space);
        }
    }
}
