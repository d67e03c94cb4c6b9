package org.solvoto.app.rx.libs.utils;

import androidx.annotation.Nullable;

/**
 * Number parsing that gives null instead of throwing.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /**
     * The whole number in the text, or null when it is null or not a whole number.
     */
    @Nullable
    public static Long tryParseLong(@Nullable String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The decimal number in the text, or null when it is null or not a number.
     */
    @Nullable
    public static Double tryParseDouble(@Nullable String value) {
        if (value == null) {
            return null;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
