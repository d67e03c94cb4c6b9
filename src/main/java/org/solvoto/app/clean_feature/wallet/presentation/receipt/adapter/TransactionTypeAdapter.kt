/*
 * Shows one wallet transaction's type and status as a single row in a RecyclerView. The adapter
 * holds one WalletTransaction and reports one item. onCreateViewHolder inflates the data-bound
 * layout, and onBindViewHolder passes that same transaction to ViewHolder.bind. bind maps the
 * transaction type to an icon and a label. It maps the status to an icon, a background, a text
 * colour and a label: COMPLETED and ERROR each get their own look, and every other status falls
 * back to the grey pending styling.
 */
package org.solvoto.app.clean_feature.wallet.presentation.receipt.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionExtras
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionStatus
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionType
import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction
import org.solvoto.app.databinding.WalletReceiptTypeBinding

class TransactionTypeAdapter(
    private val walletTransaction: WalletTransaction
) : RecyclerView.Adapter<TransactionTypeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<WalletReceiptTypeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.wallet_receipt_type,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(walletTransaction)
    }

    /**
     * There is always exactly one row, and onBindViewHolder ignores position, so every holder that
     * gets bound shows the same transaction.
     */
    override fun getItemCount() = 1

    inner class ViewHolder(private val binding: WalletReceiptTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both type-based `when` expressions have no else branch, so Kotlin requires them to cover
         * every TransactionType value; adding a new type will not compile until an icon and a
         * label are added here.
         */
        fun bind(transaction: WalletTransaction) {
            val context = itemView.context
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    when (transaction.type) {
                        TransactionType.COMPETITION -> R.drawable.ic_booster_challenge
                        TransactionType.REFERRAL -> R.drawable.ic_booster_referral
                        TransactionType.SURVEY -> R.drawable.ic_booster_survey
                        TransactionType.WITHDRAW -> R.drawable.ic_withdraw
                    }
                )
            )
            binding.name.text = when (transaction.type) {
                TransactionType.COMPETITION -> {
                    // The safe cast yields null when extras is missing or is another
                    // TransactionExtras subtype. In that case the row shows the generic challenge
                    // string; otherwise the mission is formatted into the hashtag string.
                    val mission = (transaction.extras as? TransactionExtras.CompetitionExtras)?.mission
                    if (mission != null) {
                        context.getString(R.string.hashtag, mission)
                    } else {
                        context.getString(R.string.challenge)
                    }
                }
                TransactionType.REFERRAL -> context.getString(R.string.friend_referred)
                TransactionType.SURVEY -> context.getString(R.string.survey)
                TransactionType.WITHDRAW -> context.getString(R.string.withdrawal)
            }
            // The three status lookups below and getStatusName must stay in step. Each sends
            // COMPLETED and ERROR to its own branch and every other status to the pending branch,
            // for example circle_dots with grey_rounded_background, grey_02 and the pending text.
            val statusDrawable = ContextCompat.getDrawable(
                context,
                when (transaction.status) {
                    TransactionStatus.COMPLETED -> R.drawable.ic_check_green
                    TransactionStatus.ERROR -> R.drawable.close_icon_red
                    else -> R.drawable.circle_dots
                }
            )
            val backgroundStatus = ContextCompat.getDrawable(
                context,
                when (transaction.status) {
                    TransactionStatus.COMPLETED -> R.drawable.green_rounded_background
                    TransactionStatus.ERROR -> R.drawable.red_rounded_background
                    else -> R.drawable.grey_rounded_background
                }
            )
            val colorStatus = ContextCompat.getColor(
                context,
                when (transaction.status) {
                    TransactionStatus.COMPLETED -> R.color.green_dark
                    TransactionStatus.ERROR -> R.color.advisory_red
                    else -> R.color.grey_02
                }
            )
            binding.status.apply {
                text = getStatusName(transaction)
                // The status icon is set as the start-side compound drawable, using its intrinsic
                // size. It sits left of the text in left-to-right layouts and right of it in
                // right-to-left ones.
                setCompoundDrawablesRelativeWithIntrinsicBounds(statusDrawable, null, null, null)
                setTextColor(colorStatus)
                background = backgroundStatus
            }
        }

        /**
         * Produces the status label with the same three-way split as the icon, background and
         * colour in bind, so that any status other than COMPLETED or ERROR reads as pending.
         */
        private fun getStatusName(transaction: WalletTransaction): String {
            val context = itemView.context
            return when (transaction.status) {
                TransactionStatus.COMPLETED -> context.getString(R.string.done)
                TransactionStatus.ERROR -> context.getString(R.string.error)
                else -> context.getString(R.string.pending)
            }
        }
    }
}
