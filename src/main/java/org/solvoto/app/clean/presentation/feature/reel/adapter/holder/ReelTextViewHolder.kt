/*
 * Shows one text-only reel card and uses a single-segment StoriesProgressView as its display
 * timer. bindData takes a GwExperienceEntry, or unwraps one from Feed.Reel or HashtagFeedItem. It
 * fills the body text, repost chip, link preview and a blurred author-picture background, and
 * collects the body's links for onLinkClicked. Once the body container has been measured, touch
 * listeners decide whether the card's text or the parent list gets scroll gestures.
 * notifyVisibilityChanged starts the timer when the card shows and tears it down when it hides,
 * and the progress callbacks report the end of the card through onMediaEnded.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.holder

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity

import butterknife.OnClick

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.BlurTransformation

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.feed.Feed
import org.solvoto.app.clean.presentation.customview.LinkPreview
import org.solvoto.app.clean.presentation.customview.RepostChip
import org.solvoto.app.clean.presentation.feature.reel.utils.bindBodyForTextOnly
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.domain.challenge.HashtagFeedItem
import org.solvoto.app.rx.domain.common.viewholders.VisibilityAwareMediaViewHolder
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.widget.storiesprogressview.StoriesProgressView
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView

class ReelTextViewHolder(
    itemView: View,
    fragmentActivity: FragmentActivity,
    val delegate: ReelBaseMediaViewHolder.Delegate,
    widthHalf: Float,
    trackType: Int
) : ReelBaseMediaViewHolder(itemView, fragmentActivity, delegate, widthHalf, trackType),
    VisibilityAwareMediaViewHolder,
    StoriesProgressView.StoriesListener {

    companion object {
        fun getLayoutResourceId() = R.layout.text_feed_layout
    }

    private val storiesProgressBar by bindView<StoriesProgressView>(R.id.challengeProgressBar)
    private val scrollView by bindView<NestedScrollView>(R.id.nested_scroll_view)
    private val contentBody by bindView<SocialTextView>(R.id.challengeText)
    private val bodyContainer by bindView<ViewGroup>(R.id.body_container)
    private val repostChip by bindView<RepostChip>(R.id.repost_chip)
    private val linkPreview by bindView<LinkPreview>(R.id.link_preview)
    private val postBackground by bindView<ImageView>(R.id.img_user_photo_bg)

    /**
     * Links found in the experience body at bind time; only the first one is ever opened.
     */
    private var bodyUrls: List<String> = mutableListOf()

    /**
     * Any other data type is ignored. Feed.Reel recurses with its experience, and HashtagFeedItem
     * recurses only when its content is a GwExperienceEntry.
     */
    override fun bindData(data: Any?) {
        if (data is GwExperienceEntry) {
            super.bindData(data)
            setUpRepostChip(repostChip)
            itemView.tag = this
            paintAvatarBackground()
            bodyUrls = PostBindingUtils.getLinks(experience?.body)

            experience?.let { contentBody.bindBodyForTextOnly(it) }
            // The timer is paused before the delegate navigates, so it does not keep running while
            // the hashtag target is shown.
            contentBody.setOnHashtagClickListener { _, hashtag ->
                pauseMedia()
                delegate.onTakePartButtonClicked(hashtag.toString())
            }

            contentBody.isMentionEnabled = false

            linkPreview.bindUrl(this.experience, this.delegate)

            // Heights are zero before layout, so the check waits for a non-zero size. The listener
            // then removes itself, so the scroll setup runs once per layout-ready bind.
            bodyContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (bodyContainer.measuredWidth > 0 && bodyContainer.measuredHeight > 0) {
                        bodyContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        setUpScrollViewListeners()
                    }
                }
            })
        } else if (data is Feed.Reel) {
            bindData(data.experience)
        } else if (data is HashtagFeedItem) {
            if (data.content is GwExperienceEntry) {
                bindData(data.content)
            }
        }
    }

    override fun notifyVisibilityChanged(visible: Boolean) {
        super.notifyVisibilityChanged(visible)
        if (visible) {
            // Start the story progress bar once the card becomes visible
            storiesProgressBar.post({
                storiesProgressBar.setStoriesCount(1)
                storiesProgressBar.setStoryDuration(STORIES_DURATION)
                storiesProgressBar.setStoriesListener(this)
                storiesProgressBar.startStories()
                viewModel?.inputs?.onExperienceViewed()
                viewModel?.inputs?.onMediaRendered()
            })
        } else {
            // The listener is cleared first, so pausing and destroying the bar sends no more
            // callbacks to this holder.
            storiesProgressBar.post {
                storiesProgressBar.setStoriesListener(null)
                storiesProgressBar.pause()
                storiesProgressBar.destroy()
            }
        }
    }

    private fun setUpScrollViewListeners() {
        // Example: a 1200px body in an 800px scroll view gives true. The scroll-view listener then
        // returns false and lets it scroll, and drags on the text stop the parent from
        // intercepting. If the body fits, touches are consumed and the parent may take the
        // gesture.
        val shouldControlParentTouchEvent = bodyContainer.height > scrollView.height
        scrollView.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                view.performClick()
            }
            !shouldControlParentTouchEvent
        }

        contentBody.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_MOVE -> {
                    itemView.parent.requestDisallowInterceptTouchEvent(shouldControlParentTouchEvent)
                }
                MotionEvent.ACTION_UP -> {
                    view.performClick()
                }
                else -> {}
            }
            // Returning false leaves the event to the text view's own handling, such as hashtag
            // clicks.
            false
        }
    }

    private fun paintAvatarBackground() {
        // If there is no author or picture name, the url is null and is passed to Glide as it is.
        val url = experience?.author?.pictureName?.let { PictureUtils.buildPictureUrl(it, "content", "wide") }
        Glide.with(context())
            .load(url)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(24, 3)))
            .into(postBackground)
    }

    // VisibilityAwareMediaViewHolder methods
    override fun pauseMedia() {
        // The pause runs 50 ms later on the bar's queue instead of at once.
        storiesProgressBar.postDelayed({ storiesProgressBar.pause() }, 50L)
    }

    override fun resumeMedia() {
        storiesProgressBar.resume()
    }

    override fun showMediaControls(show: Boolean) { }

    /**
     * Maps the host's resume state directly onto the timer.
     */
    override fun notifyResumed(resumed: Boolean) {
        if (resumed) {
            resumeMedia()
        } else {
            pauseMedia()
        }
    }

    // StoriesProgressView listeners
    override fun onNext() {
        // Both onNext and onComplete treat the end of the segment as the end of this card's media.
        onMediaEnded()
    }

    override fun onPrev() {
        // no-op
    }

    override fun onComplete() {
        onMediaEnded()
    }

    override fun onUserClickedLeft() {
        delegate.scrollToPreviousItem()
    }

    override fun onUserClickedRight() {
        // The challenge hashtag name is passed along and may be null.
        delegate.scrollToNextItem(experience?.challengeHashtag?.name)
    }

    @OnClick(R.id.link_preview)
    fun onLinkClicked() {
        // Only the first body link counts, and YouTube links are skipped here, so clicking the
        // preview does nothing for them.
        if (bodyUrls.isNotEmpty() && !PostBindingUtils.isYouTubeUrl(bodyUrls.get(0))) {
            pauseMedia()
            delegate.onLinkClicked(bodyUrls.get(0))
        }
    }

    override fun overlayClicked() {

    }
}
