/*
 * Keeps the search history as a Gson JSON string list and the last offered clipboard text in the
 * "search" preferences, reached through the context GuideApplication.onCreate stores; each history
 * change reads, edits and writes back the whole list.
 */
package com.torritec.shoppingguide.cache.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritec.shoppingguide.GuideApplication;

import java.util.List;

/**
 * The search history (newest first, each keyword once) and the last clipboard text offered for a
 * search, kept in SharedPreferences.
 */
public class SearchCache {
    private static final int MAX_HISTORY = 10;

    private static SharedPreferences prefs() {
        return GuideApplication.getContext().getSharedPreferences("search", 0);
    }

    public static String getLastClipboardText() {
        return prefs().getString("clipboard", "");
    }

    public static void setLastClipboardText(String text) {
        prefs().edit().putString("clipboard", text).apply();
    }

    public static List<String> getHistory() {
        return new Gson().fromJson(prefs().getString("history", "[]"), new TypeToken<List<String>>() {
        }.getType());
    }

    public static void addHistory(String keyword) {
        List<String> history = getHistory();
        // Drops the keyword's earlier place so it appears once, moved to the front.
        history.remove(keyword);
        history.add(0, keyword);
        // Keeps the newest 10: an 11th entry, at index 10, is removed.
        while (history.size() > MAX_HISTORY) {
            history.remove(MAX_HISTORY);
        }
        prefs().edit().putString("history", new Gson().toJson(history)).apply();
    }

    public static void clearHistory() {
        // Removes only the history key; the clipboard text stays.
        prefs().edit().remove("history").apply();
    }
}
