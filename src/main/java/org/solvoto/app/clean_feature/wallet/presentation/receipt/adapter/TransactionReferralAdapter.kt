/*
 * Renders a single receipt row showing the name from referral extras. It reuses the
 * wallet_receipt_platform layout and its binding, but bind sets only the name text. The icon,
 * divider and redeem button therefore keep whatever state the layout declares and get no click
 * listeners.
 */
package org.solvoto.app.clean_feature.wallet.presentation.receipt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionExtras
import org.solvoto.app.databinding.WalletReceiptPlatformBinding

class TransactionReferralAdapter(
    private val extras: TransactionExtras.ReferralExtras
) : RecyclerView.Adapter<TransactionReferralAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: WalletReceiptPlatformBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(extras: TransactionExtras.ReferralExtras) {
            binding.apply {
                name.text = extras.name
            }
        }

    }

    //region Overridden methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.wallet_receipt_platform,
            parent,
            false
        )

        // This cast relies on wallet_receipt_platform generating WalletReceiptPlatformBinding, the
        // same class TransactionPlatformAdapter uses.
        return ViewHolder(binding as WalletReceiptPlatformBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(extras)
    }

    override fun getItemCount(): Int {
        return 1
    }
    //endregion
}
