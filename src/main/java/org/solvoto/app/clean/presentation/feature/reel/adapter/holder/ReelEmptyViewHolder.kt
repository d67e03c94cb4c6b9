/*
 * Shows the placeholder reel item for an empty challenge, binding a fixed empty message and a
 * call-to-action label taken from the entry's challenge hashtag. The label falls back to a default
 * string when the cta is missing or blank. Media and navigation callbacks do nothing, except a
 * right tap, which advances to the next item using the stored hashtag name.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.holder

import android.view.View
import android.widget.Button

import androidx.fragment.app.FragmentActivity

import butterknife.OnClick

import org.solvoto.app.R
import org.solvoto.app.rx.domain.common.viewholders.VisibilityAwareMediaViewHolder
import org.solvoto.app.rx.libs.utils.bindString
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.hashtag.Hashtag
import org.solvoto.app.rx.widget.storiesprogressview.StoriesProgressView.StoriesListener
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView

class ReelEmptyViewHolder(
    itemView: View,
    fragmentActivity: FragmentActivity,
    val delegate: ReelBaseMediaViewHolder.Delegate,
    widthHalf: Float,
    trackType: Int
) : ReelBaseMediaViewHolder(itemView, fragmentActivity, delegate, widthHalf, trackType),
    VisibilityAwareMediaViewHolder, StoriesListener {

    /**
     * Kept from the last binding for onUserClickedRight. It is null when the entry has no
     * challenge hashtag.
     */
    var hashtag: Hashtag? = null

    val challengeText by bindView<SocialTextView>(R.id.challengeText)
    val takePartButton by bindView<Button>(R.id.challengeCTAButtonEmpty)
    val emptyString by bindString(itemView, R.string.challenge_empty)

    /**
     * Only a GwExperienceEntry is bound. Other data leaves the views as they were.
     */
    override fun bindData(data: Any?) {
        if (data is GwExperienceEntry) {
            this.hashtag = data.challengeHashtag
            challengeText.setText(emptyString)
            val cta = data.challengeHashtag?.cta
            // Both a null cta and an empty string "" fall through to the default take-part label.
            if (cta != null && cta.isNotEmpty()){
                takePartButton.setText(cta)
            } else {
                takePartButton.setText(context().getString(R.string.hashtag_take_part))
            }
        }
    }

    override fun notifyResumed(hasWindowFocus: Boolean) {
    }

    override fun resumeMedia() {
    }

    override fun pauseMedia() {
    }

    override fun showMediaControls(show: Boolean) {
    }

    override fun onComplete() {
    }

    override fun onNext() {
    }

    override fun onPrev() {
    }

    override fun onUserClickedLeft() {
    }

    override fun onUserClickedRight() {
        // With no hashtag or no name, the delegate gets null.
        this.hashtag?.name?.let { delegate.scrollToNextItem(it) }
            ?: delegate.scrollToNextItem(null)
    }

    override fun overlayClicked() {
    }

    @OnClick(R.id.challengeCTAButtonEmpty)
    fun onTakePartClicked() {
    }

    companion object {
        val layoutResourceId: Int
            get() = R.layout.empty_feed_layout
    }
}
