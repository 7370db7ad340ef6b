/*
 * Stand-in for the support library's FragmentManager: it adds fragments into a container view and
 * moves each through its lifecycle as far as its host has gone: 1 attached and created, 2 view
 * created, 3 started, 4 resumed.
 */
package android.support.v4.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity host;
    private final List<Fragment> fragments = new ArrayList<>();
    private int state = 2;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /**
     * The add and the lifecycle steps run at once here; the library has no add method on
     * FragmentManager and adds through a FragmentTransaction whose commit runs later.
     */
    public void add(ViewGroup container, Fragment fragment) {
        fragment.host = host;
        fragment.container = container;
        fragments.add(fragment);
        moveTo(fragment, Math.max(state, 2));
    }

    public void remove(Fragment fragment) {
        moveTo(fragment, 0);
        fragments.remove(fragment);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    void moveAll(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            moveTo(fragment, newState);
        }
    }

    private void moveTo(Fragment fragment, int target) {
        while (fragment.state < target) {
            switch (++fragment.state) {
                case 1:
                    fragment.onAttach(host);
                    fragment.onCreate(null);
                    break;
                case 2:
                    fragment.view = fragment.onCreateView(LayoutInflater.from(host), fragment.container, null);
                    if (fragment.view != null) {
                        fragment.container.addView(fragment.view);
                    }
                    fragment.onActivityCreated(null);
                    break;
                case 3:
                    fragment.onStart();
                    break;
                default:
                    fragment.onResume();
            }
            moveChildren(fragment);
        }
        // Teardown never calls onDestroy, and onCreate and onActivityCreated always get null saved
        // state, unlike the library.
        while (fragment.state > target) {
            moveChildren(fragment, fragment.state - 1);
            switch (fragment.state--) {
                case 4:
                    fragment.onPause();
                    break;
                case 3:
                    fragment.onStop();
                    break;
                case 2:
                    fragment.onDestroyView();
                    if (fragment.view != null) {
                        fragment.container.removeView(fragment.view);
                    }
                    fragment.view = null;
                    break;
                default:
                    fragment.onDetach();
                    fragment.host = null;
            }
        }
    }

    private void moveChildren(Fragment fragment) {
        moveChildren(fragment, fragment.state);
    }

    private void moveChildren(Fragment fragment, int childState) {
        if (fragment.childManager() != null) {
            fragment.childManager().moveAll(childState);
        }
    }
}
