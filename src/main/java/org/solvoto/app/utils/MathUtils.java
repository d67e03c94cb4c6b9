package org.solvoto.app.utils;

import java.util.Locale;

public class MathUtils {

    private static final String[] SUFFIXES = {"", "K", "M", "B"};

    /**
     * Short form of a count: below 1000 as is, then thousands, millions and billions with at most
     * one decimal, e.g. 999 -> "999", 1200 -> "1.2K", 15000 -> "15K", 2500000 -> "2.5M".
     */
    public static String format(int value) {
        if (value < 1000) {
            return String.valueOf(value);
        }
        double shortValue = value;
        int suffix = 0;
        while (shortValue >= 1000 && suffix < SUFFIXES.length - 1) {
            shortValue /= 1000;
            suffix++;
        }
        // Truncated to one decimal, so 1999 shows as 1.9K rather than 2K.
        double truncated = Math.floor(shortValue * 10) / 10;
        if (truncated == Math.floor(truncated)) {
            return String.format(Locale.US, "%d%s", (long) truncated, SUFFIXES[suffix]);
        }
        return String.format(Locale.US, "%.1f%s", truncated, SUFFIXES[suffix]);
    }
}
