package org.solvoto.camera.utils;

import java.util.Locale;

public class FileUtils {

    /**
     * Videos of this length or shorter are refused, the same limit the camera applies.
     */
    private static final long MIN_VIDEO_DURATION_MS = 3000L;

    public static boolean isUnderMinTime(long durationMs) {
        return durationMs <= MIN_VIDEO_DURATION_MS;
    }

    /**
     * Milliseconds as minutes and seconds, e.g. 75,000 -> "01:15".
     */
    public static String getMinuteSeconds(long timeMs) {
        long totalSeconds = timeMs / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * A byte count in B, KB, MB or GB with one decimal above bytes, e.g. 1,572,864 -> "1.5 MB".
     */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return String.format(Locale.US, "%d B", size);
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1f KB", size / 1024.0f);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.US, "%.1f MB", size / 1024.0f / 1024.0f);
        } else {
            return String.format(Locale.US, "%.1f GB", size / 1024.0f / 1024.0f / 1024.0f);
        }
    }
}
