/*
 * Renders a single receipt row showing a wallet transaction's id and, for monetary rewards only,
 * its amount. The transaction is fixed at construction, getItemCount always returns 1, and
 * onBindViewHolder ignores the position, so the same transaction is bound every time.
 */
package org.solvoto.app.clean_feature.wallet.presentation.receipt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.toCurrency
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction
import org.solvoto.app.databinding.WalletReceiptAmountBinding

class TransactionAmountAdapter(
    private val walletTransaction: WalletTransaction
) : RecyclerView.Adapter<TransactionAmountAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: WalletReceiptAmountBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(transaction: WalletTransaction) {
            binding.apply {
                numberValue.text = transaction.id.toString()
                // amount is nullable. With no amount the safe call yields null and the TextView
                // gets no text, whatever the visibility check below decides.
                amountValue.text = transaction.amount?.toCurrency()
                amount.visible(transaction.isMonetaryReward())
                amountValue.visible(transaction.isMonetaryReward())
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.wallet_receipt_amount,
            parent,
            false
        )

        // The inflated binding is cast to the generated class for wallet_receipt_amount. Inflating
        // a different layout here would throw ClassCastException at runtime.
        return ViewHolder(binding as WalletReceiptAmountBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(walletTransaction)
    }

    override fun getItemCount(): Int {
        return 1
    }

}
