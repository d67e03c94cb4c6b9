/*
 * Renders a reel item that previews a reposted post as a card. bindData unwraps a Feed.Reel or a
 * HashtagFeedItem down to a GwExperienceEntry, runs base binding, and then sets up the repost chip
 * and the preview card. The preview shows a blurred background and a foreground image taken from
 * the post's first picture or video thumbnail. Without media it falls back to author pictures plus
 * the quoted text, and for orphan reposts it shows a "no longer available" message. Having no
 * playback, the holder uses a one-segment StoriesProgressView as its timer: it starts on
 * visibility, and its completion ends the media.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.holder

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.BlurTransformation

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.feed.Feed
import org.solvoto.app.clean.domain.util.isCarousel
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.customview.RepostChip
import org.solvoto.app.clean.presentation.feature.reel.utils.bindQuoteRepostBody
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.domain.challenge.HashtagFeedItem
import org.solvoto.app.rx.domain.common.viewholders.VisibilityAwareMediaViewHolder
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.widget.storiesprogressview.StoriesProgressView
import org.solvoto.app.rx.widget.storiesprogressview.StoriesProgressView.StoriesListener

class QuoteRepostViewHolder(
    itemView: View,
    fragmentActivity: FragmentActivity,
    val delegate: Delegate,
    widthHalf: Float,
    trackType: Int
) : ReelBaseMediaViewHolder(itemView, fragmentActivity, delegate, widthHalf, trackType),
    VisibilityAwareMediaViewHolder, StoriesListener {

    /**
     * Adds a callback for taps on the preview card, which is wired only when the bound entry has a
     * repostId.
     */
    interface Delegate : ReelBaseMediaViewHolder.Delegate {
        fun onQuoteRepostPreviewClicked(experienceEntry: GwExperienceEntry?)
    }

    private val quoteRepostCard by bindView<CardView>(R.id.quote_repost_card)
    private val textBackground by bindView<View>(R.id.text_background)
    private val postText by bindView<TextView>(R.id.post_text)
    private val carrouselIcon by bindView<ImageView>(R.id.type_icon)
    private val repostChip by bindView<RepostChip>(R.id.repost_chip)

    /**
     * Mirrors the last value passed to notifyVisibilityChanged.
     */
    var isVisible = false

    private val image by bindView<ImageView>(R.id.image)
    private val blurBgPhoto by bindView<ImageView>(R.id.blur_background)
    private val loader by bindView<ProgressBar>(R.id.challengePhotoLoader)

    private val storiesProgressBar by bindView<StoriesProgressView>(R.id.challengeProgressBar)

    /**
     * Wrapper types recurse once into the GwExperienceEntry branch. Any other data, including a
     * HashtagFeedItem whose content is not a GwExperienceEntry, changes nothing, so the views keep
     * whatever they showed before.
     */
    override fun bindData(data: Any?) {
        if (data is GwExperienceEntry) {
            super.bindData(data)
            setUpRepostChip(repostChip)
            setUpQuoteRepostCard()
            // Lets code holding only the item view get back to this holder.
            itemView.tag = this
        } else if (data is Feed.Reel) {
            bindData(data.experience)
        } else if (data is HashtagFeedItem) {
            if (data.content is GwExperienceEntry) {
                bindData(data.content)
            }
        }
    }

    private fun setUpQuoteRepostCard() {
        this.paintPostPreview()
        setUpTypeIcon()
        if (experience?.repostId != null) {
            quoteRepostCard.setOnClickListener {
                delegate.onQuoteRepostPreviewClicked(this.experience)
            }
        }
    }

    /**
     * Pictures win over videos. An entry with both uses its first picture built with "profile" and
     * "wide", a video-only entry uses the thumbnail, and anything else returns null, which sends
     * paintPostPreview to the author fallback.
     */
    private fun getPostImageUrl(): String? {
        val imageUrl: String?

        if (experience?.pictureNames?.toList()?.isNotEmpty() == true) {
            imageUrl = PictureUtils.buildPictureUrl(experience!!.pictureNames.first(), "profile", "wide")
        } else if (experience?.videos?.isNotEmpty() == true) {
            imageUrl = PostBindingUtils.buildThumbnailUrl(experience)
        } else {
            imageUrl = null
        }

        return imageUrl
    }

    /**
     * The carousel check comes first, so a carousel that also has videos shows the carousel icon.
     * A null experience matches neither branch, which hides the icon.
     */
    private fun setUpTypeIcon() {
        val iconRes = when {
            experience?.let { it.isCarousel() } == true -> R.drawable.ic_carrousel
            experience?.videos?.isEmpty() == false -> R.drawable.ic_video_type
            else -> null
        }
        carrouselIcon.visible(iconRes != null)
        iconRes?.let {
            carrouselIcon.setImageDrawable(ContextCompat.getDrawable(context(), it))
        }
    }

    private fun paintPostPreview() {
        val postUrl: String?
        val logoUrl: String?
        val postImageUrl = getPostImageUrl()
        // The same blur is used for the background in both media branches, and in the fallback
        // branch for the foreground image too.
        val options = RequestOptions.bitmapTransform(BlurTransformation(24, 3))
        // Used only on the foreground request, so the loader hides when that image succeeds or
        // fails, whatever the background request does.
        val onResourceReadyListener = object : RequestListener<android.graphics.drawable.Drawable> {
            override fun onResourceReady(
                resource: android.graphics.drawable.Drawable?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                loader.visibility = View.GONE
                // Returning false lets Glide still put the drawable into the target.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                loader.visibility = View.GONE
                // Returning false lets Glide run its normal failure handling.
                return false
            }
        }

        // Checked before media, so an orphan repost shows the message even if it has pictures.
        // Clearing the requests stops an earlier binding's load from landing in these views later.
        if (experience?.isOrphanRepost == true) {
            Glide.with(context()).clear(image)
            Glide.with(context()).clear(blurBgPhoto)
            image.setImageDrawable(null)
            blurBgPhoto.setImageDrawable(null)
            postText.text = postText.context.getString(R.string.post_no_longer_available)
            postText.gravity = Gravity.CENTER
            postText.visible()
        } else if (postImageUrl.isNotNull()) {
            Glide.with(context())
                .load(postImageUrl)
                .apply(options)
                .into(blurBgPhoto)


            Glide.with(context())
                .load(postImageUrl)
                .listener(onResourceReadyListener)
                .into(image)

            // Hides the text area that the fallback branch may have shown on an earlier binding of
            // this holder.
            textBackground.gone()
            postText.gone()
        } else {
            // No post media: fall back to the author's picture, preferring the repost badge author
            postUrl = experience?.author?.pictureName?.let { PictureUtils.buildPictureUrl(it, "content", "wide") }
            // For example, when the badge author has no picture, logoUrl equals postUrl, so both
            // views show the author's picture, and the foreground is blurred as well.
            logoUrl = experience?.repostBadgeAuthor?.pictureName?.let { PictureUtils.buildPictureUrl(it, "content", "wide") }
                ?: postUrl

            Glide.with(context())
                .load(postUrl)
                .apply(options)
                .into(blurBgPhoto)


            Glide.with(context())
                .load(logoUrl)
                .apply(options)
                .listener(onResourceReadyListener)
                .into(image)

            textBackground.visible()
            postText.visible()
            experience?.let {
                postText.bindQuoteRepostBody(it)
            }
        }

    }

    /**
     * The work is posted to the progress view's queue rather than run inline. With one story of
     * STORIES_DURATION, onComplete fires once that duration has elapsed. On hiding, the listener
     * is removed before destroy, so no further callback reaches this holder.
     */
    override fun notifyVisibilityChanged(visible: Boolean) {
        super.notifyVisibilityChanged(visible)
        isVisible = visible
        if (isVisible) {
            storiesProgressBar.post {
                storiesProgressBar.setStoriesCount(1)
                storiesProgressBar.setStoryDuration(STORIES_DURATION)
                storiesProgressBar.setStoriesListener(this)
                storiesProgressBar.startStories()
                viewModel?.inputs?.onExperienceViewed()
                viewModel?.inputs?.onMediaRendered()
            }
        } else {
            storiesProgressBar.post {
                storiesProgressBar.setStoriesListener(null)
                storiesProgressBar.pause()
                storiesProgressBar.destroy()
            }
        }

    }

    /**
     * Gaining window focus resumes the timer and losing it pauses it.
     */
    override fun notifyResumed(hasWindowFocus: Boolean) {
        if (hasWindowFocus) {
            resumeMedia()
        } else {
            pauseMedia()
        }
    }


    override fun resumeMedia() {
        storiesProgressBar.resume()
    }

    override fun pauseMedia() {
        // The pause runs 50 ms later, so if resumeMedia is called within that window, the timer
        // still ends up paused.
        storiesProgressBar.postDelayed({ storiesProgressBar.pause() }, 50)
    }

    override fun showMediaControls(show: Boolean) {
    }

    /**
     * With a single story, completion and advancing both mean the item's time is up.
     */
    override fun onComplete() {
        this.onMediaEnded()
    }

    override fun onNext() {
        this.onMediaEnded()
    }

    override fun onPrev() {
    }

    override fun onUserClickedLeft() {
        delegate.scrollToPreviousItem()
    }

    override fun onUserClickedRight() {
        // Passes the challenge hashtag's name to the delegate, or null when the entry has none.
        val hashtag = experience?.getChallengeHashtag()
        hashtag?.let { delegate.scrollToNextItem(it.name) }
            ?: delegate.scrollToNextItem(null)
    }

    override fun overlayClicked() {
    }

    companion object {
        val layoutResourceId: Int
            get() = R.layout.quote_repost_feed_layout
    }
}
