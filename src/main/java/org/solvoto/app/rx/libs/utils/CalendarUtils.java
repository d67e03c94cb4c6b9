package org.solvoto.app.rx.libs.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Month bounds and day rounding of dates, in the device's time zone.
 */
public final class CalendarUtils {

    private CalendarUtils() {
    }

    /**
     * Midnight at the start of the date's month, for example 1 March 00:00:00.000 for 17 March.
     */
    public static Date getStartOfTheMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(roundDownTime(date));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * The last millisecond of the date's month, for example 31 March 23:59:59.999 for 17 March.
     */
    public static Date getEndOfTheMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(roundDownTime(date));
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * The same day at midnight: hours, minutes, seconds and milliseconds set to 0.
     */
    public static Date roundDownTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
