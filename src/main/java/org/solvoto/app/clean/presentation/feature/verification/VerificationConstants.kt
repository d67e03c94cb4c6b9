/*
 * Holds day-based durations: one day in milliseconds, plus 30- and 37-day spans in minutes.
 */
package org.solvoto.app.clean.presentation.feature.verification

object VerificationConstants {
    private const val DAY = 24 * 60
    val ONE_DAY = DAY * 60 * 1000
    val MINUTES_BEFORE_RESTRICTION = 30 * DAY //30 Days
    val REMAINING_MINUTES_LEFT_LIMIT = 37 * DAY //37 Days
}
