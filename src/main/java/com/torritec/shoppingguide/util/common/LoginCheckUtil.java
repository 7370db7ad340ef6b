/*
 * Stores the signed-in user's name and token in the private preferences file "user". Only the
 * presence of the token decides isLoggedIn, and logout clears the whole file.
 */
package com.torritec.shoppingguide.util.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user (name and token from the server's login), kept in SharedPreferences.
 */
public class LoginCheckUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("user", 0);
    }

    public static boolean isLoggedIn(Context context) {
        return getToken(context) != null;
    }

    /**
     * Null when no token has been saved, which is the case isLoggedIn tests for.
     */
    public static String getToken(Context context) {
        return prefs(context).getString("token", null);
    }

    public static String getUserName(Context context) {
        return prefs(context).getString("name", "");
    }

    public static void saveUser(Context context, String name, String token) {
        // apply writes to disk in the background, but reads through these methods see the new
        // values at once.
        prefs(context).edit().putString("name", name).putString("token", token).apply();
    }

    public static void logout(Context context) {
        prefs(context).edit().clear().apply();
    }
}
