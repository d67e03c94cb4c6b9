/*
 * Labels for an event's progress, picked by getRemainingDaysType.
 */
package org.solvoto.app.clean.presentation.feature.discover

enum class RemainingDaysType {
    JUST_STARTED,
    IN_FULL_SWING,
    ENDING_SOON,
    ONE_DAY_LEFT,
    LAST_CALL,
    N_DAYS_LEFT,
    COMING_SOON,
    FINISHED
}
