package com.torritec.shoppingguide;

import android.app.Application;
import android.content.Context;

/**
 * The app; keeps its context for the helpers that are called without one.
 */
public class GuideApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
