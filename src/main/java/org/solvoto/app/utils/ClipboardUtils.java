package org.solvoto.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.StringRes;

public class ClipboardUtils {

    /**
     * Puts the text on the clipboard as plain text, under the label read from the resource.
     */
    public static void copyToClipboard(Context context, @StringRes int labelId, String text) {
        copyToClipboard(context, context.getString(labelId), text);
    }

    /**
     * Puts the text on the clipboard as plain text under the given label.
     */
    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }
}
