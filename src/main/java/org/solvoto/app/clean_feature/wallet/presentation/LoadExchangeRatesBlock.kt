/*
 * A suspend block that ignores the CoroutineScope it receives and only calls loadExchangeRates on
 * the view model.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import kotlinx.coroutines.CoroutineScope

internal class LoadExchangeRatesBlock(private val viewModel: WalletViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadExchangeRates()
    }
}
