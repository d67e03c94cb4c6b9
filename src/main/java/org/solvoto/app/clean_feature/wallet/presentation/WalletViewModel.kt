/*
 * The wallet screens' view model: on creation it loads the wallet, exchange rates and survey
 * banners at the same time and publishes them through state flows that the UI collects. Wallet
 * updates and rate updates both call updateEstimatedValue, which converts the balance into the
 * currency stored as a user flag. Editing payment details keeps the typed identifier for each
 * method in idMap. changeMethod and changeIdentifier fill that map, saveNewPaymentsDetails reads
 * it, a successful save sends a verification event, and a successful verifyPaymentMethod forces a
 * wallet reload. One-off outcomes go through channels exposed with receiveAsFlow, so each event
 * reaches a single collector once.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import android.icu.util.Currency
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.analytics.WalletEvent
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.DomainSuccess
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverSection
import org.solvoto.app.clean.domain.model.feature.user.VerificationMode
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToUserUseCase
import org.solvoto.app.clean.domain.usecase.feature.discovery.GetDiscoverFeedUseCase
import org.solvoto.app.clean.domain.usecase.feature.user.UserFlagUseCase
import org.solvoto.app.clean.domain.util.capitalizeFirst
import org.solvoto.app.clean.presentation.util.extension.updateCopy
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.wallet.domain.model.Exchange
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentDetails
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentMethod
import org.solvoto.app.clean_feature.wallet.domain.model.Wallet
import org.solvoto.app.clean_feature.wallet.domain.model.WalletFlag
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetCompletedTransactionsUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetExchangeRatesUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetPendingTransactionsUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetTransactionByIdUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetUserWalletUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.UpdatePaymentDetailsUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.VerifyPaymentDetailsUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.WithdrawUseCase
import org.solvoto.app.clean_feature.wallet.presentation.model.EarningBooster
import org.solvoto.app.clean_feature.wallet.presentation.payment_details.PayPalUi
import org.solvoto.app.clean_feature.wallet.presentation.payment_details.PaymentMethodUi
import org.solvoto.app.clean_feature.wallet.presentation.payment_details.PaymentMethodUiFactory
import org.solvoto.app.model.entity.Flag
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.tools.dagger.Injector
import timber.log.Timber

/**
 * Every collaborator arrives through the constructor except two: the current user, which is read
 * from Injector, and the PayPal switch, which is read from FirebaseRemoteConfig.
 */
class WalletViewModel(
    private val getUserWalletUseCase: GetUserWalletUseCase,
    private val getExchangeRatesUseCase: GetExchangeRatesUseCase,
    private val getPendingTransactionsUseCase: GetPendingTransactionsUseCase,
    private val getCompletedTransactionsUseCase: GetCompletedTransactionsUseCase,
    private val updatePaymentDetailsUseCase: UpdatePaymentDetailsUseCase,
    private val userFlagUseCase: UserFlagUseCase,
    private val verifyPaymentUseCase: VerifyPaymentDetailsUseCase,
    private val withdrawUseCase: WithdrawUseCase,
    private val sendMessageToUser: SendMessageToUserUseCase,
    private val getDiscoverFeedUseCase: GetDiscoverFeedUseCase,
    private val getTransactionByIdUseCase: GetTransactionByIdUseCase,
    private val segmentManager: SegmentManager
) : ViewModel() {

    /**
     * Internal rather than private, so code in the same module can write it directly; it holds the
     * wallet, the estimated value and the display currency.
     */
    internal val _cardStatus = MutableStateFlow(CardStatus())
    val cardStatus: StateFlow<CardStatus> get() = _cardStatus

    /**
     * Competitions is present from the start, and loadSurveys only ever adds to this set.
     */
    private val _boosters = MutableStateFlow(setOf<EarningBooster>(EarningBooster.Competitions))
    val boosters: StateFlow<Set<EarningBooster>> get() = _boosters

    private val _exchangeRates = MutableStateFlow<List<Exchange>>(emptyList())
    val exchangeRates: StateFlow<List<Exchange>> get() = _exchangeRates

    private val _withdrawState = MutableStateFlow(WithdrawState())
    val withdrawState: StateFlow<WithdrawState> get() = _withdrawState

    private val _receiptState = MutableStateFlow(ReceiptState())
    val receiptState: StateFlow<ReceiptState> get() = _receiptState

    private val _detailsUiState = MutableStateFlow(DetailsUiState())
    val detailsUiState: StateFlow<DetailsUiState> get() = _detailsUiState

    private val _paymentDetails = MutableStateFlow<PaymentDetails?>(null)
    val paymentDetails: StateFlow<PaymentDetails?> get() = _paymentDetails

    /**
     * This is a rendezvous channel, so send suspends the sending coroutine until a collector
     * receives the event.
     */
    private val _needToVerify = Channel<Unit>()
    val needToVerify = _needToVerify.receiveAsFlow()

    private val _verifyState = MutableStateFlow(VerificationState())
    val verifyState: StateFlow<VerificationState> = _verifyState

    /**
     * Maps each method to the trimmed identifier as typed, not the formatted one.
     * updateSelectedPaymentDetails replaces the whole map on every wallet emission, leaving only
     * the saved method's identifier.
     */
    private var idMap = mutableMapOf<PaymentMethod, String>()

    private val _walletSuccess = Channel<DomainSuccess.WalletSuccess>()
    val walletSuccess = _walletSuccess.receiveAsFlow()

    private val _walletError = Channel<DomainError.WalletError>()
    val walletError = _walletError.receiveAsFlow()

    /**
     * Holds the pending debounce so the next keystroke can cancel it before it writes anything.
     */
    private var checkIdentifierJob: Job? = null

    /**
     * These three are plain vars, not flows, so setting them notifies no collector.
     */
    var pendingTransactionId: Long? = null
    var openFAQ = false

    var source: Source = Source.ProfileSettings

    /**
     * Each loader collects a flow, so the three run as sibling coroutines; run one after another,
     * each would wait for the previous flow to complete. loadWallet launches its own coroutine and
     * returns at once.
     */
    init {
        viewModelScope.launch {
            launch { loadWallet() }
            launch { loadExchangeRates() }
            launch { loadSurveys() }
        }
    }

    internal suspend fun loadSurveys() {
        // collectLatest cancels work on an older feed emission when a newer one arrives.
        getDiscoverFeedUseCase().collectLatest { discoverContents ->
            val surveys = discoverContents
                .filterIsInstance<DiscoverSection.FeaturedSection>()
                .map { it.banners.filter { it.isSurvey } }
                .flatten()
            // Survey banners from every FeaturedSection are flattened in order and only the first
            // one is used; for example, sections holding [A] and [B, C] give A. Its url must be
            // non-null.
            val firstSurvey = surveys.firstOrNull()
            // The set is only added to, so a later emission without a survey leaves an earlier
            // Surveys entry in place.
            firstSurvey?.url?.let { url ->
                _boosters.value.toMutableSet().apply {
                    add(EarningBooster.Surveys(url))
                }.let { updated ->
                    _boosters.updateCopy { updated }
                }
            }
        }
    }

    internal suspend fun loadExchangeRates() {
        // Each emission replaces the whole list, then recomputes the estimate in the stored
        // currency.
        getExchangeRatesUseCase().collectLatest { exchangeRates ->
            _exchangeRates.value = exchangeRates
            updateEstimatedValue()
        }
    }

    fun loadWallet(forceUpdate: Boolean = false) {
        viewModelScope.launch {
            // forceUpdate is passed to the use case. Each call starts another collector, and
            // collectors from earlier calls keep running in viewModelScope.
            getUserWalletUseCase(forceUpdate).collectLatest { wallet ->
                _cardStatus.updateCopy { copy(wallet = wallet) }
                // The card status is written first because updateEstimatedValue reads the balance
                // from _cardStatus.
                updateSelectedPaymentDetails(wallet.paymentDetails)
                updateEstimatedValue()
                updateRequirementsMet(wallet)
            }
        }
    }

    /**
     * Sets the flag the first time the wallet allows a withdrawal and never clears it here. The
     * check and the write are separate, so two quick emissions can both launch the write.
     */
    internal fun updateRequirementsMet(wallet: Wallet) {
        if (!areRequirementsMetOnce() && wallet.canWithdraw()) {
            viewModelScope.launch {
                userFlagUseCase.set(Flag(WalletFlag.Requirements.key, true))
            }
        }
    }

    /**
     * A missing or non-Boolean flag counts as false.
     */
    fun areRequirementsMetOnce(): Boolean {
        val metOnce = userFlagUseCase[WalletFlag.Requirements.key] as? Boolean
        return metOnce ?: false
    }

    private fun getUserSelectedCurrency(): Currency {
        val userCurrency = userFlagUseCase[WalletFlag.UserCurrency.key] as? String
        // A missing or non-String flag falls back to USD; Currency.getInstance throws on a code it
        // does not know.
        return Currency.getInstance(userCurrency ?: "USD")
    }

    fun onNewCurrencySelected(newCurrency: Currency) {
        viewModelScope.launch {
            userFlagUseCase.set(Flag(WalletFlag.UserCurrency.key, newCurrency.currencyCode))
        }
        // The estimate uses the new currency at once, without waiting for the launched flag write
        // to finish.
        updateEstimatedValue(newCurrency)
    }

    /**
     * With balance 20.0 and an EUR rate of 0.9, the estimate is 18.0. If no rate matches, the
     * unconverted balance is shown but the requested currency is still stored. With no wallet, the
     * value is 0.0.
     */
    internal fun updateEstimatedValue(currency: Currency = getUserSelectedCurrency()) {
        val balance = _cardStatus.value.wallet?.balance ?: 0.0
        val exchange = _exchangeRates.value.find { it.code == currency.currencyCode }
        val value = exchange?.let {
            balance * exchange.rate
        } ?: balance
        _cardStatus.updateCopy { copy(estimatedValue = value, currency = currency) }
    }

    internal fun updateSelectedPaymentDetails(details: PaymentDetails?) {
        idMap = mutableMapOf<PaymentMethod, String>().apply {
            details?.let { put(it.paymentMethod, it.userIdentifier.value) }
        }
        // Null whenever the details or their method are null; otherwise it is rebuilt from just
        // the method and the identifier.
        _paymentDetails.value = details?.paymentMethod?.let {
            PaymentDetails(it, details.userIdentifier)
        }
        // Without saved details, the method already chosen on the details screen is kept.
        val methodUi = details?.paymentMethod?.let { PaymentMethodUiFactory.create(it) } ?: _detailsUiState.value.methodUi
        _detailsUiState.updateCopy { copy(methodUi = methodUi, identifier = details?.userIdentifier) }
    }

    /**
     * Each call builds a new paging flow whose cache lives as long as viewModelScope.
     */
    fun loadPendingTransactions() =
        getPendingTransactionsUseCase().cachedIn(viewModelScope)

    fun loadCompletedTransactions() =
        getCompletedTransactionsUseCase().cachedIn(viewModelScope)

    /**
     * A null or blank filter returns every rate. Otherwise a rate matches on its capitalized
     * display name in the default locale or on its code, ignoring case; "eur" matches the code
     * EUR.
     */
    fun getCurrencies(filter: String? = null) =
        filter?.takeIf { it.isNotBlank() }?.let { validFilter ->
            _exchangeRates.value.filter { exchange ->
                with(exchange.code) {
                    Currency.getInstance(this).let { currency ->
                        currency.displayName.capitalizeFirst().contains(validFilter, ignoreCase = true) || contains(validFilter, ignoreCase = true)
                    }
                }
            }
        } ?: _exchangeRates.value

    fun updateWithdrawalAmount(amount: Double) {
        val threshold = _cardStatus.value.wallet?.threshold ?: 0.0
        val balance = _cardStatus.value.wallet?.balance ?: 0.0
        // The amount is not compared with the balance for enabled; an amount above the balance
        // sets the state's error instead (UpdateWithdrawalAmountUpdate). With no wallet loaded,
        // threshold and balance are both 0.0, so only amount > 0 decides. For example, threshold
        // 10.0, balance 12.0 and amount 5.0 gives enabled.
        val enabled = balance >= threshold && amount > 0
        _withdrawState.updateCopy(UpdateWithdrawalAmountUpdate(amount, enabled, balance))
    }

    fun withdraw() {
        // Loading is set before the launch so the UI reacts immediately; the amount sent is the
        // one in state when the coroutine runs.
        _withdrawState.updateCopy { copy(loading = true) }
        viewModelScope.launch {
            val result = withdrawUseCase(_withdrawState.value.withdrawAmount)
            _withdrawState.updateCopy { copy(loading = false) }
            val currentPaymentDetails = _paymentDetails.value
            // The completion event is tracked for both outcomes, with the success flag taken from
            // the result.
            trackItem(
                WalletEvent.WithdrawCompleted(
                    currentPaymentDetails?.paymentMethod,
                    _withdrawState.value.withdrawAmount,
                    result is BaseResponse.Success
                )
            )
            if (result is BaseResponse.Failure) {
                Timber.tag(TAG).d("Withdraw error: ${result.throwable}")
                // A throwable that is not a WalletError is reported as WithdrawError; BaseResponse
                // variants other than Failure and Success send nothing.
                _walletError.send(result.throwable as? DomainError.WalletError ?: DomainError.WalletError.WithdrawError)
            } else if (result is BaseResponse.Success) {
                Timber.tag(TAG).d("Withdraw success")
                _walletSuccess.send(DomainSuccess.WalletSuccess.WithdrawalSuccess)
                // A forced reload so the balance reflects the withdrawal.
                loadWallet(true)
            }
        }
    }

    fun getAvailablePaymentMethods() = run {
        // Read on every call; PayPal entries are dropped only when this is false, and every other
        // method is always kept.
        val paypalEnabled = FirebaseRemoteConfig.getInstance().getBoolean(PAYPAL_ENABLED_REMOTE_KEY)
        PaymentMethodUi.values().filter { method ->
            paypalEnabled || method !is PayPalUi
        }
    }

    /**
     * A null method clears the method, identifier and error together. Switching back to a method
     * restores its identifier from idMap.
     */
    fun changeMethod(method: PaymentMethod?) {
        val ui = method?.let(PaymentMethodUiFactory::create)
        val id = idMap[method]
        val idValue = ui?.getIdentifier(id)
        val methodError = ui?.getIdentifierError(id)
        _detailsUiState.updateCopy { copy(methodUi = ui, identifier = idValue, identifierError = methodError) }
    }

    fun changeIdentifier(identifier: String) {
        checkIdentifierJob?.cancel()
        checkIdentifierJob = viewModelScope.launch {
            // Debounce typing off the main thread; the map below is then written on the main
            // thread, where it is read and replaced.
            withContext(Dispatchers.IO) { delay(500) }
            // If no method is selected when the delay ends, the typed input is dropped.
            _detailsUiState.value.methodUi?.let { ui ->
                val id = identifier.trim()
                val idValue = ui.getIdentifier(id)
                // The map keeps the trimmed raw input, while the state shows the value returned by
                // getIdentifier.
                idMap[ui.method] = id

                val idError = ui.getIdentifierError(id)
                _detailsUiState.updateCopy { copy(identifier = idValue, identifierError = idError) }
            }
        }
    }

    fun saveNewPaymentsDetails() {
        // Returns without any state change when no method is selected or when getIdentifier
        // rejects the stored id.
        val newDetails = getNewPaymentDetails() ?: return
        _detailsUiState.updateCopy { copy(loading = true) }
        val savedPaymentDetails = _paymentDetails.value
        // The edition type is decided against the saved details before the request, because the
        // saved details only change on a later wallet reload.
        val type = when {
            savedPaymentDetails?.paymentMethod == null -> EditionType.FIRST_TIME // First time adding payment details
            getCurrentPaymentMethod() == newDetails.paymentMethod -> EditionType.ID_CHANGE // Same payment method, different id
            else -> EditionType.METHOD_CHANGE // Different payment method
        }
        viewModelScope.launch {
            val result = updatePaymentDetailsUseCase(newDetails)
            _detailsUiState.updateCopy { copy(loading = false) }
            when (result) {
                is BaseResponse.Failure -> onPaymentUpdateError(newDetails, result)
                is BaseResponse.Success -> onPaymentUpdateSuccess(type)
            }
        }
    }

    /**
     * Null when the method has no identifier in idMap that getIdentifier accepts.
     */
    private fun getNewPaymentDetails() = _detailsUiState.value.methodUi?.let { ui ->
        ui.getIdentifier(idMap[ui.method])?.let { id ->
            PaymentDetails(ui.method, id)
        }
    }

    /**
     * The phone number is read from the current user at the time of success. Replacing the
     * verification state also resets verified before the verification event is sent.
     */
    private suspend fun onPaymentUpdateSuccess(editionType: EditionType) {
        _detailsUiState.updateCopy { copy(editionType = editionType) }
        // Show verification screen
        _verifyState.value = VerificationState(
            phoneNumber = Injector
                .getAppComponent()
                .provideCurrentUser()
                .person.phone
        )
        _needToVerify.send(Unit)
    }

    /**
     * The tracked event carries the rejected identifier and method. A throwable that is not a
     * WalletError becomes GeneralWalletError.
     */
    private suspend fun onPaymentUpdateError(newDetails: PaymentDetails, response: BaseResponse.Failure) {
        segmentManager.trackItem(
            WalletEvent.WalletInfoErrorOccurred(
                identifier = newDetails.userIdentifier,
                method = newDetails.paymentMethod
            )
        )
        _walletError.send(
            response.throwable as? DomainError.WalletError ?: DomainError.WalletError.GeneralWalletError()
        )
    }

    fun getCurrentPaymentMethod() = _paymentDetails.value?.paymentMethod

    /**
     * The default is evaluated at call time, from the currently selected method.
     */
    fun getMethodId(method: PaymentMethod? = _detailsUiState.value.methodUi?.method) =
        idMap[method]

    /**
     * Only sends the success event; it saves nothing itself.
     */
    fun changesSaved() {
        viewModelScope.launch {
            _walletSuccess.send(DomainSuccess.WalletSuccess.PaymentMethodUpdateSuccess)
        }
    }

    fun verifyPaymentMethod(code: String) {
        // A code shorter than four characters is ignored and leaves the state unchanged.
        if (code.length < 4) return
        viewModelScope.launch {
            val result = verifyPaymentUseCase(VerificationMode.Code(code))
            val success = result is BaseResponse.Success
            Timber.tag(TAG).d("Verification result: $success")
            // verified is set on both outcomes, so a failed attempt resets an earlier true to
            // false.
            _verifyState.updateCopy { copy(verified = success) }
            if (success) {
                loadWallet(true)
            }
        }
    }

    fun resendCode() {
        // Resending saves the current details again, and a success sends the verification event
        // again with a fresh VerificationState.
        saveNewPaymentsDetails()
    }

    fun trackItem(item: TrackItem) {
        segmentManager.trackItem(item)
    }

    fun sendMessageToSupport(message: String, userId: Long) {
        // The receipt state's loading flag is shared with loadReceipt.
        _receiptState.updateCopy { copy(loading = true) }
        viewModelScope.launch {
            val result = sendMessageToUser(message, userId)
            _receiptState.updateCopy { copy(loading = false) }
            if (result is BaseResponse.Failure) {
                _walletError.send(DomainError.WalletError.GeneralWalletError())
            } else if (result is BaseResponse.Success) {
                // result.data is converted to Long for the MessageSent event.
                _walletSuccess.send(DomainSuccess.WalletSuccess.MessageSent(result.data.toLong()))
            }
        }
    }

    fun loadReceipt(transactionId: Long) {
        _receiptState.updateCopy { copy(loading = true) }
        viewModelScope.launch {
            val transaction = getTransactionByIdUseCase(transactionId)
            // Loading is cleared and the transaction stored in one update, holding whatever the
            // use case returned.
            _receiptState.updateCopy { copy(loading = false, transaction = transaction) }
        }
    }

    /**
     * Read from Injector on each call, so it reflects the current user at that moment.
     */
    fun getCurrentUser(): Person = Injector.getAppComponent().provideCurrentUser().person

    companion object {

        private const val TAG = "WalletViewModel"
        /**
         * The remote config key read by getAvailablePaymentMethods.
         */
        private const val PAYPAL_ENABLED_REMOTE_KEY = "payments_paypal_enabled"
    }
}
