/*
 * Draws one story card in the profile story strip. A click becomes an OnProfileEvent. The card
 * then shows either a like count or an author block, chosen by hasPostBehavior. The picture area
 * shows a blank for orphan reposts, a loaded picture, or a text background. Last come the
 * unavailable message and the repost icon. Each branch sets both views of every shown/hidden pair,
 * so a recycled holder keeps nothing from the card it showed before.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.getPictureName
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.domain.util.transformLikesText
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.clean.presentation.feature.profile.model.StoryDisplayModel
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.showOrHide
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.StoryLayoutBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class StoryViewHolder(
    val binding: StoryLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        displayModel: StoryDisplayModel,
        hasPostBehavior: Boolean,
        onStoryClick: (OnProfileEvent) -> Unit,
    ) {
        val model = displayModel.experience
        val context = itemView.context

        // Handling of story click
        itemView.setOnClickListener {
            onStoryClick.invoke(
                when {
                    // Post-behavior rows send BestPostClicked with both title strings paired as
                    // (my_best_posts_title, best_posts_title). Other rows send RecentPostClicked
                    // with the recent-activity title only.
                    hasPostBehavior -> OnProfileEvent.BestPostClicked(
                        displayModel = displayModel,
                        reelTitlePair = context
                            .getString(R.string.my_best_posts_title) to context.getString(R.string.best_posts_title)
                    )
                    else -> OnProfileEvent.RecentPostClicked(
                        displayModel = displayModel,
                        reelTitle = it.context.getString(R.string.recent_activity_title)
                    )
                }
            )
        }

        // Update visibility based on post behavior
        binding.apply {
            when {
                hasPostBehavior -> {
                    authorContainer.gone()
                    likeContainer.visible()
                    // likeCount is converted to Long before transformLikesText formats it.
                    numberLike.text = model.likeCount.toLong().transformLikesText()
                }
                else -> {
                    likeContainer.gone()
                    authorContainer.visible()
                    authorTitle.text = model.author?.displayName
                    // The icon shows only when an author exists and isInfluencer is true. A null
                    // author hides it and leaves authorTitle empty.
                    influencerIcon.showOrHide(displayModel.experience.author?.isInfluencer == true)
                }
            }
        }

        // Handle the display of post content
        when {
            model.isOrphanRepost -> {
                // Clearing Glide first cancels any load still pending from an earlier bind, so it
                // cannot later overwrite this blank card.
                Glide.with(itemView.context).clear(binding.picture)
                binding.picture.setImageDrawable(null)
                binding.storyText.gone()
            }
            // The orphan check comes first, so an orphan repost stays blank even when it has a
            // picture name.
            model.getPictureName().isNotNull() -> {
                Glide.with(itemView.context)
                    .load(
                        PictureUtils.buildPictureUrl(
                            model.getPictureName(),
                            "profile",
                            "wide"
                        )
                    )
                    .into(binding.picture)
                binding.storyText.gone()
            }
            else -> {
                // Cleared for the same reason as the orphan case, so a late picture load cannot
                // replace the text background.
                Glide.with(itemView.context).clear(binding.picture)
                binding.picture.setImageDrawable(
                    ContextCompat.getDrawable(itemView.context, R.drawable.story_text_background)
                )
                binding.storyText.visible()
            }
        }

        // Display "No Available Message" if the post is an orphan repost
        binding.noAvailableMessage.visible(model.isOrphanRepost)

        // Show repost icon if applicable
        binding.repostIcon.visible(
            displayModel.experience.isAQuoteRepost ||
                    (displayModel.experience.hasBeenDirectReposted() && displayModel.experience.isOriginalContent.not())
        )
    }


    private fun paintOrphanRepost() {
        binding.picture.setImageDrawable(null)
        binding.noAvailableMessage.visible()
    }
}
