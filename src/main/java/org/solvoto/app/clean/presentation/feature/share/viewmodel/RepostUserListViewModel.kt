/*
 * Loads the users who reposted one experience and lets the screen switch its follow status for any
 * of them. loadRepostUsers stores the id and sets loading, then updateList fetches users into the
 * state flow, or an empty list on failure. updateFollowStatus refetches with the stored id after a
 * successful switch.
 */
package org.solvoto.app.clean.presentation.feature.share.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.solvoto.app.clean.domain.usecase.feature.share.GetRepostUsersUseCase
import org.solvoto.app.clean.domain.usecase.feature.stats.SwitchUserFollowStatusUseCase
import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.UserAbstract

class RepostUserListViewModel(
    private val getRepostUsersUseCase: GetRepostUsersUseCase,
    private val switchUserFollowStatusUseCase: SwitchUserFollowStatusUseCase
) : ViewModel() {
    /**
     * Starts at 0 and is reused by calls to loadRepostUsers without an argument and by the refresh
     * after a follow change.
     */
    private var experienceId: Long = 0L
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState>
        get() = _uiState

    fun loadRepostUsers(xpId: Long = experienceId) {
        experienceId = xpId
        _uiState.updateCopy { copy(loading = true) }
        updateList()
    }

    private fun updateList() {
        viewModelScope.launch {
            when (val response = getRepostUsersUseCase(experienceId)) {
                is BaseResponse.Failure -> {
                    // On failure the list is cleared instead of keeping the earlier users.
                    _uiState.updateCopy { copy(loading = false, users = emptyList()) }
                }
                is BaseResponse.Success -> {
                    _uiState.updateCopy { copy(loading = false, users = response.data) }
                }
            }
        }
    }

    fun updateFollowStatus(reposter: UserAbstract) {
        viewModelScope.launch {
            val response =
                switchUserFollowStatusUseCase(reposter.followStatus, reposter.id.toLong())
            when (response) {
                is BaseResponse.Failure -> {
                }
                is BaseResponse.Success -> {
                    // Refetches the whole list for the stored id, without setting loading to true
                    // first.
                    updateList()
                }
            }
        }
    }
}
