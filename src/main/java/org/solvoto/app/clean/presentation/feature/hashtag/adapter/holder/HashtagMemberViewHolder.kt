/*
 * Binds one hashtag member row: name, profile picture, either a winner badge or a like count, and
 * a follow toggle for anyone but the current user. bind runs every step on each call, and each
 * helper sets both sides of its visibility choice, so a recycled holder keeps nothing from the
 * member it showed before. Clicks on the picture or the name both report the member, and the
 * follow icon reports it through its own callback.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.adapter.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagMemberDisplayModel
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.HashtagMemberLayoutBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class HashtagMemberViewHolder(private val binding: HashtagMemberLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        displayModel: HashtagMemberDisplayModel,
        isWinner: Boolean,
        onMemberClick: (HashtagMemberDisplayModel) -> Unit,
        onFollowClick: (HashtagMemberDisplayModel) -> Unit,
    ) {
        binding.memberName.text = displayModel.displayName
        displayMemberPicture(displayModel)
        displayWinner(isWinner, displayModel)
        displayFollow(displayModel, onFollowClick)
        binding.memberIcon.setOnClickListener { onMemberClick.invoke(displayModel) }
        binding.memberName.setOnClickListener { onMemberClick.invoke(displayModel) }
    }

    private fun displayFollow(
        displayModel: HashtagMemberDisplayModel,
        onFollowClick: (HashtagMemberDisplayModel) -> Unit,
    ) {
        // The current user gets no follow icon.
        if (!displayModel.isCurrentUser) {
            binding.followIcon.background = ContextCompat.getDrawable(
                itemView.context, if (displayModel.followStatus == "following") {
                    R.drawable.followed_follow_icon
                } else {
                    R.drawable.unfollowed_follow_icon
                }
            )

            binding.followIcon.setOnClickListener { onFollowClick.invoke(displayModel) }
            binding.followIcon.visible()
        } else {
            binding.followIcon.gone()
        }
    }

    private fun displayWinner(isWinner: Boolean, displayModel: HashtagMemberDisplayModel) {
        if (isWinner) {
            binding.likeContainer.gone()
            binding.winnerIcon.visible()
        } else {
            binding.likeContainer.visible()
            binding.winnerIcon.gone()
            // A null likeText becomes an empty string, so the count is blank.
            binding.likeCount.text = displayModel.likeText.orEmpty()
        }
    }

    private fun displayMemberPicture(displayModel: HashtagMemberDisplayModel) {
        if (displayModel.pictureName != null) {
            Glide.with(itemView.context)
                .load(PictureUtils.buildPictureUrl(displayModel.pictureName, "profile", "small"))
                .into(binding.memberIcon)
        } else {
            // Cancel any load still pending for this recycled view, so an earlier member's picture
            // cannot land over the placeholder.
            Glide.with(itemView.context).clear(binding.memberIcon)
            binding.memberIcon.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, R.drawable.profile_placeholder)
            )
        }
    }
}
