package org.solvoto.app.clean.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Formats a calendar into a formatted string using the [DateFormat]
 *
 * @param [dateFormat] the date format used to format the string
 * @return [String] the str after the format process with given [DateFormat]
 *         has been applied to the calendar
 */
fun Calendar.formatToDateString(dateFormat: DateFormat): String {
    return time.formatToDateString(dateFormat)
}

/**
 * Formats a date instance into a string using the [DateFormat]
 *
 * @param [dateFormat] the date format used to format the string
 * @return [String] the str after the format process with given [DateFormat]
 *         has been applied to the date instance.
 */
fun Date.formatToDateString(dateFormat: DateFormat): String {
    // Locale.US keeps month names and digits the same on every device. A new formatter per call is
    // needed because SimpleDateFormat is not thread-safe.
    val format = SimpleDateFormat(dateFormat.pattern, Locale.US)
    return format.format(this)
}

/**
 * returns the date instance at the start of the date, creating a new date
 * by setting the hours, minutes and seconds to 00 and 000 respectively
 */
fun Date.atStartOfDay(): Date {
    // Calendar.getInstance uses the default time zone, so day boundaries are local.
    val calendar = Calendar.getInstance().apply { time = this@atStartOfDay }
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}

/**
 * returns the date instance at the end of the date, creating a new date
 * by setting the time to 23:59:59.999
 */
fun Date.atEndOfDay(): Date {
    val calendar = Calendar.getInstance().apply { time = this@atEndOfDay }
    calendar[Calendar.HOUR_OF_DAY] = 23
    calendar[Calendar.MINUTE] = 59
    calendar[Calendar.SECOND] = 59
    calendar[Calendar.MILLISECOND] = 999
    return calendar.time
}

/**
 * returns the number of days from the date instance upon to a given date
 */
fun Date.daysUntil(date: Date?): Int {
    // -1 marks a missing date.
    return if (date == null) {
        return -1
    } else {
        // The same day gives 0 and tomorrow gives 1.
        eventDuration(this, date) - 1
    }
}

/**
 * returns the duration in days between two dates
 */
fun eventDuration(start: Date, end: Date): Int {
    // Subtracting start of day from end of day counts calendar days inclusively. For the same day,
    // -86,399,999 ms becomes 0 days, then 1. For the next day the result is 2.
    val millis: Long = start.atStartOfDay().time - end.atEndOfDay().time
    val days: Int = TimeUnit.MILLISECONDS.toDays(millis).toInt()
    return Math.abs(days) + 1
}

/**
 * adds given number of days to the date instance
 */
fun Date.addDays(daysToAdd: Int): Date {
    return Calendar.getInstance().apply {
        // Month and year roll over, e.g. Jan 31 + 1 is Feb 1. Negative values go back.
        time = this@addDays
    }.apply { add(Calendar.DATE, daysToAdd) }.time
}
