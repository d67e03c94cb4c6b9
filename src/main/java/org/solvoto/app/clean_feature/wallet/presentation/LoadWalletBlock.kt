/*
 * A suspend block that calls loadWallet(true) on the view model, ignoring the CoroutineScope it
 * receives.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import kotlinx.coroutines.CoroutineScope

internal class LoadWalletBlock(private val viewModel: WalletViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadWallet(true)
    }
}
