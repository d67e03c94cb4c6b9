/*
 * Renders a single receipt row for a competition transaction, showing an image that Glide loads
 * from the first of its picture names. The card and the image both forward taps to the onClick
 * lambda with the same extras, so callers get one action wherever the row is touched. The item
 * count is fixed at 1 and the constructor's extras are bound every time.
 */
package org.solvoto.app.clean_feature.wallet.presentation.receipt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionExtras
import org.solvoto.app.databinding.WalletReceiptPostBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class TransactionPostAdapter(
    private val extras: TransactionExtras.CompetitionExtras,
    private val onClick: (extras: TransactionExtras.CompetitionExtras) -> Unit,
) : RecyclerView.Adapter<TransactionPostAdapter.ViewHolder>() {

    //region Inner types
    inner class ViewHolder(
        private val binding: WalletReceiptPostBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(extras: TransactionExtras.CompetitionExtras) {
            binding.apply {
                card.setOnClickListener {
                    onClick(extras)
                }

                image.setOnClickListener {
                    onClick(extras)
                }

                // pictureNames may be null or empty. In either case firstOrNull passes null to
                // PictureUtils.buildPictureUrl, together with the fixed "content" and "medium"
                // arguments. Glide is scoped to the item view's context.
                Glide.with(itemView.context)
                    .load(
                        PictureUtils.buildPictureUrl(
                            extras.pictureNames?.firstOrNull(),
                            "content",
                            "medium"
                        )
                    )
                    .into(image)
            }
        }
    }
    //endregion

    //region Overridden methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.wallet_receipt_post,
            parent,
            false
        )

        // This cast must match the binding class generated for wallet_receipt_post.
        return ViewHolder(binding as WalletReceiptPostBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(extras)
    }

    override fun getItemCount(): Int {
        return 1
    }
    //endregion
}
