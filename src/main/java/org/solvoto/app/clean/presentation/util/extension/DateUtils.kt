package org.solvoto.app.clean.presentation.util.extension

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.solvoto.app.R

object DateUtils {
    /**
     * Generates a formatted duration string to represent the working period between two dates.
     *
     * @param context The context from which this method is called (preferably the activity context).
     * @param start The start date of the working period.
     * @param end The end date of the working period (can be null if the working period is ongoing).
     * @return The formatted duration string or an empty string if the start date is not available.
     */
    fun createWorkDuration(context: Context, start: Date?, end: Date?): String {
        // The pattern uses the default locale, e.g. "Jan 2020", and a new formatter is made on
        // each call.
        val sdf = SimpleDateFormat("MMM yyyy")
        return start?.let {
            buildString {
                // Output shape is "<start> <to> <end or present> • <duration>".
                append("${sdf.format(start)} ${context.getString(R.string.to)} ")
                append(if (end != null) sdf.format(end) else context.getString(R.string.lbl_present))
                append(" • ${getDurationString(start, end, context)}")
            }
        } ?: ""
    }

    /**
     * Generates a formatted duration string that represents the time between two dates.
     *
     * @param startDate The start date.
     * @param endDate The end date (if null, today's date is used as the end date).
     * @param context The context from which this method is called.
     * @return The formatted duration string.
     */
    private fun getDurationString(startDate: Date, endDate: Date?, context: Context): String {
        // Both dates are moved to the 1st of their month, so only whole calendar months count: 31
        // Jan 2020 to 1 Mar 2021 gives 1 year 2 months.
        val start = getStartOfTheMonthCalendar(startDate).time
        // A null end means the duration runs until today.
        val end = getStartOfTheMonthCalendar(endDate ?: Date()).time

        val years = getDifferenceInYears(start, end)
        // Months are the remainder after whole years, e.g. 14 total months and 1 year leave 2.
        val months = getDifferenceInMonths(start, end) - years * 12

        return buildString {
            if (years > 0)
                append("$years ")
            if (years == 1)
                append(context.getString(R.string.date_util_year) + " ")
            else if (years > 1)
                append(context.getString(R.string.date_util_years) + " ")
            if (months > 1)
                append( "$months" + " " + context.getString(R.string.date_util_months) )
            else if (months == 1)
                append( "$months" + " " + context.getString(R.string.date_util_month) )
            // Start and end in the same month show the less-than-a-month label instead of numbers.
            if (years == 0 && months == 0)
                append(context.getString(R.string.date_util_less_than_month))
        }.trim { it <= ' ' }
    }

    /**
     * Returns a [Calendar] instance representing the first day of the month for the specified date.
     *
     * @param date The date to get the first day of the month from.
     * @return The [Calendar] instance representing the first day of the month.
     */
    private fun getStartOfTheMonthCalendar(date: Date): Calendar {
        return getCalendar(date).apply {
            set(Calendar.DAY_OF_MONTH, 1)
        }
    }

    /**
     * Creates a [Calendar] instance for the given date.
     *
     * @param date The [Date] to create a [Calendar] instance for.
     * @return A new [Calendar] instance initialized to the given date.
     */
    private fun getCalendar(date: Date): Calendar = Calendar.getInstance().apply {
        time = date
    }

    /**
     * Returns the difference in years between two Date objects.
     *
     * @param start The start date.
     * @param end The end date.
     * @return The number of years between the two dates.
     */
    private fun getDifferenceInYears(start: Date, end: Date): Int {
        val startCal = getCalendar(start)
        val endCal = getCalendar(end)
        val diff = endCal[Calendar.YEAR] - startCal[Calendar.YEAR]
        // One year is subtracted when end has not yet reached start's month and day, e.g. Mar 2020
        // to Feb 2021 gives 0.
        return if ((startCal[Calendar.MONTH] > endCal[Calendar.MONTH] ||
                    startCal[Calendar.MONTH] == endCal[Calendar.MONTH] &&
                    startCal[Calendar.DAY_OF_MONTH] > endCal[Calendar.DAY_OF_MONTH])
        ) diff - 1 else diff
    }

    /**
     * Private function to calculate the difference in months between two dates.
     *
     * @param start The start date.
     * @param end The end date.
     * @return The difference in months.
     */
    private fun getDifferenceInMonths(start: Date, end: Date): Int {
        val startCal = getCalendar(start)
        val endCal = getCalendar(end)
        val diff = endCal[Calendar.MONTH] + 12 * endCal[Calendar.YEAR] - (startCal[Calendar.MONTH] + 12 * startCal[Calendar.YEAR])
        // One month is subtracted when end's day is before start's, e.g. 15 Jan to 10 Feb gives 0.
        return if (startCal[Calendar.DAY_OF_MONTH] > endCal[Calendar.DAY_OF_MONTH]) diff - 1 else diff
    }


}
