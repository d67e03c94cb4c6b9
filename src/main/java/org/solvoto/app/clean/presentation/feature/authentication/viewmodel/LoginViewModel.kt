/*
 * Login screen state holder: it checks the typed email or phone and the password, and exposes the
 * result as a LoginUiState flow. Identifier edits are debounced, then checked against the backend
 * to see whether the account exists, and format errors are reported only when that lookup raises
 * none. login() re-checks the stored values and calls the login use case only when both are
 * well-formed. Failures come out once each through a channel, and success sets a flag in the
 * state.
 */
package org.solvoto.app.clean.presentation.feature.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.auth.formatPhoneNumber
import org.solvoto.app.clean.domain.model.feature.auth.isValidEmail
import org.solvoto.app.clean.domain.model.feature.auth.isValidPassword
import org.solvoto.app.clean.domain.model.feature.auth.isValidPhoneNumber
import org.solvoto.app.clean.domain.usecase.feature.authentication.GetUserIdentityUseCase
import org.solvoto.app.clean.domain.usecase.feature.authentication.LoginUserUseCase
import org.solvoto.app.clean.domain.usecase.feature.deeplink.NotifyDeeplinkAuthProcessUseCase
import org.solvoto.app.rx.metrics.segment.SegmentManager

// Replaces the current value with a transformed copy of it
fun <T> MutableStateFlow<T>.updateCopy(transform: T.() -> T) {
  // update retries in a compare-and-set loop, so transform may run more than once under contention
  // and should have no side effects.
  update { it.transform() }
}

class LoginViewModel(
  private val getUserIdentityUseCase: GetUserIdentityUseCase,
  private val loginUserUseCase: LoginUserUseCase,
  private val segmentManager: SegmentManager,
  notifyDeeplinkAuthProcessUseCase: NotifyDeeplinkAuthProcessUseCase
): ViewModel() {

  /**
   * Holds the pending debounced identifier check so the next keystroke can cancel it.
   */
  private var checkExistingUserJob: Job? = null

  private val _loginState = MutableStateFlow(LoginUiState())
  /**
   * A rendezvous channel: send suspends until a collector takes the error, and each error reaches
   * one collector only and is not replayed.
   */
  private val _loginError = Channel<DomainError.AuthError.LoginError>()
  private val loginError = _loginError.receiveAsFlow() // into UI based observable

  init {
    // Deeplink check for auth process
    notifyDeeplinkAuthProcessUseCase()
  }

  /**
   * Output
   **/
  val loginState: StateFlow<LoginUiState> get() = _loginState
  fun getLoginError() = loginError

  /**
   * Input
   **/
  fun loginIdChanged(id: String) {
    val newId = id.trim()

    // Cancel current job if user is still on typing process
    checkExistingUserJob?.cancel()
    // Cancelling during delay drops stale input, so only text left unchanged for 500 ms reaches
    // the backend lookup.
    checkExistingUserJob = viewModelScope.launch(Dispatchers.IO) {

      // Wait for 0.5 second until user finish typing their email/phone
      delay(500)

      // Validate input
      val error = checkExistingUserError(newId)
        ?: checkLoginIdError(newId)

      // Blank input is stored as null. The existing-user error takes priority, and the format
      // check runs only when that returns null. For example, a malformed id skips the lookup and
      // gets InvalidEmail or InvalidNumber.
      _loginState.updateCopy {
        this.copy(
          id = newId.takeIf { it.isNotEmpty() },
          idError = error
        )
      }
    }
  }

  /**
   * Password checks are local and immediate, with no debounce.
   */
  fun loginPasswordChanged(pwd: String) {
    // Validate input
    val error = checkLoginPwdError(pwd)
    _loginState.updateCopy {
      this.copy(password = pwd.takeIf { it.isNotEmpty() }, pwdError = error)
    }
  }

  fun login() {
    // The id is re-checked for format rather than read from idError, so a well-formed but
    // non-existing id still reaches the use case. The id can lag up to 500 ms behind the typed
    // text.
    val emailPhone = loginState.value.id
      .takeIf { it?.isValidPhoneNumber() == true || it?.isValidEmail() == true }
    val pwd = _loginState.value.password
      .takeIf { it?.isValidPassword() == true }
    if (emailPhone != null && pwd != null) {
      _loginState.updateCopy { this.copy(loading = true) }
      viewModelScope.launch {
        val response = loginUserUseCase(emailPhone, pwd)
        _loginState.updateCopy { this.copy(loading = false) }
        when (response) {
          is BaseResponse.Failure -> {
            // Any failure whose throwable is not a LoginError becomes GeneralLoginError.
            val error = response.throwable as? DomainError.AuthError.LoginError
              ?: DomainError.AuthError.LoginError.GeneralLoginError
            _loginError.send(error)
          }
          is BaseResponse.Success -> {
            _loginState.updateCopy { this.copy(success = true) }
          }
        }
      }
    }
  }

  /**
   * Private Validation
   **/
  private fun checkLoginIdError(id: String): DomainError.AuthError.LoginError? {
    val currentId = id
    // Empty input yields null, so clearing the field clears the error. Input that fails both
    // checks gives InvalidEmail if it has a letter, otherwise InvalidNumber.
    return if (currentId.isNotEmpty() && !currentId.isValidEmail() && !currentId.isValidPhoneNumber()) {
      return if (currentId.any { it.isLetter() }) DomainError.AuthError.LoginError.InvalidEmail
      else DomainError.AuthError.LoginError.InvalidNumber
    } else null
  }

  private fun checkLoginPwdError(password: String): DomainError.AuthError.LoginError? {
    val currentPwd = password
    return if (currentPwd.isNotEmpty() && !currentPwd.isValidPassword()) {
      return DomainError.AuthError.LoginError.InvalidPassword
    } else null
  }

  private suspend fun checkExistingUserError(emailPhone: String): DomainError.AuthError.LoginError? {
    val email = emailPhone.takeIf { it.isValidEmail() }
    // Only the phone is normalised before the lookup, and the email is passed as typed.
    val phone = emailPhone.takeIf { it.isValidPhoneNumber() }?.formatPhoneNumber()
    // Neither format is valid, so the network is skipped and null lets checkLoginIdError report
    // the format error.
    if (email == null && phone == null) return null
    return when (val response = getUserIdentityUseCase(email, phone)) {
      is BaseResponse.Failure -> {
        DomainError.AuthError.LoginError.GeneralLoginError
      }
      is BaseResponse.Success -> {
        // Only an explicit false means no account. A phone-shaped id gives NonExistingPhone, and
        // anything else gives NonExistingEmail.
        if (response.data == false) {
          if (emailPhone.isValidPhoneNumber()) DomainError.AuthError.LoginError.NonExistingPhone
          else DomainError.AuthError.LoginError.NonExistingEmail
        } else null
      }
    }
  }

  /**
   * Analytics
   **/
  fun trackItem(item: TrackItem) {
    // Forwards the event unchanged and does not touch login state.
    segmentManager.trackItem(item)
  }

}
