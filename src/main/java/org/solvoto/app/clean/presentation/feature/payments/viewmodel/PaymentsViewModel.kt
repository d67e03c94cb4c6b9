/*
 * Drives the payments screen. On creation it sets the user's first-time payment flag when that
 * flag is not already true, then loads the saved payment details and the user's challenge prizes
 * into state flows. The user picks a method and types an identifier; input is debounced, validated
 * through the method's UI object and kept per method in a session map, so switching methods brings
 * back what was typed. Saving builds details from the selected method and its stored identifier
 * and sends them through the update use case. The outcome goes out as a one-shot event on the
 * success or error channel, with analytics tracked along the way.
 */
package org.solvoto.app.clean.presentation.feature.payments.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.solvoto.app.clean.analytics.PaymentEvent
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.payments.PaymentDetails
import org.solvoto.app.clean.domain.model.feature.payments.PaymentFlag
import org.solvoto.app.clean.domain.model.feature.payments.PaymentMethod
import org.solvoto.app.clean.domain.usecase.feature.payments.GetPaymentDetailsUseCase
import org.solvoto.app.clean.domain.usecase.feature.payments.GetUserChallengePrizesUseCase
import org.solvoto.app.clean.domain.usecase.feature.payments.UpdatePaymentDetailsUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.SetUserFlagUseCase
import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.extensions.getFlag
import org.solvoto.app.model.entity.Flag
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.tools.dagger.Injector

class PaymentsViewModel(
    private val getUserChallengePrizesUseCase: GetUserChallengePrizesUseCase,
    private val getPaymentDetailsUseCase: GetPaymentDetailsUseCase,
    private val updatePaymentDetailsUseCase: UpdatePaymentDetailsUseCase,
    private val setUserFlagUseCase: SetUserFlagUseCase,
    private val segmentManager: SegmentManager,
) : ViewModel() {

    private val _prizes = MutableStateFlow(PrizesStatus())
    private val _detailsState = MutableStateFlow(DetailsUiState())

    /**
     * A rendezvous channel read through receiveAsFlow: each event goes to only one collector and
     * is not replayed, and send suspends until that collector receives it.
     */
    private val _updateSuccess = Channel<Boolean>()
    val updateSuccess: Flow<Boolean> = _updateSuccess.receiveAsFlow()

    private val _paymentDetails = MutableStateFlow(PaymentDetailsStatus())

    private val _updateError = Channel<DomainError.PaymentError>()
    val updateError: Flow<DomainError.PaymentError> = _updateError.receiveAsFlow()

    var source: Source = Source.ProfileSettings

    val prizes: StateFlow<PrizesStatus>
        get() = _prizes
    val detailsState: StateFlow<DetailsUiState>
        get() = _detailsState
    val paymentDetails: StateFlow<PaymentDetailsStatus>
        get() = _paymentDetails
    val availablePaymentMethods: List<PaymentMethodUi>
        get() {
            // Remote config is read on every access. When the flag is false, every PayPalUi entry
            // is filtered out; when it is true, all values are kept.
            return FirebaseRemoteConfig.getInstance().getBoolean(PAYPAL_ENABLED_REMOTE_KEY)
                .let { paypalEnabled ->
                    PaymentMethodUi.values().filterNot { !paypalEnabled && it is PayPalUi }
                }
        }
    val currentMethod: PaymentMethod?
        get() = _paymentDetails.value.paymentMethod
    /**
     * Uses the same rules as the edition type saveInfo records. With saved PayPal details and no
     * valid new details, getNewDetails returns null, which differs from PayPal, so this yields
     * METHOD_CHANGE.
     */
    val editionType: EditionType
        get() {
            val newDetails = getNewDetails()
            return when {
                _paymentDetails.value.paymentMethod == null -> EditionType.FIRST_TIME
                currentMethod == newDetails?.paymentMethod -> EditionType.ID_CHANGE
                else -> EditionType.METHOD_CHANGE
            }
        }

    /**
     * Holds the pending debounce for changeIdentifier, so each new keystroke can cancel the
     * previous one.
     */
    private var checkIdentifierJob: Job? = null
    /**
     * Becomes true only after the user edits an identifier. completeForm requires it, so a
     * restored saved identifier alone never enables saving; it is reset once a save attempt
     * finishes.
     */
    private var detailsUpdated = false

    /** associates each payment method it's unique identifier in the session */
    private var idMap = mutableMapOf<PaymentMethod?, String>()

    /**
     * Each step launches its own coroutine, so the flag update, the details load and the prizes
     * load run concurrently.
     */
    init {
        checkFirstTime()
        loadPaymentDetails()
        loadPrizes()
    }

    private fun checkFirstTime() {
        val me = Injector.appComponent.provideCurrentUser().person
        val firstTimeFlag = me.getFlag(PaymentFlag.FirstTime.key) != true

        if (firstTimeFlag) {
            viewModelScope.launch {
                setUserFlagUseCase.invoke(Flag(PaymentFlag.FirstTime.key, true))
            }
        }
    }

    private fun loadPaymentDetails() {
        viewModelScope.launch {
            _detailsState.updateCopy { copy(loading = true) }

            val result = getPaymentDetailsUseCase.invoke()
            // A failed load is treated as having no saved details. updatePaymentDetails(null)
            // still marks the details as loaded, so the screen can leave its loading state.
            if (result is BaseResponse.Failure) {
                updatePaymentDetails(null)
            } else if (result is BaseResponse.Success) {
                val details = (result as BaseResponse.Success<PaymentDetails?>).data
                updatePaymentDetails(details)
            }

            // Whatever the result, the form starts out not submittable.
            _detailsState.updateCopy { copy(loading = false, completeForm = false) }
        }
    }

    fun loadPrizes(forceUpdate: Boolean = false) {
        viewModelScope.launch {
            _prizes.updateCopy { copy(loading = true) }
            val prizes = getUserChallengePrizesUseCase.invoke(forceUpdate)
            _prizes.updateCopy { copy(prizes = prizes, loading = false) }
        }
    }

    /**
     * Brings back any identifier typed earlier for this method from idMap. Passing a null method
     * clears the selected method, the identifier and the error, and leaves completeForm false.
     */
    fun changeMethod(method: PaymentMethod?) {
        val methodUi = method?.let { PaymentMethodUiFactory.create(it) }
        val identifierString = idMap[method]
        val identifier = methodUi?.getIdentifier(identifierString)
        val identifierError = methodUi?.getIdentifierError(identifierString)
        val completeForm = identifier != null && identifierError == null && detailsUpdated

        _detailsState.updateCopy {
            copy(
                methodUi = methodUi,
                identifier = identifier,
                identifierError = identifierError,
                completeForm = completeForm,
            )
        }
    }

    fun changeIdentifier(identifier: String) {
        // Debounce: each call cancels the previous job, so only the last change applies after 500
        // ms without newer input. For example, typing "ab" and then "abc" within 500 ms validates
        // only "abc".
        checkIdentifierJob?.cancel()
        checkIdentifierJob = viewModelScope.launch {
            delay(500)
            // The method is read after the delay, so the text is stored under whichever method is
            // selected at that moment.
            val methodUi = _detailsState.value.methodUi ?: return@launch
            val id = identifier.trim()

            val currentIdentifier = methodUi.getIdentifier(id)
            // The trimmed text is stored even when it is invalid, so returning to this method
            // later shows it again.
            idMap[methodUi.method] = id
            detailsUpdated = true
            val identifierError = methodUi.getIdentifierError(id)
            val completeForm = currentIdentifier != null && identifierError == null && detailsUpdated
            _detailsState.updateCopy {
                copy(
                    identifier = currentIdentifier,
                    identifierError = identifierError,
                    completeForm = completeForm,
                )
            }

        }
    }

    fun saveInfo() {
        // The form is disabled before validation. The method returns early when no method is
        // selected or the identifier is not valid.
        _detailsState.updateCopy { copy(completeForm = false, loading = true) }

        val newDetails = getNewDetails() ?: return
        // Computed before the update runs, because a successful update overwrites the saved method
        // that this comparison reads.
        val typeOfEdition = when {
            _paymentDetails.value.paymentMethod == null -> EditionType.FIRST_TIME
            currentMethod == newDetails.paymentMethod -> EditionType.ID_CHANGE
            else -> EditionType.METHOD_CHANGE
        }
        segmentManager.trackItem(PaymentEvent.PaymentInfoSaveClicked(newDetails.paymentMethod))

        viewModelScope.launch {
            when (val result = updatePaymentDetailsUseCase.invoke(newDetails)) {

                is BaseResponse.Failure -> {
                    segmentManager.trackItem(
                        PaymentEvent.PaymentInfoErrorOccurred(
                            newDetails.userIdentifier,
                            newDetails.paymentMethod
                        )
                    )
                    _detailsState.updateCopy { copy(loading = false) }
                    // Any failure that is not a PaymentError is reported as GeneralPaymentError.
                    _updateError.send(result.throwable as? DomainError.PaymentError ?: DomainError.PaymentError.GeneralPaymentError)
                }

                is BaseResponse.Success -> {
                    // Adopts the saved details, which resets idMap to only the saved pair and
                    // drops identifiers typed for other methods.
                    updatePaymentDetails(newDetails)
                    _detailsState.updateCopy {
                        copy(loading = false, editionType = typeOfEdition)
                    }
                    _updateSuccess.send(true)
                }
            }

            // Runs after both outcomes, so the next save again requires a fresh edit.
            detailsUpdated = false
        }
    }

    /**
     * Returns null when no method is selected or when the method's getIdentifier rejects the
     * stored text.
     */
    private fun getNewDetails(): PaymentDetails? {
        val methodUi = _detailsState.value.methodUi ?: return null
        val identifier = methodUi.getIdentifier(idMap[methodUi.method]) ?: return null
        return PaymentDetails(methodUi.method, identifier)
    }

    private fun updatePaymentDetails(details: PaymentDetails?) {
        // A new map replaces the old one, so identifiers typed earlier in the session are
        // discarded.
        idMap = mutableMapOf<PaymentMethod?, String>().apply {
            if (details != null) put(details.paymentMethod, details.userIdentifier.value)
        }
        _paymentDetails.updateCopy {
            copy(
                paymentMethod = details?.paymentMethod,
                userIdentifier = details?.userIdentifier,
                loaded = true
            )
        }

        val methodUi = details?.paymentMethod?.let { PaymentMethodUiFactory.create(it) }
        _detailsState.updateCopy {
            copy(
                methodUi = methodUi,
                identifier = details?.userIdentifier,
            )
        }
    }

    /**
     * The default argument is evaluated at each call, so it uses the method selected at that
     * moment; a null key is still looked up.
     */
    fun getMethodId(method: PaymentMethod? = _detailsState.value.methodUi?.method): String? {
        return idMap[method]
    }

    fun trackItem(item: TrackItem) {
        segmentManager.trackItem(item)
    }

    /**
     * Unlike getMethodId, a null method returns null without looking up the map.
     */
    fun getSavedId(method: PaymentMethod?): String? = method?.let { idMap[method] }

    companion object {
        private const val PAYPAL_ENABLED_REMOTE_KEY = "payments_paypal_enabled"
    }
}
