/*
 * Survey screen state; defaults mean not yet loaded, answerable, unstarted, with an empty URL.
 */
package org.solvoto.app.clean.presentation.feature.surveys

data class SurveysUiState(
    val ready: Boolean = false,
    val canBeAnswered: Boolean = true,
    val alreadyCompleted: Boolean = false,
    val mayDisplayWarningDialog: Boolean = true,
    val started: Boolean = false,
    val url: String = "",
)
