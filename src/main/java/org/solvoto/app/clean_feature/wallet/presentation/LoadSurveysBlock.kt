/*
 * A suspend block that calls loadSurveys on the view model; the CoroutineScope argument is not
 * used.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import kotlinx.coroutines.CoroutineScope

internal class LoadSurveysBlock(private val viewModel: WalletViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadSurveys()
    }

}
