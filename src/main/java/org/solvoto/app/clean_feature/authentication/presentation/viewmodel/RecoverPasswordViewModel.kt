/*
 * Drives a password-recovery screen. Typed ids are debounced, checked for an existing account and
 * then for email or phone format, and the result is published as UiState. Sending the link sets
 * loading around the use case call and marks success in the state. Failures are pushed as one-off
 * events through a channel rather than stored in the state.
 */
package org.solvoto.app.clean_feature.authentication.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.clean_feature.authentication.domain.model.formatPhoneNumber
import org.solvoto.app.clean_feature.authentication.domain.model.isValidEmail
import org.solvoto.app.clean_feature.authentication.domain.model.isValidPhoneNumber
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetUserIdentityUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.SendRecoverPasswordLinkUseCase
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.metrics.segment.SegmentManager

class RecoverPasswordViewModel(
  private val getUserIdentityUseCase: GetUserIdentityUseCase,
  private val sendRecoverPasswordLinkUseCase: SendRecoverPasswordLinkUseCase,
  private val segmentManager: SegmentManager,
) : ViewModel() {

  private val _uiState = MutableStateFlow(UiState())
  val uiState: StateFlow<UiState> = _uiState

  /**
   * Each idChanged call cancels the check still waiting out its delay, so only the latest input
   * writes a result.
   */
  private var checkExistingUserJob: Job? = null

  /**
   * This is a default rendezvous channel, so send suspends until a collector receives. Each error
   * reaches one collector and is never replayed like state.
   */
  private val _recoverError = Channel<DomainError.AuthError>()
  val recoverError: Flow<DomainError.AuthError> = _recoverError.receiveAsFlow()

  fun idChanged(id: String) {
    val newId = id.trim()
    checkExistingUserJob?.cancel()
    checkExistingUserJob =
      viewModelScope.launch(Dispatchers.IO) {
        // Debounce typing before validating the id
        delay(500)
        // A missing-account error wins over a format error, so format is judged only when the
        // lookup reports no problem.
        val error = checkExistingUserError(newId) ?: checkLoginIdError(newId)
        _uiState.updateCopy {
          copy(
            id = newId.takeUnless { it.isEmpty() },
            error = error,
          )
        }
      }
  }

  private suspend fun checkExistingUserError(
    input: String,
  ): DomainError.AuthError.LoginError? {
    val email = if (isValidEmail(input)) input else null
    // Input that passes neither validator reaches the use case with both arguments null.
    val phoneNumber = if (isValidPhoneNumber(input)) formatPhoneNumber(input) else null

    // Only a Success whose data is false yields an error; any other response counts as no error.
    return when (val response = getUserIdentityUseCase(email, phoneNumber)) {
      is BaseResponse.Success -> {
        if (!response.data) {
          if (isValidPhoneNumber(input)) {
            DomainError.AuthError.LoginError.NonExistingPhone
          } else {
            DomainError.AuthError.LoginError.NonExistingEmail
          }
        } else {
          null
        }
      }
      else -> null
    }
  }

  private fun checkLoginIdError(id: String): DomainError.AuthError.LoginError? {
    return when {
      id.isEmpty() -> null
      isValidEmail(id) -> null
      isValidPhoneNumber(id) -> null
      // If neither validator accepts "abc@", its letters make it InvalidEmail, while "12-34" has
      // none and gives InvalidNumber.
      id.any { it.isLetter() } -> DomainError.AuthError.LoginError.InvalidEmail
      else -> DomainError.AuthError.LoginError.InvalidNumber
    }
  }

  fun sendRecoverPasswordLink(id: String?) {
    if (id == null) return
    viewModelScope.launch {
      _uiState.updateCopy { copy(loading = true) }
      val response = sendRecoverPasswordLinkUseCase(id)
      _uiState.updateCopy { copy(loading = false) }
      if (response is BaseResponse.Failure) {
        // A throwable that is already an AuthError is forwarded unchanged; anything else is
        // wrapped with the response code.
        val error =
          response.throwable as? DomainError.AuthError
            ?: DomainError.AuthError.GeneralAuthError(response.code)
        _recoverError.send(error)
      } else if (response is BaseResponse.Success) {
        // Clearing error also drops any lookup or format error left from idChanged.
        _uiState.updateCopy { copy(success = true, error = null) }
      }
    }
  }

  fun trackItem(item: TrackItem) {
    segmentManager.trackItem(item)
  }
}
