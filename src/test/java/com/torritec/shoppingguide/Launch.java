package com.torritec.shoppingguide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torritec.shoppingguide.page.index.aindex.IndexActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start: the stand-in server, then IndexActivity, the launcher, under Robolectric.
 * Prints the texts the shown page holds. Run with: mvn -q test -Dtest=Launch
 */
public class Launch extends ServerTest {
    @Test
    public void launch() {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        settle();
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("IndexActivity shows:" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
