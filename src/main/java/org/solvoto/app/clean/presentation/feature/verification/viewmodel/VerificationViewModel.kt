/*
 * Drives an account-verification screen and a change-identifier form around one identifier, an
 * email or a phone, that is seeded from the current user. Its methods call use cases to resend, to
 * verify by email token or phone code, to log in with a token, and to replace the identifier.
 * Ongoing state goes out through three StateFlows. One-shot outcomes go through channels exposed
 * as flows, so each error or change success reaches a single collector once. identifierUpdated
 * debounces and validates typed input before changeId submits it. A successful change replaces the
 * identifier that resend and verifyPhoneCode then read.
 */
package org.solvoto.app.clean.presentation.feature.verification.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.DomainError.AuthError
import org.solvoto.app.clean.domain.model.DomainError.AuthError.SignUpError
import org.solvoto.app.clean.domain.model.DomainError.AuthError.SignUpError.InvalidEmail
import org.solvoto.app.clean.domain.model.DomainError.AuthError.SignUpError.InvalidNumber
import org.solvoto.app.clean.domain.model.DomainError.AuthError.UpdateError
import org.solvoto.app.clean.domain.model.DomainError.AuthError.UpdateError.ExistingEmail
import org.solvoto.app.clean.domain.model.DomainError.AuthError.UpdateError.ExistingPhone
import org.solvoto.app.clean.domain.model.DomainError.AuthError.UpdateError.UpdateIdError
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.model.feature.user.VerificationMode
import org.solvoto.app.clean.domain.usecase.feature.user.UpdateIdentifierUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.VerifyPhoneUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.VerifyUserUseCase
import org.solvoto.app.clean.presentation.feature.verification.VerificationActivity
import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.clean_feature.authentication.domain.model.formatPhoneNumber
import org.solvoto.app.clean_feature.authentication.domain.model.isValidEmail
import org.solvoto.app.clean_feature.authentication.domain.model.isValidPhoneNumber
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetUserIdentityUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.LoginUserWithTokenUseCase
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.tools.dagger.Injector

/**
 * The current user is not a constructor dependency; it is fetched through Injector on each access,
 * so login checks and the fallback identifier see the user at call time.
 */
class VerificationViewModel(
    private val updateIdentifierUseCase: UpdateIdentifierUseCase,
    private val loginUserWithTokenUseCase: LoginUserWithTokenUseCase,
    private val verifyUserUseCase: VerifyUserUseCase,
    private val verifyPhoneUseCase: VerifyPhoneUseCase,
    private val getUserIdentityUseCase: GetUserIdentityUseCase,
    private val segmentManager: SegmentManager,
) : ViewModel() {

    var verifyLink: VerificationActivity.VerifyLink? = null

    private val _verificationState: MutableStateFlow<VerificationState> =
        MutableStateFlow(VerificationState())
    val verificationState: StateFlow<VerificationState>
        get() = _verificationState

    /**
     * A rendezvous Channel: send suspends until a collector takes the value, and receiveAsFlow
     * hands each value to only one collector. resend also sends null on success, as "no error",
     * which the other methods never do.
     */
    private val _verificationError: Channel<AuthError?> = Channel()
    val verificationError: Flow<AuthError?> = _verificationError.receiveAsFlow()

    private val _changeIdState: MutableStateFlow<ChangeIdState> =
        MutableStateFlow(ChangeIdState())
    val changeIdState: StateFlow<ChangeIdState>
        get() = _changeIdState

    /**
     * Only true is ever sent here, after changeId succeeds.
     */
    private val _changeIdSuccess: Channel<Boolean> = Channel()
    val changeIdSuccess: Flow<Boolean> = _changeIdSuccess.receiveAsFlow()

    private val _identifier: MutableStateFlow<UserIdentifier?> = MutableStateFlow(null)
    val identifier: StateFlow<UserIdentifier?>
        get() = _identifier

    /**
     * Seeds the identifier from the current user, so resend and changeId have something to act on
     * before the screen sets one.
     */
    init {
        setIdentifierType(null)
    }

    /**
     * A non-null argument is used as given. With null, the identifier is rebuilt from the current
     * person, preferring email over phone, and the stored phone gets a "+" prefix: stored
     * "4412345" becomes Phone("+4412345"). With no person, or neither field set, the identifier
     * becomes null.
     */
    fun setIdentifierType(identifier: UserIdentifier?) {
        _identifier.update {
            identifier ?: Injector.getAppComponent().provideCurrentUser().person?.let { person ->
                person.email?.let { UserIdentifier.Email(it) } ?: person.phone?.let {
                    UserIdentifier.Phone(
                        "+$it"
                    )
                }
            }
        }
    }


    fun resend() {
        // Does nothing when there is no identifier. Clearing success first keeps an earlier
        // success from being shown while the resend runs.
        viewModelScope.launch {
            val value = _identifier.value ?: return@launch
            _verificationState.updateCopy { copy(success = false, loading = true) }
            val response = updateIdentifierUseCase.invoke(value)
            _verificationState.updateCopy { copy(loading = false) }
            // Loading is cleared before this send, because the send suspends until the error flow
            // is collected. A failure whose throwable is not an AuthError becomes
            // GeneralSignUpError(null).
            _verificationError.send(
                when (response) {
                    is BaseResponse.Failure -> response.throwable as? AuthError
                        ?: AuthError.SignUpError.GeneralSignUpError(null)
                    else -> null
                }
            )
        }
    }

    fun verifyEmail(token: String) {
        // An empty token, or no logged-in user, skips the request and replaces the whole state
        // with the welcome-screen flag alone.
        if (TextUtils.isEmpty(token) || !isCurrentUserLoggedIn()) {
            _verificationState.update { VerificationState(showWelcomeScreen = true) }
            return
        }
        viewModelScope.launch {
            _verificationState.updateCopy { copy(loading = true) }
            val response = verifyUserUseCase.invoke(VerificationMode.Token(token))
            _verificationState.updateCopy { copy(loading = false) }
            _verificationError.run {
                when (response) {
                    is BaseResponse.Failure -> {
                        val throwable = response.throwable as? AuthError
                            ?: AuthError.VerificationGeneralError
                        send(throwable)
                    }

                    is BaseResponse.Success -> {
                        // The whole state is replaced rather than copied, so every field other
                        // than success goes back to its default.
                        _verificationState.update { VerificationState(success = true) }
                    }
                }
            }
        }
    }

    fun verifyPhoneCode(code: String) {
        viewModelScope.launch {
            val currentIdentifier = identifier.value
            // Phone verification is only allowed while the identifier is a phone; otherwise a
            // general verification error is sent and no request is made.
            if (currentIdentifier !is UserIdentifier.Phone) {
                _verificationError.send(AuthError.VerificationGeneralError)
                return@launch
            }
            // Unlike the email path, each of these updates rebuilds the state from defaults, so
            // starting to load also clears success and the welcome flag.
            _verificationState.update { VerificationState(loading = true) }
            val response = verifyPhoneUseCase.invoke(VerificationMode.Code(code))
            _verificationState.update { VerificationState(loading = false) }
            _verificationError.run {
                when (response) {
                    is BaseResponse.Failure -> {
                        val throwable = response.throwable as? AuthError
                            ?: AuthError.SignUpError.GeneralSignUpError(response.code)
                        send(throwable)
                    }

                    is BaseResponse.Success -> {
                        _verificationState.update { VerificationState(success = true) }
                    }
                }
            }
        }
    }

    fun loginWithToken(token: String) {
        // The token is sent without the empty or logged-in checks that verifyEmail makes. A
        // non-AuthError failure becomes VerificationGeneralError.
        viewModelScope.launch {
            _verificationState.updateCopy { copy(success = false, loading = true) }
            val response = loginUserWithTokenUseCase.invoke(token)
            _verificationState.updateCopy { copy(loading = false) }
            _verificationError.run {
                when (response) {
                    is BaseResponse.Failure -> {
                        val throwable = response.throwable as? AuthError
                            ?: AuthError.VerificationGeneralError
                        send(throwable)
                    }

                    is BaseResponse.Success -> {
                        _verificationState.update { VerificationState(success = true) }
                    }
                }
            }
        }
    }

    private fun isCurrentUserLoggedIn(): Boolean {
        return Injector.getAppComponent().provideCurrentUser().isLoggedIn
    }

    /**
     * Holds the pending debounced check so that each new keystroke can cancel the previous one.
     */
    private var checkExistingUserJob: Job? = null

    fun identifierUpdated(identifier: String) {
        val trimmedId = identifier.trim()
        // Cancelling before launching means only input that stays unchanged for 500 ms is
        // published. A job cancelled during the delay publishes nothing.
        checkExistingUserJob?.cancel()
        checkExistingUserJob = viewModelScope.launch(Dispatchers.IO) {
            delay(500) // debounce while typing
            _changeIdState.update {
                ChangeIdState(
                    identifier = trimmedId.takeIf { it.isNotEmpty() },
                    idError = checkUserIdentifierErrors(trimmedId) ?: checkExistingUserError(trimmedId)
                )
            }
        }
    }

    private suspend fun checkExistingUserError(input: String): UpdateError? {
        val email = input.takeIf { isValidEmail(input) }
        val phone = input.takeIf { isValidPhoneNumber(input) }?.let { formatPhoneNumber(it) }
        // Input that is neither a valid email nor a valid phone is not looked up and counts as no
        // error. Phones are formatted before the lookup.
        if (email == null && phone == null) return null
        return when (val response = getUserIdentityUseCase.invoke(email, phone)) {
            is BaseResponse.Failure -> UpdateIdError
            is BaseResponse.Success -> {
                // data true means the identifier is already taken. Input that passes both checks
                // is reported as ExistingPhone, because the phone check comes first.
                if (response.data) {
                    if (isValidPhoneNumber(input)) ExistingPhone
                    else ExistingEmail
                } else null
            }
        }
    }

    private fun checkUserIdentifierErrors(trimmedId: String): SignUpError? {
        // The format check follows the kind of the current identifier: in email mode, "abc" gives
        // InvalidEmail. With no current identifier, no format error is raised.
        return when {
            identifier.value is UserIdentifier.Email && !isValidEmail(trimmedId) -> InvalidEmail
            identifier.value is UserIdentifier.Phone && !isValidPhoneNumber(trimmedId) -> InvalidNumber
            else -> null
        }
    }

    fun changeId() {
        viewModelScope.launch {
            // The typed text is wrapped in the same kind as the current identifier. Without an
            // identifier, or with nothing typed, the coroutine ends before any request.
            val newIdentifier = when (identifier.value) {
                is UserIdentifier.Email -> _changeIdState.value.identifier?.let {
                    UserIdentifier.Email(
                        it
                    )
                }

                is UserIdentifier.Phone -> _changeIdState.value.identifier?.let {
                    UserIdentifier.Phone(
                        it
                    )
                }

                else -> return@launch
            } ?: return@launch
            _changeIdState.updateCopy { copy(loading = true) }
            val response = updateIdentifierUseCase.invoke(newIdentifier)
            _changeIdState.updateCopy { copy(loading = false) }
            if (response is BaseResponse.Failure) {
                (response.throwable as? UpdateError ?: UpdateIdError).run { _verificationError.send(this) }
            } else if (response is BaseResponse.Success) {
                // The identifier is replaced before success is signalled, so a collector reacting
                // to the signal already sees the new value.
                _identifier.update { newIdentifier }
                _changeIdSuccess.send(true)
            }
        }
    }

    fun trackItem(item: TrackItem) {
        segmentManager.trackItem(item)
    }

    /**
     * Reads a snapshot of the success flag. resend and loginWithToken clear it when they start,
     * and verifyPhoneCode clears it when it starts loading.
     */
    val isVerified get() = verificationState.value.success

    /**
     * Fetched from the app component on each access, not cached.
     */
    val currentUser: Person
        get() = Injector.getAppComponent().provideCurrentUser().person

}
