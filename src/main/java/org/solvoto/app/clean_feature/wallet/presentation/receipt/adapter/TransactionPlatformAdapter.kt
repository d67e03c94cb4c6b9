/*
 * Renders a single receipt row describing the payout platform of a withdrawal and, when present, a
 * redeem action. Taps are forwarded to a TransactionPlatformAdapterListener: the platform block
 * reports the whole extras, and the redeem button reports only the link string. The row is hidden
 * when the extras carry no payment method.
 */
package org.solvoto.app.clean_feature.wallet.presentation.receipt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentMethod
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionExtras
import org.solvoto.app.databinding.WalletReceiptPlatformBinding

class TransactionPlatformAdapter(
    private val extras: TransactionExtras.WithdrawExtras,
    private val listener: TransactionPlatformAdapterListener
) : RecyclerView.Adapter<TransactionPlatformAdapter.ViewHolder>() {

    inner class ViewHolder(
        private val binding: WalletReceiptPlatformBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(extras: TransactionExtras.WithdrawExtras) {
            // When paymentDetails or its paymentMethod is null, the root view is passed to gone
            // and bind returns early. In that case no click listeners, name or icon are set.
            val paymentMethod = extras.paymentDetails?.paymentMethod ?: run {
                binding.root.gone()
                return
            }

            binding.apply {
                platformBlock.setOnClickListener {
                    listener.onPlatformClick(extras)
                }

                name.text = paymentMethod.name
                // This when is an expression with no else branch, so every PaymentMethod value
                // needs an icon here. Adding a new value without a branch will not compile.
                icon.setImageResource(
                    when(paymentMethod) {
                        PaymentMethod.Chimoney -> R.drawable.ic_chimoney
                        PaymentMethod.PayPal -> R.drawable.ic_paypal
                    }
                )

                // The divider and button visibility both follow redeemLink. When it is null, no
                // redeem click listener is attached.
                divider.visible(extras.redeemLink != null)
                redeemButton.visible(extras.redeemLink != null)
                extras.redeemLink?.let { redeemLink ->
                    redeemButton.setOnClickListener {
                        listener.onRedeem(redeemLink)
                    }
                }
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
