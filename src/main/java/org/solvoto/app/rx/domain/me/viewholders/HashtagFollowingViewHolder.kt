/*
 * Binds one row of a followed-hashtag list from a Pair of hashtag name and follow flag, and
 * forwards taps to the Delegate: a row tap reports the hashtag, and a button tap asks to flip its
 * follow state.
 */
package org.solvoto.app.rx.domain.me.viewholders

import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import org.solvoto.app.R
import org.solvoto.app.databinding.ViewholderHashtagFollowingBinding
import org.solvoto.app.rx.base.viewholders.GWViewHolder

class HashtagFollowingViewHolder(
    private val binding: ViewholderHashtagFollowingBinding,
    private val delegate: Delegate,
) :
    GWViewHolder(binding.root) {

    interface Delegate {
        fun followHashtagItemClicked(hashtag: String)
        fun updateHashtagFollowStatus(hashtag: String, follow: Boolean)
    }

    private var hashtag: String? = null

    /**
     * Data that is not a Pair of String and Boolean leaves the row and its click listeners as they
     * were.
     */
    override fun bindData(data: Any?) {
        (data as? Pair<*, *>)?.let { pair ->
            val (hashtag, isFollowing) = (pair.first as? String) to (pair.second as? Boolean)
            if (hashtag != null && isFollowing != null) {
                binding.hashtagTvName.text = hashtag
                binding.hashtagBtnFollowAction.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        if (isFollowing) R.drawable.hashtag_follow_icon else R.drawable.unfollow_hashtag_icon
                    )

                itemView.setOnClickListener {
                    delegate.followHashtagItemClicked(hashtag)
                }

                binding.hashtagBtnFollowAction.setOnClickListener {
                    // Passes the inverse of the bound state, so a followed tag (true) sends false.
                    delegate.updateHashtagFollowStatus(hashtag, !isFollowing)
                }
            }
        }
    }
}
