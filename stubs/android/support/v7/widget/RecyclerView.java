/*
 * Stand-in for the support library's RecyclerView. It hands the work on to a framework list view
 * made by its layout manager (a ListView for LinearLayoutManager, a GridView for GridLayoutManager):
 * the adapter's view holders are made and bound through that list, item decorations add their
 * offsets as padding, and scroll listeners and a nested-scrolling parent hear the list's scrolling
 * (in positions).
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends FrameLayout {
    private LayoutManager layoutManager;
    private Adapter adapter;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final BaseAdapter bridge = new BaseAdapter() {
        @Override
        public int getCount() {
            return adapter == null ? 0 : adapter.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // The ListView under this stub needs each view type in the range 0 to 19, while the
            // library's RecyclerView accepts any int.
            return 20;
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = convertView == null ? adapter.onCreateViewHolder(parent, getItemViewType(position))
                    : (ViewHolder) convertView.getTag();
            holder.itemView.setTag(holder);
            Rect offsets = new Rect();
            for (ItemDecoration decoration : decorations) {
                decoration.getItemOffsets(offsets, position, RecyclerView.this);
            }
            // Decoration offsets replace the item view's own padding in this stub, while the
            // library applies them as insets outside the item view and leaves its padding alone.
            holder.itemView.setPadding(offsets.left, offsets.top, offsets.right, offsets.bottom);
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager manager) {
        removeAllViews();
        layoutManager = manager;
        AbsListView list = manager.createListView(getContext());
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int lastFirst;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                    listener.onScrollStateChanged(RecyclerView.this, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visibleCount, int totalCount) {
                // Here dy counts first-visible positions, not pixels as in the library, and the
                // nested-scroll dispatch gets the same position count.
                int dy = first - lastFirst;
                lastFirst = first;
                for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                    listener.onScrolled(RecyclerView.this, 0, dy);
                }
                if (dy != 0 && startNestedScroll(SCROLL_AXIS_VERTICAL)) {
                    dispatchNestedScroll(0, dy, 0, 0, null);
                    stopNestedScroll();
                }
            }
        });
        list.setAdapter(bridge);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter newAdapter) {
        adapter = newAdapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        bridge.notifyDataSetChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        bridge.notifyDataSetChanged();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void scrollToPosition(int position) {
        if (layoutManager != null) {
            layoutManager.list.setSelection(position);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return layoutManager != null && layoutManager.list.canScrollVertically(direction);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.bridge.notifyDataSetChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        AbsListView list;

        abstract AbsListView createListView(Context context);
    }

    public abstract static class ItemDecoration {
        /**
         * The item's adapter position is passed here, where the library's current signature gets
         * the item View and a State.
         */
        public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
