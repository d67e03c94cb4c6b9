package org.solvoto.app.clean_feature.wallet.presentation.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.solvoto.app.clean.domain.usecase.feature.user.UserFlagUseCase
import org.solvoto.app.clean_feature.wallet.domain.model.WalletFlag
import org.solvoto.app.clean_feature.wallet.domain.usecase.WalletFirstTimeUseCase
import org.solvoto.app.model.entity.Flag

class WalletOnboardingViewModel(
    private val userFlagUseCase : UserFlagUseCase,
    private val walletFirstTimeUseCase : WalletFirstTimeUseCase
): ViewModel() {
    /**
     * Starts as true, so the onboarding stays on screen unless the check says otherwise.
     */
    private val _firstTimeVisitingTheWallet = MutableStateFlow<Boolean>(true)
    val firstTimeVisitingTheWallet : StateFlow<Boolean> = _firstTimeVisitingTheWallet

    init {
        checkFirstTime()
    }

    private fun checkFirstTime(){
         // Read before the flag is written, so this visit still counts as the first. The write
         // below then marks later visits.
         _firstTimeVisitingTheWallet.value = walletFirstTimeUseCase.invoke()
        viewModelScope.launch {
            // Runs on every creation whatever the result, and does not block the value set above.
            userFlagUseCase.set(Flag(WalletFlag.FirstTime.key,false))
        }
    }

}
