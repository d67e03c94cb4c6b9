/*
 * Immutable screen state: the repost users and whether a fetch is running.
 */
package org.solvoto.app.clean.presentation.feature.share.viewmodel

import org.solvoto.app.model.entity.user.UserAbstract

data class UiState(
    val users: List<UserAbstract> = emptyList(),
    val loading: Boolean = false
)
