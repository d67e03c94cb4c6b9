/*
 * Tracks flags for new content, loading and success, all false by default.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.viewmodel

data class UiState(
    val newContent: Boolean = false,
    val loading: Boolean = false,
    val success: Boolean = false,
)
