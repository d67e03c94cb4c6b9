/*
 * Renders a single receipt row showing the title of the survey behind a transaction. The survey
 * extras are fixed at construction, getItemCount always returns 1 and onBindViewHolder ignores the
 * position, so each bind writes the same surveyTitle into surveyName. No click handling is
 * attached.
 */
package org.solvoto.app.clean_feature.wallet.presentation.receipt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionExtras
import org.solvoto.app.databinding.WalletReceiptSurveyBinding

class TransactionSurveyAdapter(
    private val extras: TransactionExtras.SurveyExtras
) : RecyclerView.Adapter<TransactionSurveyAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: WalletReceiptSurveyBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(extras: TransactionExtras.SurveyExtras) {
            binding.apply {
                surveyName.text = extras.surveyTitle
            }
        }

    }

    //region Overridden methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.wallet_receipt_survey,
            parent,
            false
        )

        // The generic inflate result is cast to WalletReceiptSurveyBinding. This only succeeds
        // while the inflated layout stays wallet_receipt_survey.
        return ViewHolder(binding as WalletReceiptSurveyBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(extras)
    }

    override fun getItemCount(): Int {
        return 1
    }
    //endregion
}
