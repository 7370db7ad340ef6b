/*
 * Stand-in for the support library's Fragment (android.support.v4.app.Fragment), carrying the
 * obfuscated names the pages were built against: g/h arguments, j activity, B_ context, m child
 * manager, a(Context) attach, b(Bundle) create, a(LayoutInflater, ViewGroup, Bundle) view, E_ resume,
 * s pause, z_ stop, f destroy-view. Each obfuscated step calls its real-named hook. The manager p
 * drives the steps.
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
    private p childManager;

    public void g(Bundle args) {
        arguments = args;
    }

    public void setArguments(Bundle args) {
        g(args);
    }

    public Bundle h() {
        return arguments;
    }

    public Bundle getArguments() {
        return h();
    }

    public FragmentActivity j() {
        return host;
    }

    public Activity getActivity() {
        return j();
    }

    public Context B_() {
        return host;
    }

    public View getView() {
        return view;
    }

    public p m() {
        if (childManager == null) {
            childManager = new p(host);
            childManager.moveAll(state);
        }
        return childManager;
    }

    p childManager() {
        return childManager;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisibleHint = isVisibleToUser;
    }

    public boolean getUserVisibleHint() {
        return userVisibleHint;
    }

    public void a(Context context) {
        onAttach(context);
    }

    public void onAttach(Context context) {
    }

    public void b(Bundle savedInstanceState) {
        onCreate(savedInstanceState);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void E_() {
        onResume();
    }

    public void onResume() {
    }

    public void s() {
        onPause();
    }

    public void onPause() {
    }

    public void z_() {
        onStop();
    }

    public void onStop() {
    }

    public void f() {
        onDestroyView();
    }

    public void onDestroyView() {
    }

    public void onDetach() {
    }
}
