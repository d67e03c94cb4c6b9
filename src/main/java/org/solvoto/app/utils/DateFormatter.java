package org.solvoto.app.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The time shown beside a chat message, hours and minutes in the device's time zone.
 */
public class DateFormatter {

    /**
     * SimpleDateFormat is not thread safe: use it from the main thread only.
     */
    public static final DateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
}
