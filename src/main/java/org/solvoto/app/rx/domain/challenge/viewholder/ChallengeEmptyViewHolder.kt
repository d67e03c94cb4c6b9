/*
 * Shows a fixed empty-challenge message and a take-part button for a hashtag feed item. Because it
 * has no media, it answers every media and progress callback by doing nothing. Only two actions do
 * anything: a right tap asks the delegate to scroll past this item, and the button sends the
 * hashtag name to the delegate. bindData must run first for either one to carry a hashtag.
 */
package org.solvoto.app.rx.domain.challenge.viewholder

import android.view.View
import android.widget.Button

import androidx.fragment.app.FragmentActivity

import butterknife.OnClick

import org.solvoto.app.R
import org.solvoto.app.rx.domain.challenge.HashtagFeedItem
import org.solvoto.app.rx.domain.common.viewholders.VisibilityAwareMediaViewHolder
import org.solvoto.app.rx.libs.utils.bindString
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.hashtag.Hashtag
import org.solvoto.app.rx.widget.storiesprogressview.StoriesProgressView
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView

class ChallengeEmptyViewHolder(
    itemView: View, fragmentActivity: FragmentActivity, override val delegate: ChallengeTextViewHolder.Delegate,
    widthHalf: Float
) : ChallengeBaseMediaViewHolder(
    itemView,
    fragmentActivity,
    delegate,
    widthHalf
), VisibilityAwareMediaViewHolder, StoriesProgressView.StoriesListener {
    val challengeText: SocialTextView by bindView(this, R.id.challengeText)
    val takePartButton: Button by bindView(
        this,
        R.id.challengeCTAButtonEmpty
    )

    val emptyString: String by bindString(this, this.itemView, R.string.challenge_empty)

    var hashtag: Hashtag? = null

    override fun bindData(data: Any?) {
        // If the data is not a HashtagFeedItem holding a GwExperienceEntry, binding stops here and
        // keeps the hashtag from the previous bind.
        val discoverItem = data as? HashtagFeedItem ?: return
        val exp = discoverItem.content as? GwExperienceEntry ?: return
        this.hashtag = exp.challengeHashtag

        challengeText.text = emptyString

        // The button shows the hashtag's cta only when it is non-null and non-empty, so an empty
        // cta falls back to the default take-part string.
        if (!exp.challengeHashtag?.cta.isNullOrEmpty()) {
            takePartButton.text = exp.challengeHashtag?.cta
        } else {
            takePartButton.text = context().getString(R.string.hashtag_take_part)
        }
    }

    /**
     * This callback and the other empty media and progress callbacks below are needed by the base
     * class and StoriesListener, but this holder has nothing to play.
     */
    override fun showMediaControls(show: Boolean) {

    }

    override fun onShortCLick() {

    }

    override fun onUserClickedLeft() {

    }

    /**
     * The name can be null if no hashtag was bound, and the delegate receives it as is.
     */
    override fun onUserClickedRight() {
        delegate.scrollToNextItem(hashtag?.name)
    }

    override fun pauseMedia() {

    }

    override fun onPrev() {

    }

    override fun onNext() {

    }

    override fun onComplete() {

    }

    override fun resumeMedia() {

    }

    override fun notifyResumed(hasWindowFocus: Boolean) {
    }


    // After user taps on take a part button on viewholder
    @OnClick(R.id.challengeCTAButtonEmpty)
    fun onTakePartClicked() {
        // Does nothing until a hashtag with a name has been bound.
        hashtag?.name?.let { delegate.onTakePartButtonClicked(it) }
    }

    companion object {
        val layoutResourceId = R.layout.viewholder_challenge_empty
    }
}
