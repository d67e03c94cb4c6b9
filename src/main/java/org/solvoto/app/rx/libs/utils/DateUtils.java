package org.solvoto.app.rx.libs.utils;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the backend sends them (epoch timestamps in seconds) and as the settings show them.
 */
public final class DateUtils {

    /**
     * Day, month and year separated by slashes, for example "31/12/2001".
     */
    public static final SimpleDateFormat SLASH_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    private DateUtils() {
    }

    /**
     * The date of a timestamp in seconds since the epoch; null stays null.
     */
    @Nullable
    public static Date getDateFromTimeStamp(@Nullable Long timestamp) {
        if (timestamp == null) {
            return null;
        }
        return new Date(timestamp * 1000L);
    }
}
