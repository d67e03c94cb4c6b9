/*
 * Shows challenge prizes in a RecyclerView below a fixed header row, with one empty-state row when
 * there are no prizes. Lists submitted through submitList go to a private AsyncListDiffer. Its
 * callbacks shift every position by one to skip the header, and a list listener adds or drops the
 * empty row when the list changes between empty and non-empty. getItemCount and getItemViewType
 * work out rows from the differ's list, and onBindViewHolder maps adapter position p to prize p -
 * 1. Taps on names, redeem buttons, status labels and the terms link go to the
 * PrizeActionsListener passed in.
 */
package org.solvoto.app.clean.presentation.feature.payments.adapter

import android.icu.text.NumberFormat
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.payments.ChallengePrize
import org.solvoto.app.clean.domain.model.feature.payments.PrizeStatus
import org.solvoto.app.clean.presentation.util.extension.addLink
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.clean.presentation.util.extension.isVisible
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ChallengePrizeItemLayoutBinding
import org.solvoto.app.databinding.FragmentPaymentStatusHeaderBinding
import org.solvoto.app.tools.GwConfig

class ChallengePrizeAdapter(private val actionListener: PrizeActionsListener) :
    ListAdapter<ChallengePrize, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * View types: HEADER is always position 0, ITEM is a prize row, and EMPTY is the single row
     * shown under the header when the list is empty.
     */
    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
        private const val EMPTY = 2

        /**
         * Two prizes count as the same item only when == holds, so a prize whose fields change is
         * dispatched as a removal plus an insertion; contents are compared by challenge alone.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChallengePrize>() {
            override fun areItemsTheSame(
                oldItem: ChallengePrize,
                newItem: ChallengePrize
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: ChallengePrize, newItem: ChallengePrize): Boolean =
                oldItem.challenge == newItem.challenge
        }
    }

    // The list is diffed here rather than by ListAdapter, whose positions would ignore the header;
    // the empty-state row goes when the list fills and comes back when it empties.
    private val differ = AsyncListDiffer(object : ListUpdateCallback {
        // Differ positions count prizes only, so each is moved down past the header: inserting 3
        // prizes at 0 notifies adapter positions 1 to 3.
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + 1, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + 1, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + 1, toPosition + 1)
        override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + 1, count, payload)
    }, AsyncDifferConfig.Builder(DIFF_CALLBACK).build()).apply {
        // The differ sends its range notifications before calling this listener. Filling an empty
        // list with 3 prizes inserts rows 1 to 3 and pushes the empty row to 4, which is then
        // removed. Emptying the list removes the prize rows and then puts the empty row back at 1.
        addListListener { previous, current ->
            if (previous.isEmpty() && current.isNotEmpty()) notifyItemRemoved(current.size + 1)
            if (previous.isNotEmpty() && current.isEmpty()) notifyItemInserted(1)
        }
    }

    /**
     * Overridden so item count, view types and binding all read the differ's list, which is the
     * one the offset callbacks describe.
     */
    override fun getCurrentList(): List<ChallengePrize> = differ.currentList

    /**
     * Both overloads route through the differ so updates get the header offset; AsyncListDiffer
     * treats a null list as empty.
     */
    override fun submitList(list: List<ChallengePrize>?) = differ.submitList(list)

    override fun submitList(list: List<ChallengePrize>?, commitCallback: Runnable?) = differ.submitList(list, commitCallback)

    /**
     * Any type other than HEADER or ITEM falls back to the empty-state layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            HEADER -> HeaderViewHolder((parent.inflate(R.layout.fragment_payment_status_header, false)))
            ITEM -> ChallengePrizeViewHolder(parent.inflate(R.layout.challenge_prize_item_layout, false))
            else -> EmptyViewHolder((parent.inflate(R.layout.payment_status_empty_list_item, false)))
        }

    // One extra row for the header, plus an empty-state row when there are no prizes
    override fun getItemCount(): Int = if (currentList.isEmpty()) 2 else currentList.size + 1

    /**
     * With an empty list, position 1 is the only row after the header, so it gets EMPTY.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) {
        HEADER
    } else {
        when {
            currentList.isNotEmpty() -> ITEM
            else -> EMPTY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChallengePrizeViewHolder) {
            // The range check keeps position - 1 inside the list; header and empty holders are
            // left unbound.
            if (getItemViewType(position) == ITEM && position > 0 && position <= currentList.size) {
                val item = currentList[position - 1]
                holder.bind(item)
            }
        }
    }

    /**
     * Header content uses no prize data, so it is set once in init when the holder is created.
     */
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = FragmentPaymentStatusHeaderBinding.bind(view)

        init {
            setUpDescription()
            setUpTermsAndConditions()
        }

        private fun setUpTermsAndConditions() {
            val moreInfoFullText = itemView.context.getString(R.string.payment_status_more_info)
            val termsAndConditions = itemView.context.getString(R.string.payment_reward_conditions)
            val termsAndConditionsUrl = GwConfig.getChallengeTermsAndConditionsUrl()

            // The terms text fills the placeholder and is also passed to addLink with the URL, and
            // its click handler reports to the listener.
            val moreInfoText = String.format(moreInfoFullText, termsAndConditions)
            binding.moreInfoText.addLink(itemView.context, moreInfoText, termsAndConditions, termsAndConditionsUrl) {
                actionListener.onTermsAndConditionsClicked()
            }
        }

        private fun setUpDescription() {
            val descriptionText = itemView.context.getString(R.string.winners_info_status_description)
            val contactMailText = itemView.context.getString(R.string.contact_email)

            binding.description.text = String.format(descriptionText, contactMailText)
        }
    }

    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ChallengePrizeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ChallengePrizeItemLayoutBinding.bind(view)

        fun bind(prize: ChallengePrize) {
            // Order matters: a manually managed prize with no status gets the check before
            // needToRedeem is asked, and a prize needing redemption gets the alert whatever its
            // status; PROCESSING or a null status falls to the dots.
            val icon = when {
                prize.managedManually && prize.status == null -> R.drawable.green_check_circle
                prize.needToRedeem() -> R.drawable.orange_alert_circle
                prize.status == PrizeStatus.PAID -> R.drawable.green_check_circle
                prize.status == PrizeStatus.MISSING_DETAILS -> R.drawable.close_icon_red
                prize.status == PrizeStatus.EXPIRED -> R.drawable.ic_expired_status
                else -> R.drawable.circle_dots
            }

            binding.icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, icon))

            binding.challengeName.text = "#${prize.challenge}"
            binding.challengeName.setOnClickListener { actionListener.onPricedClicked(prize) }
            paintAmount(prize)

            // Set before the divider and status, which read it back through isVisible.
            binding.redeemButton.visible(prize.needToRedeem())
            binding.redeemButton.setOnClickListener {
                // With a null redeemLink the tap does nothing.
                prize.redeemLink?.let {
                    actionListener.onRedeemRewardClicked(it)
                }
            }

            // A PAID prize with an amount and no redeem button shows the divider; an EXPIRED one
            // does not, matching its amount being hidden in paintAmount.
            binding.divider.visible(
                prize.amount != null && prize.status != null && !binding.redeemButton.isVisible && prize.status != PrizeStatus.EXPIRED
            )

            binding.status.visible(prize.status != null && !binding.redeemButton.isVisible)
            binding.status.text = prize.status?.let { itemView.context.getString(getStatusName(it)) }

            // Holders are recycled, so the listener is cleared; otherwise a row reused from a
            // MISSING_DETAILS prize would still call onMissingDetailsClicked.
            if (prize.status == PrizeStatus.MISSING_DETAILS) {
                binding.status.setOnClickListener { actionListener.onMissingDetailsClicked() }
            } else {
                binding.status.setOnClickListener(null)
            }
        }

        private fun paintAmount(prize: ChallengePrize) {
            // Built on every bind with the prize's currency and no fraction digits, so only whole
            // units are shown.
            val currencyFormatter = NumberFormat.getCurrencyInstance().apply {
                this.currency = prize.currency
                maximumFractionDigits = 0
            }

            binding.amount.visible(prize.amount != null && prize.status != PrizeStatus.EXPIRED)
            binding.amount.text = prize.amount?.let { currencyFormatter.format(it) }

            // Only paid amounts are black; every other status, null included, is grey.
            val amountTextColor = if (prize.status == PrizeStatus.PAID) R.color.black else R.color.grey_03
            binding.amount.setTextColor(ContextCompat.getColor(itemView.context, amountTextColor))
        }

        /**
         * The when has no else, so the code compiles only while these four cases cover every
         * PrizeStatus; PAID is shown with the processed string.
         */
        private fun getStatusName(status: PrizeStatus): Int = when (status) {
            PrizeStatus.MISSING_DETAILS -> R.string.missing_details
            PrizeStatus.PROCESSING -> R.string.processing
            PrizeStatus.PAID -> R.string.processed
            PrizeStatus.EXPIRED -> R.string.expired
        }
    }
}
