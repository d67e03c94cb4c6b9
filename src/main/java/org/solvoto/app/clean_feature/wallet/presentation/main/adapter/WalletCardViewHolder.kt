/*
 * Fills the wallet card header from a CardStatus. bind first paints the balance, the progress
 * toward the withdrawal threshold and the currency, then sets up the withdraw button and the
 * how-it-works views. Wherever the wallet is absent, zero amounts are shown and withdrawal is off.
 * Every tap is forwarded to the WalletActionsListener, and the listeners are set again on each
 * bind.
 */
package org.solvoto.app.clean_feature.wallet.presentation.main.adapter

import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.toCurrency
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.wallet.presentation.CardStatus
import org.solvoto.app.databinding.GoodwalletCardHeaderBinding

class WalletCardViewHolder(
    private val listener: WalletActionsListener,
    private val binding: GoodwalletCardHeaderBinding
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(cardStatus: CardStatus, requirementsOnceMet: Boolean) {
        paintCard(cardStatus)
        checkWithdrawal(cardStatus, requirementsOnceMet)
    }

    private fun checkWithdrawal(cardStatus: CardStatus, requirementsOnceMet: Boolean) {
        // A missing wallet counts as not able to withdraw.
        val canWithdraw = cardStatus.wallet?.canWithdraw() ?: false
        binding.withdrawButton.apply {
            isEnabled = canWithdraw
            setOnClickListener {
                listener.onWithdraw()
            }
        }
        binding.howItWorksContainer.apply {
            setOnClickListener {
                listener.onHowItWorks()
            }
            // This must come after setOnClickListener, which turns clickable on; the container
            // only reacts to taps while withdrawal is not possible.
            isClickable = !canWithdraw
        }
        binding.howItWorksBody.text = itemView.context
            .getString(
                R.string.how_does_withdraw_work_body,
                (cardStatus.wallet?.threshold ?: 0.0).toCurrency()
            )
        binding.howItWorks.apply {
            // The link is hidden when withdrawal is possible or the requirements were met at some
            // point, and shown only when both are false; for example, canWithdraw false and
            // requirementsOnceMet true hides it.
            visible(visible = !(canWithdraw || requirementsOnceMet))
            setOnClickListener {
                listener.onHowItWorks()
            }
        }
    }


    private fun paintCard(cardStatus: CardStatus) {
        binding.progress.apply {
            // Both amounts are truncated to whole numbers for the bar; a threshold of 25.75 gives
            // a max of 25, and a balance of 7.4 gives progress 7.
            max = cardStatus.wallet?.threshold?.toInt() ?: 0
            progress = cardStatus.wallet?.balance?.toInt() ?: 0
        }
        binding.balance.text = (cardStatus.wallet?.balance ?: 0.0).toCurrency()
        binding.limit.text = itemView.context
            .getString(R.string.card_limit, (cardStatus.wallet?.threshold ?: 0.0).toCurrency())
        // The estimated value is formatted with the chosen currency, while the balance and the
        // limit use toCurrency with no currency argument.
        binding.estimatedValueAmount.text =
            cardStatus.estimatedValue.toCurrency(cardStatus.currency)
        binding.currency.apply {
            // Tapping the currency code asks the listener to change the currency; the new choice
            // arrives later through a fresh CardStatus.
            text = cardStatus.currency.currencyCode
            setOnClickListener {
                listener.onChangeCurrency()
            }
        }

    }
}
