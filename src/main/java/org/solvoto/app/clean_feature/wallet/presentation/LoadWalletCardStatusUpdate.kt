/*
 * Stores the given wallet in CardStatus, keeping estimated value, currency and other fields
 * unchanged.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import org.solvoto.app.clean_feature.wallet.domain.model.Wallet

internal class LoadWalletCardStatusUpdate(private val wallet: Wallet) : CardStatusUpdate {

    override fun invoke(current: CardStatus) = current.copy(wallet = wallet)
}
