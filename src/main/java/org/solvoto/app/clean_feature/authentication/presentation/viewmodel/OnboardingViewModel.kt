/*
 * Runs a two-step onboarding flow: a welcome step that takes an email or phone number or a social
 * sign-in, then a sign-up form for name, password, birthday and profile choices. Welcome input
 * passes through a debounced job into welcomeUiState. Form edits write straight into signUpState,
 * and choices are also reported through segmentManager. completeOnboarding then either registers a
 * new account from both states or, when a current person exists, sends the form's values as
 * profile updates. Outcomes appear as loading and success flags on the state flows, and navigation
 * and error events are delivered once through channel-backed flows.
 */
package org.solvoto.app.clean_feature.authentication.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import org.solvoto.app.clean.analytics.OnboardingEvent
import org.solvoto.app.clean.analytics.SkillEvent
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.AppSource
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.DomainError.AuthError
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.repository.feature.user.UserRegistrationParams
import org.solvoto.app.clean.domain.usecase.feature.deeplink.NotifyDeeplinkAuthProcessUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillAreasUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.UpdateBirthdayUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.UpdateUserSkillAreaUseCase
import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.clean_feature.authentication.domain.model.formatPhoneNumber
import org.solvoto.app.clean_feature.authentication.domain.model.isValidBirthday
import org.solvoto.app.clean_feature.authentication.domain.model.isValidEmail
import org.solvoto.app.clean_feature.authentication.domain.model.isValidFullName
import org.solvoto.app.clean_feature.authentication.domain.model.isValidPhoneNumber
import org.solvoto.app.clean_feature.authentication.domain.model.isValidStrongPassword
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetMinimumAgeUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetUserIdentityUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.RegisterUserUseCase
import org.solvoto.app.clean_feature.authentication.domain.use_case.SocialNetworkAuthUseCase
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.common.domain.model.EducationLevel
import org.solvoto.app.clean_feature.common.domain.model.EnglishLevel
import org.solvoto.app.clean_feature.common.domain.model.Gender
import org.solvoto.app.clean_feature.common.domain.model.Nationality
import org.solvoto.app.clean_feature.common.domain.model.Partner
import org.solvoto.app.clean_feature.common.domain.model.SocialNetwork
import org.solvoto.app.clean_feature.common.domain.model.UserField
import org.solvoto.app.clean_feature.common.domain.use_case.GetPartnerUseCase
import org.solvoto.app.clean_feature.profile_edit.domain.use_case.UpdateUserUseCase
import org.solvoto.app.extensions.isEmpty
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.tools.dagger.Injector

/**
 * notifyDeeplinkAuthProcessUseCase is not kept as a property; it is only invoked once from init.
 */
class OnboardingViewModel(
    private val getUserIdentityUseCase: GetUserIdentityUseCase,
    private val registerUserUseCase: RegisterUserUseCase,
    private val socialNetworkAuthUseCase: SocialNetworkAuthUseCase,
    private val getSkillAreasUseCase: GetSkillAreasUseCase,
    private val updateBirthdayUseCase: UpdateBirthdayUseCase,
    private val updateUserSkillAreaUseCase: UpdateUserSkillAreaUseCase,
    private val getPartnerUseCase: GetPartnerUseCase,
    private val updateUserUseCase: UpdateUserUseCase,
    private val segmentManager: SegmentManager,
    private val getMinimumAgeUseCase: GetMinimumAgeUseCase,
    notifyDeeplinkAuthProcessUseCase: NotifyDeeplinkAuthProcessUseCase
) : ViewModel() {

    /**
     * With replay = 1, a collector that subscribes after the partner has loaded still receives it;
     * collectors that subscribe before the first emit wait for it.
     */
    private val _partner = MutableSharedFlow<Partner>(replay = 1)
    val partner: SharedFlow<Partner>
        get() = _partner.asSharedFlow()

    private val _welcomeUiState = MutableStateFlow(WelcomeUiState())
    val welcomeUiState: StateFlow<WelcomeUiState>
        get() = _welcomeUiState

    private val _signUpState = MutableStateFlow(SignUpState())
    val signUpState: StateFlow<SignUpState>
        get() = _signUpState

    private val _skillAreas = MutableStateFlow<List<SkillArea>>(emptyList())
    val skillAreas: StateFlow<List<SkillArea>>
        get() = _skillAreas

    /**
     * A default Channel is a rendezvous channel, so send suspends until a collector receives.
     * receiveAsFlow hands each event to a single collector, and an event is consumed once instead
     * of being replayed to later collectors.
     */
    private val _signUpNextEvent = Channel<Unit>()
    val signUpNextEvent = _signUpNextEvent.receiveAsFlow()

    /**
     * Shared by completeSignUp, updateData and accessWithSocialNetwork, so a collector sees
     * registration, profile-update and social sign-in failures on one stream.
     */
    private val _signUpError = Channel<AuthError>()
    val signUpError = _signUpError.receiveAsFlow()

    private var checkExistingUserJob: Job? = null
    /**
     * The full-name and password handlers share this one job, so any edit to either field cancels
     * the other field's pending delayed write.
     */
    private var updateFieldJob: Job? = null

    /**
     * Partner and skill areas load in launched coroutines and do not block construction; the
     * deeplink notification runs synchronously here.
     */
    init {
        getPartner()
        loadSkillAreas()
        notifyDeeplinkAuthProcessUseCase()
    }

    fun loadSkillAreas() {
        viewModelScope.launch {
            getSkillAreasUseCase.invoke().also { areas ->
                _skillAreas.update { areas }
                // The first area becomes the default selection; an empty list leaves the selection
                // null.
                _signUpState.updateCopy {
                    copy(skillArea = areas.firstOrNull())
                }
            }
        }
    }

    fun welcomeTextChanged(identifier: String) {
        // Cancelling the previous job turns this into a debounce. With edits at 0 ms and 300 ms,
        // the first job is cancelled during its delay, and only the second runs its checks, at
        // about 800 ms.
        checkExistingUserJob?.cancel()
        checkExistingUserJob = viewModelScope.launch(Dispatchers.IO) {
            val input = identifier.trim()

            delay(500)
            // Blank input clears the previous input, validity and error.
            if (input.isEmpty()) {
                _welcomeUiState.update { it.copy(input = null, isValid = false, error = null) }
                return@launch
            }

            // The server-side existing-user error takes precedence over the format error. The
            // format error is only computed when the lookup yields null.
            _welcomeUiState.update { uiState ->
                uiState.copy(
                    input = input,
                    isValid = isValidEmail(input) || isValidPhoneNumber(input),
                    error = checkExistingUserError(input) ?: checkUserIdentifierErrors(input)
                )
            }
        }
    }

    fun isWelcomeFormValid() = welcomeUiState.value.isValid

    /**
     * Only inputs that pass the validators are sent, and phone numbers are formatted first. Any
     * non-Success response yields null, so a failed lookup produces no error. The phone test is
     * made before the email test when choosing between ExistingPhone and ExistingEmail.
     */
    private suspend fun checkExistingUserError(input: String): AuthError.SignUpError? {
        val email = if (isValidEmail(input)) input else null
        val phone = if (isValidPhoneNumber(input)) formatPhoneNumber(input) else null
        return when (val response = getUserIdentityUseCase(email, phone)) {
            is BaseResponse.Success -> {
                val userExist = response.data
                if (userExist) {
                    if (isValidPhoneNumber(input)) {
                        AuthError.SignUpError.ExistingPhone
                    } else AuthError.SignUpError.ExistingEmail
                } else null
            }

            else -> null
        }
    }

    /**
     * The letter test picks the message for input neither validator accepts: "ab12" gives
     * InvalidEmail, while "12-34" gives InvalidNumber.
     */
    private fun checkUserIdentifierErrors(identifier: String): AuthError.SignUpError? {
        if (identifier.isEmpty() || isValidEmail(identifier) || isValidPhoneNumber(identifier)) {
            return null
        }
        return if (identifier.any { it.isLetter() })
            AuthError.SignUpError.InvalidEmail
        else AuthError.SignUpError.InvalidNumber
    }

    /**
     * Passing null clears the selection without sending a tracking event.
     */
    fun onSkillAreaSelected(skillArea: SkillArea?) {
        _signUpState.update {
            it.copy(skillArea = skillArea)
        }
        if (skillArea != null) {
            trackItem(SkillEvent.SkillAreaChosen(Source.Onboarding, skillArea.name))
        }
    }

    fun signUpFullNameChanged(fullName: String) {
        // The trimmed text is what gets validated and stored.
        val trimmedFullName = fullName.trim().also {
            updateFieldJob?.cancel()
        }

        when {
            trimmedFullName.isValidFullName() -> {
                _signUpState.updateCopy {
                    copy(fullName = trimmedFullName)
                }
            }

            // This branch tests the raw, untrimmed text, so input that is only spaces is not empty
            // here and falls through to the later branches.
            fullName.isEmpty() -> _signUpState.updateCopy { copy(fullName = null) }
            // While the field has never held a value, the "" marker is written only after 800 ms.
            // Any further call within that window cancels the write, so a valid name typed quickly
            // is never flagged. Once the field holds something, the else branch replaces it with
            // "" at once.
            _signUpState.value.fullName == null -> {
                updateFieldJob = viewModelScope.launch {
                    delay(800)
                    _signUpState.updateCopy { copy(fullName = "") }
                }
            }

            else -> _signUpState.updateCopy { copy(fullName = "") }
        }
    }

    fun signUpGenderChanged(gender: Gender?) {
        _signUpState.update {
            it.copy(gender = gender)
        }
        if (gender != null) {
            trackItem(OnboardingEvent.GenderChosen(gender, Source.Onboarding))
        }
    }

    fun signUpEnglishLevelChanged(englishLevel: EnglishLevel?) {
        _signUpState.update {
            it.copy(englishLevel = englishLevel)
        }
        if (englishLevel != null) {
            trackItem(OnboardingEvent.EnglishLevelChosen(englishLevel, Source.Onboarding))
        }
    }

    fun signUpEducationChanged(educationLevel: EducationLevel?) {
        _signUpState.update {
            it.copy(educationLevel = educationLevel)
        }
        if (educationLevel != null) {
            trackItem(OnboardingEvent.EducationLevelChosen(educationLevel, Source.Onboarding))
        }
    }

    /**
     * A nationality event is tracked on every call; it carries null when the answer is false or
     * null.
     */
    fun signUpSaudiNationalChanged(saudiNational: Boolean?) {
        _signUpState.update {
            it.copy(saudiNational = saudiNational)
        }
        val nationality = if (saudiNational == true) Nationality("Saudi Arabian") else null
        trackItem(OnboardingEvent.NationalityChosen(nationality, Source.Onboarding))
    }

    /**
     * No check happens here; the age rule is applied only when onboarding completes.
     */
    fun signUpBirthdayChanged(selectedDate: Calendar) {
        _signUpState.update {
            it.copy(birthday = selectedDate)
        }
    }

    /**
     * Follows the full-name pattern: stored when strong, null when empty, and "" written after a
     * cancellable 800 ms delay the first time. Unlike the name, the password is not trimmed.
     */
    fun signUpPasswordChanged(password: String) {
        updateFieldJob?.cancel()
        when {
            isValidStrongPassword(password) -> _signUpState.updateCopy { copy(password = password) }
            password.isEmpty() -> _signUpState.updateCopy { copy(password = null) }
            _signUpState.value.password == null -> {
                updateFieldJob = viewModelScope.launch {
                    delay(800)
                    _signUpState.updateCopy { copy(password = "") }
                }
            }

            else -> _signUpState.updateCopy { copy(password = "") }
        }
    }

    /**
     * send suspends until a collector takes the event, so it runs in a coroutine instead of
     * blocking the caller.
     */
    fun signUpNext() {
        viewModelScope.launch {
            _signUpNextEvent.send(Unit)
        }
    }

    /**
     * person is read fresh from Injector on each call, so which branch runs depends on the current
     * user at the moment of completion.
     */
    fun completeOnboarding() {
        if (person.isEmpty) {
            completeSignUp()
        } else {
            updateData()
        }
    }

    /**
     * Validation runs synchronously before any coroutine starts. loading is set first, so the
     * validation-failure branch has to reset it.
     */
    private fun completeSignUp() {
        _signUpState.update {
            it.copy(loading = true)
        }
        val welcomeUiState = _welcomeUiState.value

        val state = _signUpState.value
        val signUpFullName = state.fullName?.takeIf { it.isValidFullName() }
        // A birthday that fails isValidBirthday for the current minimum age is treated the same as
        // a missing one.
        val signUpBirthday = state.birthday?.takeIf { isValidBirthday(it, getMinimumAge()) }
        val signUpPassword = state.password?.takeIf { isValidStrongPassword(it) }
        val userIdentifier =
            welcomeUiState.input?.let {
                // The phone test runs first, so an input both validators accept registers as a
                // phone. The raw, unformatted input is used here.
                when {
                    isValidPhoneNumber(it) -> UserIdentifier.Phone(it)
                    isValidEmail(it) -> UserIdentifier.Email(it)
                    else -> null
                }
            }

        // Any missing or invalid value is reported on signUpState.error, not through the
        // signUpError channel.
        if (signUpFullName == null || signUpBirthday == null ||
            signUpPassword == null || userIdentifier == null
        ) {
            _signUpState.update {
                it.copy(loading = false, error = AuthError.SignUpError.GeneralSignUpError())
            }
            return
        }

        viewModelScope.launch {
            val params = UserRegistrationParams(
                name = signUpFullName,
                password = signUpPassword,
                birthday = signUpBirthday,
                userIdentifier = userIdentifier,
                skillArea = state.skillArea?.name,
                gender = state.gender,
                englishLevel = state.englishLevel,
                educationLevel = state.educationLevel,
                nationality = if (state.saudiNational == true) "Saudi Arabian" else null
            )

            val signUpResponse = registerUserUseCase(params)

            // loading is cleared before the result is examined, so both outcomes end in a
            // non-loading state.
            _signUpState.update {
                it.copy(
                    loading = false
                )
            }
            when (signUpResponse) {
                is BaseResponse.Failure -> {
                    // An AuthError is passed through unchanged and a missing connection maps to
                    // AuthError.NoInternetConnection. Any other throwable becomes a general
                    // sign-up error carrying the response code.
                    val error = when (val throwable = signUpResponse.throwable) {
                        is AuthError -> throwable

                        is DomainError.NoInternetConnection -> {
                            AuthError.NoInternetConnection
                        }

                        else -> {
                            AuthError.SignUpError.GeneralSignUpError(signUpResponse.code)
                        }
                    }
                    _signUpError.send(error)
                }

                is BaseResponse.Success -> {
                    _signUpState.update {
                        it.copy(
                            success = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Each part is sent only when the form holds a value for it, so choices left unset do not
     * produce a call.
     */
    private fun updateData() {
        viewModelScope.launch(Dispatchers.IO) {
            _signUpState.update {
                it.copy(loading = true)
            }

            val state = _signUpState.value

            // A birthday that fails the age check is skipped silently, not reported.
            val signUpBirthday = state.birthday?.takeIf { isValidBirthday(it, getMinimumAge()) }

            val responses = mutableListOf<BaseResponse<*>>()

            if (signUpBirthday != null) {
                val response = updateBirthdayUseCase(signUpBirthday.time)
                responses.add(response)
            }

            if (state.skillArea != null) {
                val skillAreaResponse = updateUserSkillAreaUseCase(
                    state.skillArea,
                    source = AppSource.Onboarding
                )
                responses.add(skillAreaResponse)
            }

            // Only choices that were set are included. Nationality is added only when the answer
            // is true, so false or null adds nothing.
            val fields = buildList {
                if (state.gender != null) {
                    add(UserField.Gender(state.gender))
                }
                if (state.englishLevel != null) {
                    add(UserField.EnglishLevel(state.englishLevel))
                }
                if (state.educationLevel != null) {
                    add(UserField.EducationLevel(state.educationLevel))
                }
                if (state.saudiNational == true) {
                    add(UserField.Nationality(Nationality("Saudi Arabian")))
                }
            }
            updateUserUseCase(fields)

            _signUpState.update {
                it.copy(loading = false)
            }
            // Only the birthday and skill-area responses are collected here. A failure in either
            // is reported as a general error with a null code; otherwise the flow is marked
            // successful.
            if (responses.any { it is BaseResponse.Failure }) {
                _signUpError.send(AuthError.SignUpError.GeneralSignUpError(null))
            } else {
                _signUpState.update {
                    it.copy(success = true)
                }
            }
        }

    }

    /**
     * Replaces the whole form with a fresh SignUpState, resetting loading, success, error and the
     * skill area that loadSkillAreas preselected.
     */
    fun clearSignUpForm() {
        _signUpState.update { SignUpState() }
    }

    /**
     * token defaults to null and is passed to socialNetworkAuthUseCase unchanged.
     */
    fun accessWithSocialNetwork(socialNetwork: SocialNetwork, token: String? = null) {
        _welcomeUiState.updateCopy {
            copy(loading = true)
        }
        viewModelScope.launch {
            val signUpResponse = socialNetworkAuthUseCase(socialNetwork, token)

            _welcomeUiState.updateCopy {
                copy(loading = false)
            }

            when (signUpResponse) {
                is BaseResponse.Failure -> {
                    // Failures are mapped the same way as in completeSignUp and sent to the same
                    // signUpError channel, even though loading and success live on welcomeUiState.
                    val error = when (val throwable = signUpResponse.throwable) {
                        is AuthError -> throwable

                        is DomainError.NoInternetConnection -> {
                            AuthError.NoInternetConnection
                        }

                        else -> {
                            AuthError.SignUpError.GeneralSignUpError(signUpResponse.code)
                        }
                    }
                    _signUpError.send(error)
                }

                is BaseResponse.Success -> {
                    // A successful sign-in also clears any error left over from earlier welcome
                    // input.
                    _welcomeUiState.updateCopy {
                        copy(error = null, success = true)
                    }
                }

            }
        }
    }

    /**
     * Not cached: each read goes through Injector to the current user.
     */
    val person: Person?
        get() = Injector.getAppComponent().provideCurrentUser().person

    /**
     * Forwards straight to segmentManager; the onboarding handlers above call it only after
     * updating state.
     */
    fun trackItem(item: TrackItem) = segmentManager.trackItem(item)

    /**
     * Runs on Dispatchers.IO and emits into the replayed partner flow, so later collectors still
     * get the value.
     */
    private fun getPartner() {
        viewModelScope.launch(Dispatchers.IO) {
            val partner = getPartnerUseCase()
            _partner.emit(partner)
        }
    }

    /**
     * Invoked again on every birthday check, so each validation uses the use case's current
     * result.
     */
    fun getMinimumAge() = getMinimumAgeUseCase()
}
