/*
 * Passes exchange-rate requests straight to the repository and returns its Flow unchanged, so
 * collectors receive each list it emits.
 */
package org.solvoto.app.clean_feature.wallet.domain.usecase

import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean_feature.wallet.domain.model.Exchange
import org.solvoto.app.clean_feature.wallet.domain.repository.WalletRepository

class GetExchangeRatesUseCase(
    val repository: WalletRepository,
) {
    operator fun invoke(): Flow<List<Exchange>> = repository.getExchangeRates()
}
