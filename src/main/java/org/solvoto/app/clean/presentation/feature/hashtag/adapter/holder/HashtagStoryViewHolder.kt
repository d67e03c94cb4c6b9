/*
 * Binds one RecyclerView row that holds three story slots (left, middle, right) from a
 * HashtagStoryDisplayModel. Each slot is in one of three states: empty, with its container made
 * invisible; a take-part action card with an animated image; or a story card showing a picture, or
 * a text background when there is no picture, plus a pin or winner marker. Slot clicks go through
 * one shared dispatcher. Take-part slots call onTakePartClick, and story slots pass their
 * experience to onStoryClick. Click listeners are set again on every bind, so a recycled holder
 * reacts to the model it shows now.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryItemDisplayModel
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.invisible
import org.solvoto.app.clean.presentation.util.extension.showOrHide
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.HashtagStoryItemLayoutBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class HashtagStoryViewHolder(
        private val binding: HashtagStoryItemLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
            displayModel: HashtagStoryDisplayModel,
            hasWinners: Boolean,
            onTakePartClick: () -> Unit,
            onStoryClick: (GwExperienceEntry) -> Unit
    ) {
        // This is the shared click handler for all three slots. A story item whose experience is
        // null does nothing when clicked.
        val checkAction: (HashtagStoryItemDisplayModel) -> Unit = {
            if (it.isAction) {
                onTakePartClick()
            } else {
                it.experience?.let { experience -> onStoryClick(experience) }
            }
        }

        with(binding) {
            // A slot may be null. displayCard is an extension on a nullable receiver, so it
            // handles the empty case itself.
            displayModel.left.displayCard(leftContainer, leftTakePart.container, leftStoryCard.image, leftStoryCard.storyText,
                    leftStoryCard.pin, leftStoryCard.winnerIcon, leftTakePart.takePartIcon, hasWinners)
            displayModel.middle.displayCard(middleContainer, middleTakePart.container, middleStoryCard.image, middleStoryCard.storyText,
                    middleStoryCard.pin, middleStoryCard.winnerIcon, middleTakePart.takePartIcon, hasWinners)
            displayModel.right.displayCard(rightContainer, rightTakePart.container, rightStoryCard.image, rightStoryCard.storyText,
                    rightStoryCard.pin, rightStoryCard.winnerIcon, rightTakePart.takePartIcon, hasWinners)

            // The safe call makes a click on an empty slot do nothing.
            leftContainer.setOnClickListener { displayModel.left?.run(checkAction) }
            middleContainer.setOnClickListener { displayModel.middle?.run(checkAction) }
            rightContainer.setOnClickListener { displayModel.right?.run(checkAction) }
        }
    }

    /**
     * Renders one slot. An action item shows only the take-part layout. A story item hides that
     * layout and shows its image, text, pin and winner views, and the steps below narrow that set
     * down.
     */
    private fun HashtagStoryItemDisplayModel?.displayCard(container: CardView, takePartLayout: ConstraintLayout, imageView: ImageView,
                                                          textView: TextView, pinView: View, winnerView: View, takPartImageView: ImageView, hasWinners: Boolean) {
        if (this != null) {
            container.visible()
            takePartLayout.showOrHide(this.isAction)
            if (isAction) {
                // The take-part image is loaded from a raw resource each time an action slot is
                // bound.
                Glide.with(itemView.context).load(R.raw.take_part).into(takPartImageView)
            }
            // All four story views are shown together first. The branch below then hides the pin
            // or winner view, and the text or picture, as needed.
            listOf(imageView, textView, pinView, winnerView).showOrHide(!this.isAction)
            if (!isAction) {
                // The winner icon takes priority over the pin, but only when the row has winners.
                // For example, isWinner true, hasWinners false and isPinned true shows the pin and
                // hides the winner icon.
                if (this.isWinner && hasWinners) {
                    winnerView.visible()
                    pinView.gone()
                } else {
                    winnerView.gone()
                    pinView.showOrHide(isPinned)
                }

                // With a picture, the medium profile-size URL is loaded, a black drawable is shown
                // on error, and the text is hidden. Without a picture, a text background is drawn
                // behind the visible text.
                if (this.picture.isNotNull()) {
                    Glide.with(itemView.context)
                            .load(PictureUtils.buildPictureUrl(this.picture, "profile", "medium"))
                            .error(itemView.context.getDrawable(R.color.black))
                            .into(imageView)
                    textView.gone()
                } else {
                    imageView.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.story_text_background))
                    textView.visible()
                }
            }
        } else {
            container.invisible()
        }
    }
}
