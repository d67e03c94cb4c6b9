/*
 * Holds the discover screen's state as read-only StateFlows: feed sections with a loading flag and
 * notification count, the user's wallet, and a first-time-wallet flag. On creation it runs one
 * reload, then starts long-lived collectors for the notification count and the feed stream. Two
 * collectors write the same UI state, so each copies the current value to keep the other's field.
 * Calling reloadDiscoverFeed refreshes the first-time flag synchronously, launches wallet
 * collection, and triggers the reload use case; new sections reach the UI through the feed
 * collector, not from the reload call.
 */
package org.solvoto.app.clean.presentation.feature.discover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.usecase.feature.discovery.GetDiscoverFeedUseCase
import org.solvoto.app.clean.domain.usecase.feature.discovery.ReloadDiscoverFeedUseCase
import org.solvoto.app.clean.domain.usecase.feature.notifications.GetNotificationsCountUseCase
import org.solvoto.app.clean_feature.wallet.domain.model.Wallet
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetUserWalletUseCase
import org.solvoto.app.clean_feature.wallet.domain.usecase.WalletFirstTimeUseCase
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.tools.dagger.Injector

class DiscoverViewModel(
    private val getDiscoverFeedUseCase: GetDiscoverFeedUseCase,
    private val reloadDiscoverFeedUseCase: ReloadDiscoverFeedUseCase,
    private val getNotificationsCountUseCase: GetNotificationsCountUseCase,
    private val getUserWalletUseCase: GetUserWalletUseCase,
    private val walletFirstTimeUseCase: WalletFirstTimeUseCase,
    private val segmentManager: SegmentManager
): ViewModel() {

    /**
     * Starts with loading true, so the UI shows loading until the feed collector first emits.
     */
    private val _uiState = MutableStateFlow(DiscoveryUiState(loading = true))
    val uiState: StateFlow<DiscoveryUiState> = _uiState

    /**
     * Holds a Wallet built from the current user id until the wallet use case emits one.
     */
    private val _wallet = MutableStateFlow(Wallet(Injector.getUserId()))
    val wallet: StateFlow<Wallet> = _wallet

    private val _firstTimeVisitingTheWallet = MutableStateFlow(true)
    val firstTimeVisitingTheWallet: StateFlow<Boolean> = _firstTimeVisitingTheWallet

    var originalHeight: Int = 0

    init {
        // Runs before the feed collector is launched, so reload results arrive through that
        // collector.
        reloadDiscoverFeed()
        registerForNotifications()
        viewModelScope.launch {
            getDiscoverFeedUseCase.invoke().collect {
                // Any emission, even an empty list, clears loading.
                _uiState.value = _uiState.value.copy(loading = false, sections = it)
            }
        }
    }

    private fun registerForNotifications() {
        viewModelScope.launch {
            getNotificationsCountUseCase.invoke().collect {
                _uiState.value = _uiState.value.copy(notificationCount = it)
            }
        }
    }

    fun reloadDiscoverFeed() {
        checkWalletFirstTime()
        getWalletInfo()
        viewModelScope.launch {
            reloadDiscoverFeedUseCase()
        }
    }

    fun getWalletInfo() {
        viewModelScope.launch {
            // collectLatest drops handling of an older wallet once a newer one arrives.
            getUserWalletUseCase.invoke(true).collectLatest {
                _wallet.value = it
            }
        }
    }

    fun checkWalletFirstTime() {
        _firstTimeVisitingTheWallet.value = walletFirstTimeUseCase()
    }

    fun trackItem(item: TrackItem) {
        segmentManager.trackItem(item)
    }

}
