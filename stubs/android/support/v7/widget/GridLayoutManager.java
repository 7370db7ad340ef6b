/*
 * Stand-in for the support library's GridLayoutManager: the RecyclerView's items in a framework
 * GridView with spanCount columns.
 */
package android.support.v7.widget;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.GridView;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    @Override
    AbsListView createListView(Context context) {
        GridView gridView = new GridView(context);
        gridView.setNumColumns(spanCount);
        list = gridView;
        return gridView;
    }
}
