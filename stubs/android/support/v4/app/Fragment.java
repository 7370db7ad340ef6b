/*
 * Stand-in for the support library's Fragment (android.support.v4.app.Fragment): arguments, host
 * activity and context, a child fragment manager and the lifecycle hooks, which the FragmentManager
 * drives.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity host;
    ViewGroup container;
    View view;
    int state;
    private Bundle arguments;
    private boolean userVisibleHint = true;
    private FragmentManager childManager;

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Activity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public View getView() {
        return view;
    }

    public FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(host);
            childManager.moveAll(state);
        }
        return childManager;
    }

    FragmentManager childManager() {
        return childManager;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisibleHint = isVisibleToUser;
    }

    public boolean getUserVisibleHint() {
        return userVisibleHint;
    }

    /**
     * Overrides here need not call super, and skipping it goes unnoticed; the support library
     * throws SuperNotCalledException when an override of a lifecycle hook such as onAttach skips
     * super.
     */
    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDetach() {
    }
}
