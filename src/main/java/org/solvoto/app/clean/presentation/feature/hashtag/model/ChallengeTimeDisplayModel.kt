/*
 * Immutable challenge timing: optional progress out of max, start and finish flags, optional days
 * left, and end-time text.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.model

data class ChallengeTimeDisplayModel(
    val progress: Int?,
    val max: Int,
    val hasStarted: Boolean,
    val isFinished: Boolean,
    val daysLeft: Int?,
    val endTime: String,
)
