/*
 * Stand-in for the support library's ViewPager. It shows one page of its FragmentPagerAdapter at a
 * time: a page is made and added through the adapter's fragment manager when first shown, then kept;
 * only the shown page is visible to the user. Listeners hear onPageSelected when a page is selected
 * and onPageScrollStateChanged for the scroll state.
 */
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private FragmentPagerAdapter adapter;
    private final SparseArray<Fragment> pages = new SparseArray<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private OnPageChangeListener onPageChangeListener;
    private int currentItem;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Swipes are not handled in this stub, so the page changes only through setCurrentItem.
     */
    public void setAdapter(FragmentPagerAdapter newAdapter) {
        if (adapter != null) {
            for (int i = 0; i < pages.size(); i++) {
                adapter.getFragmentManager().remove(pages.valueAt(i));
            }
        }
        pages.clear();
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null && adapter.getCount() > 0) {
            showPage(0);
        }
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * An out-of-range item is ignored here, while the library clamps it to the first or last page;
     * onPageScrolled is never called.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || item < 0 || item >= adapter.getCount()) {
            return;
        }
        boolean changed = item != currentItem;
        currentItem = item;
        showPage(item);
        if (changed) {
            for (OnPageChangeListener listener : allListeners()) {
                listener.onPageScrollStateChanged(smoothScroll ? 2 : 0);
                listener.onPageSelected(item);
                listener.onPageScrollStateChanged(0);
            }
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private List<OnPageChangeListener> allListeners() {
        List<OnPageChangeListener> all = new ArrayList<>(listeners);
        if (onPageChangeListener != null) {
            all.add(onPageChangeListener);
        }
        return all;
    }

    /**
     * Only the shown page is made here; the library also builds its neighbours up to the offscreen
     * page limit, which is one by default.
     */
    private void showPage(int item) {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.keyAt(i) != item) {
                Fragment page = pages.valueAt(i);
                if (page.getView() != null) {
                    page.getView().setVisibility(View.GONE);
                }
                page.setUserVisibleHint(false);
            }
        }
        Fragment page = pages.get(item);
        if (page == null) {
            page = adapter.getItem(item);
            pages.put(item, page);
            page.setUserVisibleHint(true);
            adapter.getFragmentManager().add(this, page);
        } else {
            if (page.getView() != null) {
                page.getView().setVisibility(View.VISIBLE);
            }
            page.setUserVisibleHint(true);
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }
}
