/*
 * Runs a two-stage onboarding flow. First, a welcome screen takes an email or phone number and
 * checks it after a typing pause against format rules and a lookup of existing users. Then a
 * sign-up form collects name, birthday, password and skill area. Each stage's state lives in its
 * own StateFlow, replaced with updated copies, while one-off outcomes (advance to the next step,
 * errors from remote calls) go through channels exposed as flows. completeOnboarding registers a
 * new account when the current person is empty, or otherwise updates birthday and skill area for
 * the existing one; social sign-in instead marks the welcome state as authenticated.
 */
package org.solvoto.app.clean.presentation.feature.authentication.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import org.solvoto.app.clean.analytics.SkillEvent
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.AppSource
import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.DomainError.AuthError.SignUpError
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.auth.SocialNetwork
import org.solvoto.app.clean.domain.model.feature.auth.formatPhoneNumber
import org.solvoto.app.clean.domain.model.feature.auth.isValidBirthday
import org.solvoto.app.clean.domain.model.feature.auth.isValidEmail
import org.solvoto.app.clean.domain.model.feature.auth.isValidFullName
import org.solvoto.app.clean.domain.model.feature.auth.isValidPassword
import org.solvoto.app.clean.domain.model.feature.auth.isValidPhoneNumber
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.usecase.feature.authentication.GetUserIdentityUseCase
import org.solvoto.app.clean.domain.usecase.feature.authentication.RegisterUserUseCase
import org.solvoto.app.clean.domain.usecase.feature.authentication.SocialNetworkAuthUseCase
import org.solvoto.app.clean.domain.usecase.feature.deeplink.NotifyDeeplinkAuthProcessUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillAreasUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.UpdateBirthdayUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.UpdateUserSkillAreaUseCase
import org.solvoto.app.extensions.isEmpty
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.tools.dagger.Injector

/**
 * The deeplink use case is a plain constructor parameter rather than a property because it is only
 * invoked once, from init.
 */
class OnboardingViewModel(
    private val getUserIdentityUseCase: GetUserIdentityUseCase,
    private val registerUserUseCase: RegisterUserUseCase,
    private val socialNetworkAuthUseCase: SocialNetworkAuthUseCase,
    private val getSkillAreasUseCase: GetSkillAreasUseCase,
    private val updateBirthdayUserCase: UpdateBirthdayUseCase,
    private val updateUserSkillAreaUseCase: UpdateUserSkillAreaUseCase,
    private val segmentManager: SegmentManager,
    notifyDeeplinkAuthProcessUseCase: NotifyDeeplinkAuthProcessUseCase
) : ViewModel() {

    private val _welcomeUiState = MutableStateFlow(WelcomeUiState())
    val welcomeUiState: StateFlow<WelcomeUiState> = _welcomeUiState

    private val _signUpState = MutableStateFlow(SignUpState())
    val signUpState: StateFlow<SignUpState> = _signUpState

    private val _skillAreas = MutableStateFlow<List<SkillArea>>(emptyList())
    val skillAreas: StateFlow<List<SkillArea>> = _skillAreas

    /**
     * Read from the injector on every access rather than cached, so completeOnboarding decides
     * between sign-up and update using the user current at call time.
     */
    val person: Person
        get() = Injector.getAppComponent().provideCurrentUser().person

    /**
     * Kept so the next call can cancel a still-pending delayed update; updateFieldJob is shared by
     * the name and password handlers, so a change in either cancels the other's pending delay.
     */
    private var checkExistingUserJob: Job? = null
    private var updateFieldJob: Job? = null

    /**
     * Channel() has rendezvous capacity, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to exactly one collector.
     */
    private val _signUpNextEvent = Channel<Unit>()
    val signUpNextEvent = _signUpNextEvent.receiveAsFlow()
    private val _signUpError = Channel<SignUpError>()
    val signUpError: Flow<SignUpError> = _signUpError.receiveAsFlow()

    /**
     * Runs once per view model instance: reports the deeplink auth process, then starts loading
     * skill areas.
     */
    init {
        notifyDeeplinkAuthProcessUseCase()

        // skill areas
        loadSkillAreas()
    }

    /**
     * Replaces the list and preselects its first entry; an empty list leaves skillArea null. A
     * selection made before loading finishes is overwritten.
     */
    private fun loadSkillAreas() {
        viewModelScope.launch {
            val skills = getSkillAreasUseCase.invoke()
            _skillAreas.update { skills }
            _signUpState.updateCopy {
                copy(skillArea = skills.firstOrNull())
            }
        }
    }

    // SignIn Functions

    fun welcomeTextChanged(identifier: String) {
        val valueTrimmed = identifier.trim()
        checkExistingUserJob?.cancel()

        // Each keystroke cancels the previous check, so only input left unchanged for 500 ms
        // reaches the lookup. Whitespace-only or empty input clears the stored input and marks it
        // invalid.
        checkExistingUserJob = viewModelScope.launch(Dispatchers.IO) {
            // debounce typing before checking the identifier
            delay(500)
            if (valueTrimmed.isEmpty()) {
                _welcomeUiState.update {
                    _welcomeUiState.value.copy(input = null, isInputValid = false, inputError = null)
                }
                return@launch
            }

            // The existing-user lookup runs first, and format errors are reported only when it
            // returns null. For example, "abc" matches neither format, so the lookup is skipped
            // and returns null, and the letter check then gives InvalidEmail; "12" gives
            // InvalidNumber.
            _welcomeUiState.update {
                _welcomeUiState.value.copy(
                    input = valueTrimmed,
                    isInputValid = valueTrimmed.isValidEmail() || valueTrimmed.isValidPhoneNumber(),
                    inputError = checkExistingUserError(identifier = valueTrimmed)
                        ?: checkUserIdentifierErrors(identifier = valueTrimmed)
                )
            }
        }
    }

    fun isWelcomeFormValid() = _welcomeUiState.value.isValid

    /**
     * Returns null without any remote call when the identifier is neither a valid email nor a
     * valid phone number. A phone number is formatted before the lookup, while an email is passed
     * as typed.
     */
    private suspend fun checkExistingUserError(
        identifier: String
    ): SignUpError? {

        val userEmail = if (identifier.isValidEmail()) identifier else null
        val userPhone =
            if (identifier.isValidPhoneNumber()) identifier.formatPhoneNumber() else null
        if (userEmail == null && userPhone == null) return null

        return when (val response = getUserIdentityUseCase.invoke(userEmail, userPhone)) {
            is BaseResponse.Success -> {
                // A true result means the identifier is already registered; an identifier passing
                // both checks is reported as ExistingPhone because the phone test comes first.
                if (response.data) {
                    if (identifier.isValidPhoneNumber()) {
                        SignUpError.ExistingPhone
                    } else {
                        SignUpError.ExistingEmail
                    }
                } else null
            }

            is BaseResponse.Failure -> {
                SignUpError.GeneralSignUpError
            }

            else -> null
        }
    }

    /**
     * Picks the error from the input's content: any letter suggests an attempted email, otherwise
     * a phone number. Valid input yields null.
     */
    private fun checkUserIdentifierErrors(identifier: String): SignUpError? {
        if (identifier.isNotEmpty() && !identifier.isValidEmail() && !identifier.isValidPhoneNumber()) {
            return if (identifier.any { it.isLetter() }) {
                SignUpError.InvalidEmail
            } else {
                SignUpError.InvalidNumber
            }
        }
        return null
    }

    // SignUpForm

    fun onSkillAreaSelected(skillArea: SkillArea?) {
        _signUpState.update {
            _signUpState.value.copy(skillArea = skillArea)
        }

        // Clearing the selection with null is not tracked.
        skillArea?.let { trackItem(SkillEvent.SkillAreaChosen(Source.Onboarding, it.name)) }
    }

    /**
     * The validity check uses the trimmed value, but the emptiness check uses the raw one, so
     * whitespace-only input is not treated as empty. An empty string marks invalid input, distinct
     * from null for no input. If the field is still null, marking it invalid waits 800 ms, and a
     * further keystroke cancels that wait. Example: typing "J" from a blank field stores "" only
     * if no change follows within 800 ms.
     */
    fun signUpFullNameChanged(fullName: String) {
        val valueTrimmed = fullName.trim()
        updateFieldJob?.cancel()

        if (valueTrimmed.isValidFullName()) {
            _signUpState.updateCopy { copy(fullName = valueTrimmed) }
        } else if (fullName.isEmpty()) {
            _signUpState.updateCopy { copy(fullName = null) }
        } else if (_signUpState.value.fullName == null) {
            updateFieldJob = viewModelScope.launch {
                delay(800)
                _signUpState.updateCopy { copy(fullName = "") }
            }
        } else {
            _signUpState.updateCopy { copy(fullName = "") }
        }
    }

    fun signBirthdayChanged(selectedDate: Calendar) {
        _signUpState.update {
            _signUpState.value.copy(birthday = selectedDate)
        }
    }

    /**
     * Same state rules as the full name, but the password is stored untrimmed, exactly as typed.
     */
    fun signUpPasswordChanged(password: String) {
        updateFieldJob?.cancel()

        if (password.isValidPassword()) {
            _signUpState.updateCopy { copy(password = password) }
        } else if (password.isEmpty()) {
            _signUpState.updateCopy { copy(password = null) }
        } else if (_signUpState.value.password == null) {
            updateFieldJob = viewModelScope.launch {
                delay(800)
                _signUpState.updateCopy { copy(password = "") }
            }
        } else {
            _signUpState.updateCopy { copy(password = "") }
        }
    }

    /**
     * Sent from a coroutine because send suspends until the UI collects the event.
     */
    fun signUpNext() {
        viewModelScope.launch {
            _signUpNextEvent.send(Unit)
        }
    }

    fun completeOnboarding() {
        if(person.isEmpty) {
           completeSignUp()
        } else {
            updateData()
        }
    }

    private fun completeSignUp() {
        // Loading is set synchronously before validation, so the UI reflects it at once.
        _signUpState.update { _signUpState.value.copy(loading = true) }

        val welcomeState = _welcomeUiState.value
        val signUpState = _signUpState.value

        // Each field is re-checked with its own validator here, because state can hold an empty
        // string for an invalid entry.
        val userFullName = signUpState.fullName?.validValue { it.isValidFullName() }
        val userBirthday = signUpState.birthday?.validValue { it.isValidBirthday() }
        val userPassword = signUpState.password?.validValue { it.isValidPassword() }

        val userIdentifier =
            welcomeState.input?.let { identifier ->
                when {
                    // Phone is tested before email, matching the order used by the existing-user
                    // check.
                    identifier.isValidPhoneNumber() -> UserIdentifier.Phone(identifier)
                    identifier.isValidEmail() -> UserIdentifier.Email(identifier)
                    else -> null
                }
            }

        // A missing or invalid field is reported through the state's error field, not the error
        // channel, and no remote call is made.
        if (userFullName == null || userBirthday == null || userPassword == null || userIdentifier == null) {
            _signUpState.update {
                _signUpState.value.copy(loading = false, error = SignUpError.GeneralSignUpError)
            }
            return
        }

       viewModelScope.launch {
            val response = registerUserUseCase.invoke(
                userFullName,
                userPassword,
                userBirthday,
                userIdentifier,
                signUpState.skillArea?.name
            )
            // Loading is cleared before branching, so both outcomes leave it false.
            _signUpState.update { _signUpState.value.copy(loading = false) }
            when(response) {
                is BaseResponse.Failure -> {
                    // Passes a SignUpError from the failure through unchanged and maps any other
                    // throwable to the general error.
                    _signUpError.send(response.throwable as? SignUpError ?: SignUpError.GeneralSignUpError)
                }
                is BaseResponse.Success -> {
                    _signUpState.update { _signUpState.value.copy(success = true) }
                }
            }
        }
    }

    /**
     * Only birthday and skill area are sent, each only when present, with the calls made one after
     * another. With neither present the list stays empty and the result counts as success.
     * Example: if the birthday update succeeds but the skill area update fails, one general error
     * is sent and success stays false.
     */
    private fun updateData() {
        viewModelScope.launch {
            _signUpState.update { _signUpState.value.copy(loading = true) }

            val signUpState = _signUpState.value

            val userBirthday = signUpState.birthday?.validValue { it.isValidBirthday() }

            val responses = mutableListOf<BaseResponse<*>>()

            if(userBirthday != null) {
                responses.add(
                    updateBirthdayUserCase.invoke(userBirthday.time)
                )
            }

            signUpState.skillArea?.let { skill ->
                responses.add(
                    updateUserSkillAreaUseCase.invoke(
                        skill,
                        AppSource.Onboarding
                    )
                )
            }

            _signUpState.update { _signUpState.value.copy(loading = false) }

            if (responses.any { it is BaseResponse.Failure }) {
                _signUpError.send(SignUpError.GeneralSignUpError)
            } else {
                _signUpState.update { _signUpState.value.copy(success = true) }
            }
        }
    }

    fun clearSignUpForm() {
        // Replaces the whole state with defaults, which also resets loading, error and success
        // flags.
        _signUpState.update { SignUpState() }
    }

    // Social Network Functions

    fun accessWithSocialNetwork(socialNetwork: SocialNetwork, token: String? = null) {
        // Loading is shown before the coroutine starts, so it appears even while authentication is
        // still pending.
        _welcomeUiState.updateCopy { copy(loading = true) }

        viewModelScope.launch {
            // All three branches make the same call. Because the when is used as an expression, it
            // must cover every SocialNetwork value.
            val response = when (socialNetwork) {
                SocialNetwork.Google -> socialNetworkAuthUseCase.invoke(socialNetwork, token)
                SocialNetwork.Facebook -> socialNetworkAuthUseCase.invoke(socialNetwork, token)
                SocialNetwork.Yoma -> socialNetworkAuthUseCase.invoke(socialNetwork, token)
            }

            _welcomeUiState.updateCopy { copy(loading = false) }
            when (response) {
                is BaseResponse.Success -> {
                    _welcomeUiState.updateCopy {
                        copy(
                            inputError = null,
                            isAuthenticated = true
                        )
                    }
                }

                is BaseResponse.Failure -> {
                    // Social sign-in failures share the sign-up error channel, using the same
                    // mapping of non-SignUpError throwables to the general error.
                    _signUpError.send(response.throwable as? SignUpError ?: SignUpError.GeneralSignUpError)
                }
            }
        }
    }

    /**
     * Forwards analytics events unchanged to the Segment manager.
     */
    fun trackItem(item: TrackItem) {
        segmentManager.trackItem(item)
    }

    /**
     * Gives the same result as isWelcomeFormValid.
     */
    fun validWelcomeForm() = _welcomeUiState.value.isValid
}
