/*
 * Callbacks fired by the wallet card header's buttons.
 */
package org.solvoto.app.clean_feature.wallet.presentation.main.adapter

interface WalletActionsListener {
    fun onWithdraw()
    fun onHowItWorks()
    fun onChangeCurrency()
}
