/*
 * Reads plain text from the system clipboard through the application context.
 */
package com.torritec.shoppingguide.util.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.torritec.shoppingguide.GuideApplication;

public class ClipboardUtil {
    /**
     * The clipboard's text, or "" when it holds none.
     */
    public static String getClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) GuideApplication.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // Only the first item counts. An empty clip, or a first item with no text (such as a URI
        // or intent), gives an empty string.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }
}
