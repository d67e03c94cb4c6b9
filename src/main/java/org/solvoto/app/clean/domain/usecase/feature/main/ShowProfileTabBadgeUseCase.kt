package org.solvoto.app.clean.domain.usecase.feature.main

import io.reactivex.Single
import org.solvoto.app.clean_feature.wallet.domain.usecase.WalletFirstTimeUseCase

/**
 * The profile tab carries a badge until the user has opened the wallet once.
 */
class ShowProfileTabBadgeUseCase(
    private val walletFirstTimeUseCase: WalletFirstTimeUseCase
) {
    operator fun invoke(): Boolean = walletFirstTimeUseCase()

    fun invokeRx(): Single<Boolean> = Single.fromCallable { invoke() }
}
