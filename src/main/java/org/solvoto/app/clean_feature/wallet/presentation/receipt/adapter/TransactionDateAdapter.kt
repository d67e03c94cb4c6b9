/*
 * Renders a single receipt row with the formatted date of a wallet transaction. Which date field
 * is used depends on the transaction type, and it is formatted with the DAY_MONTH_YEAR_2 pattern
 * from DateFormat. As in the other receipt adapters, the item count is fixed at 1 and every bind
 * uses the transaction passed to the constructor.
 */
package org.solvoto.app.clean_feature.wallet.presentation.receipt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.utils.DateFormat
import org.solvoto.app.clean.utils.formatToDateString
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionType
import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction
import org.solvoto.app.databinding.WalletReceiptDateBinding

class TransactionDateAdapter(
    private val walletTransaction: WalletTransaction
) : RecyclerView.Adapter<TransactionDateAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: WalletReceiptDateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(transaction: WalletTransaction) {
            binding.apply {
                // Withdrawals show lastUpdate, while every other type, and any type added later,
                // falls to the else branch and shows insertedAt. For example, a WITHDRAW
                // transaction takes its date from lastUpdate rather than insertedAt.
                val date = when(transaction.type) {
                    TransactionType.WITHDRAW -> transaction.lastUpdate
                    else -> transaction.insertedAt
                }
                dateValue.text =
                    date.formatToDateString(DateFormat.DAY_MONTH_YEAR_2)
            }
        }

    }

    //region Overridden methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.wallet_receipt_date,
            parent,
            false
        )

        // This cast must match the layout's generated binding class, or it fails at runtime.
        return ViewHolder(binding as WalletReceiptDateBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(walletTransaction)
    }

    override fun getItemCount(): Int {
        return 1
    }
    //endregion
}
