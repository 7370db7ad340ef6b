/*
 * Tests the favorites page inside the index activity. Before login it shows the not-logged-in view
 * and starts the login page. After login it loads five favorites, two of them invalid, and its
 * manage mode selects and deletes goods through the test server. openLoggedIn sets up that state
 * for each test and fills in the activity and page fields that the helpers read.
 */
package com.torritec.shoppingguide.page.index.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app536982.R;
import com.torritec.shoppingguide.ServerTest;
import com.torritec.shoppingguide.page.index.aindex.IndexActivity;
import com.torritec.shoppingguide.page.personal.UserLoginActivityTest;
import com.torritec.shoppingguide.page.personal.login.UserLoginActivity;
import com.torritec.shoppingguide.ui.adapter.GoodsAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class IndexCollectFragmentTest extends ServerTest {
    private IndexActivity activity;
    /**
     * The pager's second child, which is used as the favorites page after showTab.
     */
    private View page;

    private GoodsAdapter favorites() {
        return (GoodsAdapter) ((RecyclerView) page.findViewById(R.id.swipe_target)).getAdapter();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * The activity is paused and stopped around the login, then restarted as when returning from
     * the login page. The wait then runs the looper until all five favorites have loaded.
     */
    private void openLoggedIn() {
        ActivityController<IndexActivity> controller = Robolectric.buildActivity(IndexActivity.class).setup();
        activity = controller.get();
        activity.showTab(IndexActivity.TAB_COLLECT);
        page = ((ViewGroup) activity.findViewById(R.id.viewpager_index)).getChildAt(1);
        assertTrue(page.findViewById(R.id.linear_not_login).isShown());
        // Consumes the login start, so a later getNextStartedActivity returns only activities
        // started after this point.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop();
        UserLoginActivityTest.login("13800000000", "123456");
        controller.restart().start().resume();
        waitUntil(() -> favorites().getItemCount() == 5);
    }

    /**
     * Starts with five favorites in all, two of them invalid. Selecting the invalid ones and
     * deleting leaves three with none invalid; selecting all of those and deleting leaves none.
     */
    @Test
    public void favoritesAfterLoginManageAndDelete() {
        openLoggedIn();
        assertEquals(View.GONE, page.findViewById(R.id.linear_not_login).getVisibility());
        assertEquals("5", text(R.id.tv_collect_all_num));
        assertEquals("2", text(R.id.tv_collect_invalid_num));

        page.findViewById(R.id.linear_collect_manage).performClick();
        assertEquals("完成", text(R.id.tv_collect_manage));
        assertTrue(page.findViewById(R.id.linear_collect_delete).isShown());
        page.findViewById(R.id.checkbox_collect_invalid).performClick();
        page.findViewById(R.id.linear_collect_delete).performClick();
        waitUntil(() -> favorites().getItemCount() == 3);
        assertEquals("0", text(R.id.tv_collect_invalid_num));

        page.findViewById(R.id.checkbox_collect_all).performClick();
        page.findViewById(R.id.linear_collect_delete).performClick();
        waitUntil(() -> favorites().getItemCount() == 0);
        assertEquals("0", text(R.id.tv_collect_all_num));
    }

    /**
     * Checks several rules. Deleting with nothing selected only shows a toast. Select-all toggles
     * between all five and none. Select-invalid picks exactly g19 and g20. An item click in manage
     * mode adds that item to the selection instead of opening a page.
     */
    @Test
    public void selectionRules() {
        openLoggedIn();
        page.findViewById(R.id.linear_collect_manage).performClick();
        page.findViewById(R.id.linear_collect_delete).performClick();
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.checkbox_collect_all).performClick();
        assertEquals(5, favorites().getSelected().size());
        page.findViewById(R.id.checkbox_collect_all).performClick();
        assertTrue(favorites().getSelected().isEmpty());

        page.findViewById(R.id.checkbox_collect_invalid).performClick();
        assertEquals(2, favorites().getSelected().size());
        assertTrue(favorites().getSelected().contains("g19") && favorites().getSelected().contains("g20"));

        ViewGroup items = (ViewGroup) ((ViewGroup) page.findViewById(R.id.swipe_target)).getChildAt(0);
        items.getChildAt(0).performClick();
        assertEquals(3, favorites().getSelected().size());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Leaving manage mode hides the delete bar and sets the selection to null, not to an empty
        // set.
        page.findViewById(R.id.linear_collect_manage).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.linear_collect_delete).getVisibility());
        assertNull(favorites().getSelected());
    }
}
