package org.solvoto.app.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps images (GIFs and stickers that a keyboard inserts as an object character) out of a text
 * field: object replacement characters are dropped from what is typed or pasted.
 */
public class GifInputFilter implements InputFilter {

    private static final char OBJECT_REPLACEMENT = '\uFFFC';

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean hasObject = false;
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == OBJECT_REPLACEMENT) {
                hasObject = true;
                break;
            }
        }
        if (!hasObject) {
            // null keeps the input as it is
            return null;
        }
        StringBuilder filtered = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (c != OBJECT_REPLACEMENT) {
                filtered.append(c);
            }
        }
        return filtered;
    }
}
