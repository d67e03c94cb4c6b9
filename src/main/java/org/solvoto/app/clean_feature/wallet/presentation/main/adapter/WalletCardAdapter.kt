/*
 * Drives the wallet card header, which is always a single row. It keeps the latest card status and
 * the flag for whether requirements were met at some point. updateCardStatus stores both and
 * rebinds that row, which passes them on to the holder. Button taps go to the
 * WalletActionsListener given here.
 */
package org.solvoto.app.clean_feature.wallet.presentation.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean_feature.wallet.presentation.CardStatus
import org.solvoto.app.databinding.GoodwalletCardHeaderBinding

class WalletCardAdapter(private val listener: WalletActionsListener) :
    RecyclerView.Adapter<WalletCardViewHolder>() {
    /**
     * Before the first update a default CardStatus is shown, and its wallet may be absent; the
     * holder then falls back to zero amounts.
     */
    private var cardStatus = CardStatus()
    private var requirementsOnceMet: Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletCardViewHolder {
        return WalletCardViewHolder(listener, DataBindingUtil
            .inflate<GoodwalletCardHeaderBinding>(
                LayoutInflater
                    .from(parent.context),
                R.layout.goodwallet_card_header,
                parent,
                false
            ))
    }

    /**
     * Both values are replaced together, and the single row is rebound so the header repaints.
     */
    fun updateCardStatus(cardStatus: CardStatus, requirementsOnceMet: Boolean) {
        this.cardStatus = cardStatus
        this.requirementsOnceMet = requirementsOnceMet
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WalletCardViewHolder, position: Int) {
        holder.bind(cardStatus, requirementsOnceMet)
    }

    /**
     * There is always exactly one row, so the header shows even before any status arrives.
     */
    override fun getItemCount() =
        1
}
