/*
 * Binds a text-only challenge feed item into a full-height card: a blurred author background, body
 * text styled by whether it contains links, a title placed in one of two views, and a link or
 * YouTube preview. A single-segment StoriesProgressView works as a timer. Becoming visible starts
 * a 12-second run and reports the view and render to the view model. Finishing or skipping that
 * run ends the media. bindData fills bodyUrls, which onLinkClicked reads later. After binding, a
 * posted layout pass shrinks or hides the link preview so it stays above the author or promotion
 * line.
 */
package org.solvoto.app.rx.domain.challenge.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.youtube.player.YouTubeThumbnailView
import io.github.ponnamkarthik.richlinkpreview.RichPreview
import jp.wasabeef.glide.transformations.BlurTransformation
import org.solvoto.app.R
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.domain.challenge.HashtagFeedItem
import org.solvoto.app.rx.domain.common.viewholders.VisibilityAwareMediaViewHolder
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.libs.utils.bindDimen
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.model.entity.GwAuthor
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.module.experience.viewmodel.YouTubeThumbnailOnClickListener
import org.solvoto.app.rx.widget.storiesprogressview.StoriesProgressView
import org.solvoto.app.rx.widget.textview.TextViewUtil
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView
import org.solvoto.app.utils.PixelUtils
import java.util.ArrayList

/**
 * Reuses the base media holder for author, view model and navigation, and listens to its own
 * progress bar through StoriesListener.
 */
class ChallengeTextViewHolder(
    itemView: View,
    fragmentActivity: FragmentActivity,
    override val delegate: Delegate,
    widthHalf: Float) : ChallengeBaseMediaViewHolder(itemView, fragmentActivity, delegate, widthHalf),
    VisibilityAwareMediaViewHolder, StoriesProgressView.StoriesListener {

    @Suppress("MemberVisibilityCanBePrivate")
    private val titleDefault: TextView by bindView(R.id.challengeTitle)
    val contentTitle: TextView by bindView(R.id.tv_title_content_area)
    val challengeText : SocialTextView by bindView(R.id.challengeText)
    val seeMore : TextView by bindView(R.id.tv_expand_collapse)

    val linkPreviewContainer : View by bindView(R.id.full_post_link_preview_container)
    val ivLinkPreview : ImageView by bindView(R.id.full_post_iv_link_preview)
    val linkPreviewTextContainer : View by bindView(R.id.full_post_link_preview_text_container)
    val tvLinkPreviewUrl : TextView by bindView(R.id.full_post_tv_link_preview_url)
    val tvLinkPreviewDescription : TextView by bindView(R.id.full_post_tv_link_preview_description)
    private var genLinkPreview: RichPreview? = null
    private var ytLinkPreview: RichPreview? = null

    val ytContainer : View by bindView(R.id.full_post_yt_container)
    val ytThumbnail: YouTubeThumbnailView by bindView(R.id.full_post_yt_thumbnail)
    val ivLoader: View by bindView(R.id.full_post_iv_loader)

    val storiesProgressBar: StoriesProgressView by bindView(R.id.challengeProgressBar)
    val imgUserAvatarBg : ImageView by bindView(R.id.img_user_photo_bg)


    /**
     * Pixel values read from dimension resources, used for the text and preview margins below.
     */
    val margin16 by bindDimen(itemView, R.dimen.margin_cell_16)
    val margin90 by bindDimen(itemView, R.dimen.challenge_overlay_margin)
    val margin48 by bindDimen(itemView, R.dimen.padding48)
    val margin24 by bindDimen(itemView, R.dimen.padding24)

    /**
     * Smallest share of the preview height that must remain after trimming an overlap; at or below
     * it the preview is hidden instead of shrunk.
     */
    val linkPreviewAdjustmentThreshold = .5f

    val textMarginTop by bindDimen(itemView, R.dimen.challenge_text_margin_top)
      /**
       * Links pulled from the body in bindData; only the first is used for the preview click.
       */
      private var bodyUrls : List<String> = ArrayList()

    /**
     * Does nothing unless data is a HashtagFeedItem whose content is a GwExperienceEntry, so other
     * items leave the views as they were.
     */
    override fun bindData(data: Any?) {
        val entry = data as? HashtagFeedItem
        val content = entry?.content
        (content as? GwExperienceEntry)?.let {
            // The base binding runs first, and everything below reads experience rather than the
            // local entry.
            super.bindData(data)
            itemView.tag = this

            // blurred author picture as background
            val gwAuthor: GwAuthor? = experience?.author
            // The blurred wide picture is loaded only when the author has a picture name.
            if (!gwAuthor?.pictureName.isNullOrEmpty()) {
                Glide.with(context())
                    .load(PictureUtils.buildPictureUrl(experience?.author?.pictureName, "content", "wide"))
                    .apply(
                        RequestOptions.bitmapTransform(BlurTransformation(24, 3))
                    ).into(imgUserAvatarBg)
            }


            if (!TextUtils.isEmpty(experience?.body)) bodyUrls = PostBindingUtils.getLinks(experience?.body)

            // A body with links gets the larger header style, since the preview then takes the
            // space below the text.
            if (bodyUrls.isNotEmpty()) {
                challengeText.setTextAppearance(R.style.Solvoto_Text_Header3_White)
            } else {
                challengeText.setTextAppearance(R.style.Solvoto_Text_Body_White)
            }

            PostBindingUtils.bindChallengeBodyForTextOnly(challengeText, seeMore, experience)

            // Without links the title goes to the content-area view; with links it goes to the
            // default title view and the content-area one is hidden.
            if (!experience?.title.isNullOrEmpty()) {
                if (bodyUrls.isEmpty()) {
                    contentTitle.visibility = View.VISIBLE
                    contentTitle.text = experience?.title
                } else {
                    titleDefault.visibility = View.VISIBLE
                    titleDefault.text = experience?.title
                    contentTitle.visibility = View.GONE
                }
            } else {
                contentTitle.visibility = View.GONE
            }

            // A hashtag tap pauses the timer, then passes the tag text to the delegate's take-part
            // action.
            challengeText.setOnHashtagClickListener { _, text -> pauseMedia(); delegate.onTakePartButtonClicked(text.toString()) }
            challengeText.setMentionEnabled(false)


            // The delegate must also implement YouTubeThumbnailOnClickListener, or this cast
            // throws.
            PostBindingUtils.bindUrlBackground(
                experience, delegate as YouTubeThumbnailOnClickListener, bodyUrls, linkPreviewContainer,
                linkPreviewTextContainer, ivLinkPreview, ytContainer, ytLinkPreview, genLinkPreview,
                tvLinkPreviewUrl, tvLinkPreviewDescription, ytThumbnail, ivLoader
            )
            // The text keeps its top margin unless there are links and the preview is showing. For
            // example, with links and a GONE preview the flag is true and the margin stays.
            relocateTheText(!(bodyUrls.isNotEmpty() && linkPreviewContainer.visibility != View.GONE))
            adjustLinkPreviewSizeAsNeeded()

        }
    }

    /**
     * Shows the bar at 48dp and fully opaque, or collapses it to a 1px height.
     */
    override fun showMediaControls(shouldShow: Boolean) {

        if (shouldShow) {
            storiesProgressBar.updateLayoutParams { height = PixelUtils.dpToPixel(context(), 48) }
            storiesProgressBar.setAlpha(1f)
        } else {
            storiesProgressBar.updateLayoutParams { height = 1 }
        }
    }

    override fun notifyVisibilityChanged(isVisible: Boolean) {
        super.notifyVisibilityChanged(isVisible)
        if (isVisible) {
            // Posted so the bar is set up after the current layout pass. It becomes a single 12000
            // ms (12 s) story at 5% alpha, with this holder as listener.
            storiesProgressBar.post {
                storiesProgressBar.updateLayoutParams { height = PixelUtils.dpToPixel(context(), 48) }
                storiesProgressBar.alpha = 0.05f
                storiesProgressBar.setStoriesCount(1)
                storiesProgressBar.setStoryDuration(12000L)
                storiesProgressBar.setStoriesListener(this)
                storiesProgressBar.startStories()
                viewModel?.inputs?.onExperienceViewed()
                viewModel?.inputs?.onMediaRendered()
            }
            // Fifty milliseconds later the bar shrinks to 1px, so only a thin line shows while the
            // timer runs.
            storiesProgressBar.postDelayed({
                storiesProgressBar.updateLayoutParams { height = 1 }
            }, 50L)

        } else {
            // Hiding removes the listener before pausing and destroying the bar, so a stopped run
            // does not call onComplete.
            storiesProgressBar.post {
                storiesProgressBar.setStoriesListener(null)
                storiesProgressBar.pause()
                storiesProgressBar.destroy()
            }
        }
    }

    override fun notifyResumed(isResumed: Boolean) {

        if (isResumed) resumeMedia() else pauseMedia()
    }

    override fun pauseMedia() {
        // The pause is queued 50 ms later on the bar's message queue, while resume runs at once.
        storiesProgressBar.postDelayed({
            storiesProgressBar.pause()
        }, 50L)

    }

    override fun resumeMedia() {
        storiesProgressBar.resume()
    }

    /**
     * Skipping ahead and finishing the single story both end the media the same way.
     */
    override fun onNext() {
        onMediaEnded()

    }

    override fun onPrev() {
    }

    override fun onComplete() {
        onMediaEnded()
    }

    override fun onUserClickedLeft() {
        delegate.scrollToPreviousItem()
    }

    override fun onUserClickedRight() {
        // Passes the challenge hashtag name, which is null if the experience or its hashtag is
        // missing.
        delegate.scrollToNextItem(experience?.challengeHashtag?.name)
    }

    @OnClick(R.id.tv_expand_collapse)
    fun onSeeMoreDescriptionClicked() {
        delegate.onCongratsButtonClicked(experience)
    }

    @OnClick(R.id.full_post_link_preview_container)
    fun onLinkClicked() {
        // Only non-YouTube first links open here; YouTube previews are handled through the
        // thumbnail listener passed in bindData.
        if (bodyUrls.isNotEmpty() && !PostBindingUtils.isYouTubeUrl(bodyUrls[0])) {
            pauseMedia()
            delegate.onLinkClicked(bodyUrls[0])
        }
    }


    interface Delegate : ChallengeBaseMediaViewHolder.Delegate {}

    /**
     * Left margin16 and right margin90 always; the top margin is textMarginTop when the flag is
     * true, otherwise 0.
     */
    private fun relocateTheText(shouldPutTextInTheGoodWay: Boolean) {
        val params = challengeText.layoutParams as LinearLayout.LayoutParams
        if (shouldPutTextInTheGoodWay) params.setMargins(margin16.toInt(), textMarginTop.toInt(), margin90.toInt(), 0)
        else params.setMargins(margin16.toInt(), 0, margin90.toInt(), 0)
        challengeText.layoutParams = params
    }

    private fun adjustLinkPreviewSizeAsNeeded() {
        // Posted so the measured sizes and window positions read below come from a finished
        // layout.
        itemView.post {
            kotlin.run {
                if (linkPreviewContainer.visibility == View.VISIBLE) {
                  // With widthHalf at 540 and margin90 at 90 px, the preview may be at most 990 px
                  // wide.
                  val linkPreviewPreviewMaxWidth = widthHalf * 2 - margin90 //full width minus margin90
                    var linkPreviewBottom : Float
                    var linkPreviewHeight: Int
                    var linkPreviewWidth: Int
                    val linkPreviewTextContainerHeight: Int
                    val textLocation : IntArray = IntArray(2)

                    val moreInfoPosition = IntArray(2)

                    val isLeftFromSpringul = TextViewUtil.hasMoreLinesThanVisible(challengeText)

                    challengeText.getLocationInWindow(textLocation)

                    // The bottom is the text's measured height, plus margin48 when the text has
                    // more lines than it shows.
                    val text_bottom = challengeText.measuredHeight + if(isLeftFromSpringul) margin48.toInt() else 0
                    val text_top = textLocation[1]
                    // Adding the window top gives the y position of the text's lower edge.
                    val text_height = text_bottom + text_top

                    // The preview must end above the promotion text when it is visible, otherwise
                    // above the author name.
                    val moreInfo = if (promotionTextView.visibility== View.VISIBLE) promotionTextView else authorNameMore
                    moreInfo.getLocationInWindow(moreInfoPosition)
                    val moreInfoTop = moreInfoPosition[1]


                    // The preview is taken to start margin16 below the text.
                    linkPreviewBottom = text_height + margin16

                    linkPreviewHeight = linkPreviewContainer.measuredHeight
                    linkPreviewWidth = linkPreviewContainer.measuredWidth
                    linkPreviewTextContainerHeight = linkPreviewTextContainer.measuredHeight

                    if(linkPreviewBottom > moreInfoTop) { //Try to make it Shorter
                        // Example: height 400 and overlap 150 give (400-150)/400 = 0.625, above
                        // 0.5, so the height becomes 250 with a one-line description. An overlap
                        // of 250 gives 0.375, so the preview is hidden instead.
                        if((linkPreviewHeight - (linkPreviewBottom - moreInfoTop))/linkPreviewHeight.toFloat() > linkPreviewAdjustmentThreshold) {
                            tvLinkPreviewDescription.maxLines = 1
                            linkPreviewContainer.updateLayoutParams { height = (linkPreviewHeight - (linkPreviewBottom - moreInfoTop)).toInt() }
                            linkPreviewContainer.updateLayoutParams { width = linkPreviewPreviewMaxWidth.toInt() }
                        } else { // Make it invisible and Move the challenge text up
                            linkPreviewContainer.visibility = View.GONE
                            // With the preview gone, the text gets its top margin back.
                            relocateTheText(true)
                        }
                    } else if (linkPreviewWidth > linkPreviewPreviewMaxWidth) {
                        // A preview that fits vertically but is wider than the limit becomes a
                        // square of the maximum width, with a two-line description.
                        linkPreviewContainer.updateLayoutParams { height = linkPreviewPreviewMaxWidth.toInt() }
                        linkPreviewContainer.updateLayoutParams { width = linkPreviewPreviewMaxWidth.toInt() }
                        tvLinkPreviewDescription.maxLines = 2
                    }
                }
            }

        }
    }

    companion object {
        /**
         * Layout the adapter inflates for this holder.
         */
        val layoutResourceId: Int
            get() = R.layout.viewholder_challenge_text
    }
}
