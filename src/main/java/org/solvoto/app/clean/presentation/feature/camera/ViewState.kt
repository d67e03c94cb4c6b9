/*
 * Immutable UI state for the camera screen, with recording and next-button flags.
 */
package org.solvoto.app.clean.presentation.feature.camera

data class ViewState(
    val videoInProgress: Boolean = false,
    val showNextButton: Boolean = false
)
