/*
 * Stand-in for the support library's LinearLayoutManager: the RecyclerView's items in a framework
 * ListView.
 */
package android.support.v7.widget;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.ListView;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }

    /**
     * The orientation and reverseLayout arguments are ignored, so the items always appear in a
     * vertical ListView.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    @Override
    AbsListView createListView(Context context) {
        ListView listView = new ListView(context);
        listView.setDivider(null);
        list = listView;
        return listView;
    }

    public int findFirstVisibleItemPosition() {
        return list == null ? -1 : list.getFirstVisiblePosition();
    }

    public int findLastVisibleItemPosition() {
        return list == null ? -1 : list.getLastVisiblePosition();
    }
}
