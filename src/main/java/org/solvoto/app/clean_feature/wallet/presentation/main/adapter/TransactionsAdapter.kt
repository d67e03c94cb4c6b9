/*
 * Shows wallet transactions as a paged list of full-width TransactionItemView rows. The paging
 * adapter receives pages of WalletTransaction and diffs them with the callback below. Only changed
 * rows are then rebound. Each bound row receives its transaction and the shared
 * PrizeActionsListener, so prize actions from any row reach the one listener given to the
 * constructor.
 */
package org.solvoto.app.clean_feature.wallet.presentation.main.adapter

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction
import org.solvoto.app.clean_feature.wallet.presentation.custom_views.PrizeActionsListener
import org.solvoto.app.clean_feature.wallet.presentation.custom_views.TransactionItemView

class TransactionsAdapter(private val actionListener: PrizeActionsListener) :
    PagingDataAdapter<WalletTransaction, TransactionsAdapter.TransactionItemViewHolder>(
        object :
            DiffUtil.ItemCallback<WalletTransaction>() {
            /**
             * Items count as the same row when their ids match, which lets a transaction that was
             * updated or moved keep its row.
             */
            override fun areItemsTheSame(
                oldItem: WalletTransaction,
                newItem: WalletTransaction
            ): Boolean {
                return oldItem.id == newItem.id
            }

            /**
             * Contents are compared with equals, so any change in a field that equality covers
             * causes a rebind.
             */
            override fun areContentsTheSame(
                oldItem: WalletTransaction,
                newItem: WalletTransaction
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionItemViewHolder {
        val transactionView = TransactionItemView(parent.context).apply {
            layoutParams =
                RecyclerView.LayoutParams(
                    MATCH_PARENT, WRAP_CONTENT
                )
        }
        return TransactionItemViewHolder(transactionView)
    }

    override fun onBindViewHolder(holder: TransactionItemViewHolder, position: Int) {
        // The paging adapter can return null for a position whose item is not loaded yet; such a
        // row is not bound here.
        getItem(position)?.let {
            holder.bind(
                it
            )
        }
    }

    // Declared inner so that each holder can read the adapter's actionListener without being
    // passed it.
    inner class TransactionItemViewHolder(private val transactionView: TransactionItemView) :
        RecyclerView.ViewHolder(transactionView) {
        fun bind(prize: WalletTransaction) {
            transactionView.transaction = prize
            transactionView.actionListener = actionListener
        }
    }

}
