/*
 * A row view for one wallet transaction. Assigning transaction repaints the icon, name, date,
 * amount and status, and points the row click at actionListener. The amount is shown only for
 * completed monetary rewards, and the status only for pending or failed ones. actionListener is
 * read when a click happens, so it can be set before or after transaction.
 */
package org.solvoto.app.clean_feature.wallet.presentation.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.toCurrency
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean.utils.DateFormat
import org.solvoto.app.clean.utils.formatToDateString
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionExtras
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionStatus
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionStatus.COMPLETED
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionStatus.ERROR
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionStatus.PENDING
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionType
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionType.COMPETITION
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionType.REFERRAL
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionType.SURVEY
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionType.WITHDRAW
import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction
import org.solvoto.app.databinding.TransactionItemLayoutBinding

class TransactionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A null listener makes row clicks do nothing; a later assignment takes effect without
     * rebinding.
     */
    var actionListener: PrizeActionsListener? = null

    /**
     * Assigning null skips updateLayout, so the last painted content and click target stay in
     * place.
     */
    var transaction: WalletTransaction? = null
        set(value) {
            field = value
            value?.let { updateLayout(it) }
        }

    private val binding =
        TransactionItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        transaction?.let { updateLayout(it) }
    }

    private fun updateLayout(transaction: WalletTransaction) {
        // The lambda captures this transaction, so each repaint replaces the click target.
        setOnClickListener { actionListener?.onTransactionClicked(transaction) }
        paintIcon(transaction)
        paintName(transaction)
        paintDate(transaction)
        paintAmount(transaction)
        paintStatus(transaction)
    }

    private fun paintIcon(transaction: WalletTransaction) {
        // This when has no else branch, so a new TransactionType constant fails to compile here
        // and in paintName until it is mapped.
        val icon = when (transaction.type) {
            COMPETITION -> R.drawable.ic_booster_challenge
            REFERRAL -> R.drawable.ic_booster_referral
            SURVEY -> R.drawable.ic_booster_survey
            WITHDRAW -> R.drawable.ic_withdraw
        }
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, icon))
    }

    private fun paintName(transaction: WalletTransaction) {
        binding.name.text = when (transaction.type) {
            // A competition with mission "summer" is shown through the hashtag format string; if
            // the extras are of another type or the mission is null, the generic challenge label
            // is used.
            COMPETITION -> (transaction.extras as? TransactionExtras.CompetitionExtras)
                ?.mission
                ?.let { context.getString(R.string.hashtag, it) }
                ?: context.getString(R.string.challenge)
            REFERRAL -> context.getString(R.string.friend_referred)
            SURVEY -> context.getString(R.string.survey)
            WITHDRAW -> context.getString(R.string.withdrawal)
        }
    }

    private fun paintDate(transaction: WalletTransaction) {
        // Only day and month of the last update are shown, with no year or time.
        binding.date.text = transaction.lastUpdate.formatToDateString(DateFormat.DAY_MONTH)
    }

    private fun paintAmount(transaction: WalletTransaction) {
        // Withdrawals get the red indicator and every other type gets the green one, placed at the
        // end of the amount text.
        val drawableId = if (transaction.type == WITHDRAW) {
            R.drawable.ic_transaction_red
        } else {
            R.drawable.ic_transaction_green
        }
        val endDrawable = ContextCompat.getDrawable(context, drawableId)
        with(binding.amount) {
            // A completed withdrawal that counts as a monetary reward shows its amount, while a
            // pending one hides it and shows the status instead.
            visible(transaction.status == COMPLETED && transaction.isMonetaryReward())
            // A null amount leaves the text empty, which only shows if the view is visible.
            text = transaction.amount?.toCurrency()
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                endDrawable,
                null
            )
        }
    }

    private fun paintStatus(transaction: WalletTransaction) {
        val startDrawable = ContextCompat.getDrawable(
            context, when (transaction.status) {
                // ERROR gets the red close icon and red text; every other status gets the dots
                // icon and grey text.
                TransactionStatus.ERROR -> R.drawable.close_icon_red
                else -> R.drawable.circle_dots
            }
        )
        val colorId = when (transaction.status) {
            TransactionStatus.ERROR -> R.color.advisory_red
            else -> R.color.grey_03
        }
        with(binding.status) {
            // COMPLETED and PENDING_APPROVAL hide the label, but its text, icon and colour are
            // still set.
            visible(transaction.status in listOf(PENDING, ERROR))
            text = context.getString(transaction.status.statusName)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                startDrawable, null, null, null
            )
            setTextColor(ContextCompat.getColor(context, colorId))
        }
    }

    /**
     * Maps each status to a string resource; because there is no else branch, a new status must be
     * added here.
     */
    private val TransactionStatus.statusName: Int
        get() = when (this) {
            TransactionStatus.ERROR -> R.string.error
            TransactionStatus.COMPLETED -> R.string.processed
            TransactionStatus.PENDING -> R.string.pending
            TransactionStatus.PENDING_APPROVAL -> R.string.pending_approval
        }
}
