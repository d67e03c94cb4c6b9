/*
 * Maps an event's start and end dates to a RemainingDaysType relative to the current date. It
 * returns null when either date is missing or the start is after the end.
 */
package org.solvoto.app.clean.presentation.feature.discover

import org.solvoto.app.clean.utils.atEndOfDay
import org.solvoto.app.clean.utils.atStartOfDay
import org.solvoto.app.clean.utils.eventDuration
import java.util.Date

fun getRemainingDaysType(startDate: Date?, endDate: Date?): RemainingDaysType? {
    if (startDate == null || endDate == null || startDate > endDate) {
        return null
    }

    val today = Date()
    // Days remaining until the end date, not counting today
    val daysLeft = (eventDuration(today, endDate) - 1)
    val durationDays = eventDuration(startDate, endDate)

    // The first true branch wins, so a longer event reaching daysLeft 1 may be ENDING_SOON, not
    // ONE_DAY_LEFT.
    return when {
        // Compares day boundaries, so any time on the end day still counts as running.
        today.atStartOfDay().time > endDate.atEndOfDay().time -> RemainingDaysType.FINISHED
        today.atEndOfDay().time < startDate.atStartOfDay().time -> RemainingDaysType.COMING_SOON
        today.atStartOfDay().time == endDate.atStartOfDay().time -> RemainingDaysType.LAST_CALL
        durationDays >= 15 && daysLeft < 3 -> RemainingDaysType.ENDING_SOON
        // Integer division: a 21-day event with daysLeft 10 matches, since 21 / 2 = 10.
        durationDays >= 21 && daysLeft == durationDays / 2 -> RemainingDaysType.IN_FULL_SWING
        // For a 10-day event, daysLeft 7, 8 or 9 gives JUST_STARTED.
        durationDays >= 10 && daysLeft >= durationDays - 3 -> RemainingDaysType.JUST_STARTED
        // Covers 8- and 9-day events, where only daysLeft at least duration minus 1 counts.
        durationDays >= 8 && (daysLeft >= durationDays - 1) -> RemainingDaysType.JUST_STARTED
        daysLeft == 1 -> RemainingDaysType.ONE_DAY_LEFT
        else -> RemainingDaysType.N_DAYS_LEFT
    }
}
