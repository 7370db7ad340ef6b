/*
 * Stand-in for the support library's FragmentActivity: an Activity whose fragment manager
 * follows the activity's lifecycle.
 */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    /**
     * Unlike the library, this class dispatches nothing in onCreate, so fragments are created
     * either by add or by onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.moveAll(3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.moveAll(4);
    }

    @Override
    protected void onPause() {
        fragmentManager.moveAll(3);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragmentManager.moveAll(2);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.moveAll(0);
        super.onDestroy();
    }
}
