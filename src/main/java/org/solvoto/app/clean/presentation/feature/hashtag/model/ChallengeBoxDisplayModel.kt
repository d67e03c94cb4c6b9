/*
 * Immutable holder of a challenge box's format, skill pair, prize and eligibility strings.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.model

data class ChallengeBoxDisplayModel(
    val format: String,
    val skill: Pair<String, String>,
    val prize: String,
    val eligibility: String
)
