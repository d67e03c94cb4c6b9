/*
 * Binds a Hashtag into a generated view binding: the name with a leading '#', and an image that is
 * the hashtag's banner URL or a shared fallback drawable. Anything that is not a Hashtag is
 * ignored, and a row tap hands the stored hashtag to the Delegate.
 */
package org.solvoto.app.rx.domain.partner.viewholders

import android.view.View

import com.bumptech.glide.Glide

import org.solvoto.app.R
import org.solvoto.app.databinding.ViewholderHashtagHorizontalBinding
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.libs.helpers.DiscoverHelper
import org.solvoto.app.rx.model.entity.hashtag.Hashtag

class PartnerHashtagViewHolder(view: View, private val delegate: PartnerHashtagViewHolder.Delegate) :
    GWViewHolder(view) {
    interface Delegate {
        fun onHashtagClicked(hashtag: Hashtag)
    }

    val binding = ViewholderHashtagHorizontalBinding.bind(itemView)
    private var hashtag: Hashtag? = null

    override fun bindData(data: Any?) {
        if (data is Hashtag) {
            hashtag = data
            // A null name is interpolated as the text "#null".
            binding.textViewHashtagName.text = "#${hashtag?.name}"

            // The branch checks banner but loads bannerUrl, so a set banner with a null bannerUrl
            // still takes this path.
            if (hashtag?.banner != null) {
                Glide.with(context())
                    .load(hashtag?.bannerUrl)
                    .into(binding.imageViewHashtag)
            } else
                Glide.with(context())
                    .load(DiscoverHelper.getChannelDrawable(context()))
                    .into(binding.imageViewHashtag)

            itemView.setOnClickListener {
                // The field is read when the tap happens, so the delegate gets the hashtag bound
                // most recently.
                hashtag?.let { hashtag -> delegate.onHashtagClicked(hashtag) }
            }
        }
    }

    companion object {
        val layoutResourceId: Int
            get() = R.layout.viewholder_hashtag_horizontal
    }
}
