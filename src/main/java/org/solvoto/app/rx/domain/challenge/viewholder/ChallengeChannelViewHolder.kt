/*
 * Renders one card in a hashtag feed that promotes a messenger channel, with a single 15-second
 * story progress bar that moves the feed on when it runs out. bindData fills in the channel name,
 * description, member avatars, background, call-to-action buttons and the sponsoring hashtag
 * header from a HashtagFeedItem. While the view is attached, the activity-scoped
 * ChallengeViewModel pushes channel updates, which the holder filters by id before re-binding the
 * buttons. notifyVisibilityChanged and notifyResumed start, pause and tear down the progress bar.
 * A change from non-member to member queues a scroll to the next item for the next resume.
 */
package org.solvoto.app.rx.domain.challenge.viewholder

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import de.hdodenhof.circleimageview.CircleImageView
import jp.wasabeef.glide.transformations.BlurTransformation
import org.solvoto.app.R
import org.solvoto.app.SolvotoApp
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.ReelBaseMediaViewHolder
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.domain.challenge.ChallengeViewModel
import org.solvoto.app.rx.domain.challenge.HashtagFeedItem
import org.solvoto.app.rx.domain.common.viewholders.VisibilityAwareMediaViewHolder
import org.solvoto.app.rx.libs.helpers.DiscoverHelper
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter
import org.solvoto.app.rx.libs.utils.bindString
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.hashtag.Hashtag
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra
import org.solvoto.app.rx.widget.storiesprogressview.StoriesProgressView
import org.solvoto.app.rx.widget.textview.TextViewUtil

/**
 * widthHalf is the x coordinate that splits taps into back and forward. activity scopes both the
 * shared view model and the lifetime of the channel observer.
 */
open class ChallengeChannelViewHolder(itemView: View, val delegate: ReelBaseMediaViewHolder.Delegate, protected val widthHalf: Float, protected val activity: FragmentActivity) : GWFragmentViewHolder(itemView), VisibilityAwareMediaViewHolder, StoriesProgressView.StoriesListener{

    companion object {
        val layoutResourceId: Int
            get() = R.layout.viewholder_challenge_channel
    }

    /**
     * Assigned in init from a provider keyed on activity, so every holder created with the same
     * activity gets the same view model instance.
     */
    lateinit var challengeVm: ChallengeViewModel.ViewModel
    /**
     * Built in init around gestureDetectorListener. A GestureDetectorCompat only reacts to events
     * passed to its onTouchEvent, so taps do nothing unless the caller forwards touches here.
     */
    var gestureDetector: GestureDetectorCompat? = null

    private val gestureDetectorListener: GestureDetector.SimpleOnGestureListener by lazy {
        object : GestureDetector.SimpleOnGestureListener() {
            /**
             * Every touch-down pauses the bar, with a 50 ms delay. Returning true lets the
             * detector keep tracking the gesture so it can later confirm a single tap.
             */
            override fun onDown(e: MotionEvent): Boolean {
                pauseMedia()
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // With widthHalf = 540, a tap at x = 200 goes to the previous item and one at x =
                // 800 goes to the next. A tap exactly at 540 does nothing.
                if (e.x < widthHalf) {
                    onUserClickedLeft()
                } else if (e.x > widthHalf) {
                    onUserClickedRight()
                }
                return true
            }
        }
    }

    val storiesProgressBar: StoriesProgressView by bindView(R.id.challengeProgressBar)
    val channelBackgroundBlurred: ImageView by bindView(R.id.channelBackgroundBlurred)
    val channelBackground: ImageView by bindView(R.id.channelBackground)
    val channelIcon: ImageView by bindView(R.id.channelIcon)
    val channelName: TextView by bindView(R.id.channelName)
    val channelDescription: TextView by bindView(R.id.channelDescription)
    val channelMember1: ImageView by bindView(R.id.channelMember1)
    val channelMember2: ImageView by bindView(R.id.channelMember2)
    val channelMember3: ImageView by bindView(R.id.channelMember3)
    val channelMemberCount: TextView by bindView(R.id.channelMemberCount)
    val channelMembers: View by bindView(R.id.channelMembers)
    val previewChannel: Button by bindView(R.id.previewChannel)
    val joinChannel: Button by bindView(R.id.joinChannel)
    val visitChannel: Button by bindView(R.id.visitChannel)

    /**
     * A format string with one placeholder, filled with the hashtag owner's display name in
     * bindTopHashtag.
     */
    val sponsoredString: String by bindString(itemView, R.string.challenge_sponsored)


    val tvHashtag: TextView by bindView(R.id.textView_hashtag)
    val separator: View by bindView(R.id.view_Separator)
    val container: ConstraintLayout by bindView(R.id.container)
    val circleImageView: CircleImageView by bindView(R.id.circleImageView)
    val tvHashtagTitle: TextView by bindView(R.id.textView_hashtagTitle)
    val ivHashtag: ImageView by bindView(R.id.imageView_Hashtag)




    /**
     * Set by the channel observer when the user becomes a member. It is read and cleared by
     * notifyResumed and reset on every bind.
     */
    var scrollToNextOnResume: Boolean=false
    /**
     * Last known membership state, kept so the observer can tell a non-member-to-member transition
     * apart from a repeated member update.
     */
    var isUserMember: Boolean = false


    /**
     * Stays null until bindData receives GwContent. Every button action and observer update is
     * skipped while it is null.
     */
    var channel: GwContent<GwChannelExtra>? = null
    var hashtag: Hashtag? = null

    init {
        gestureDetector = GestureDetectorCompat(context(), gestureDetectorListener)
        val factory = (activity.application as SolvotoApp).connectedComponent().provideViewModelFactory()
        // Keyed on the activity rather than the holder, so the channelUpdated stream is shared by
        // all channel cards in the activity.
        challengeVm = ViewModelProvider(activity, factory).get(ChallengeViewModel.ViewModel::class.java)

        previewChannel.setOnClickListener { showChannel() }
        visitChannel.setOnClickListener { showChannel() }
        // Nothing happens when no channel is bound. Any button state change arrives later through
        // channelUpdated rather than being applied here.
        joinChannel.setOnClickListener { channel?.let { challengeVm.routeChannelCTAClick(it) } }

        // The observer is tied to the activity's lifecycle and registered only while this
        // holder's view is attached, so it receives updates for every channel. The id check
        // ignores updates for channels this holder is not showing.
        val channelObserver = Observer<GwContent<GwChannelExtra>> {
            channel?.let{chl ->
                if (it.id == chl.id) {
                    channel = it
                    bindCTA(it.extras)
                    // Example: if the stored state is false and the update says true, the flag is
                    // set. If both are true, the flag is left as it was. Any non-member update
                    // clears the flag, so leaving before resuming cancels the pending scroll.
                    if (it.extras.isUserMember && !isUserMember) {
                        scrollToNextOnResume = true
                    }

                    if (!it.extras.isUserMember) {
                        scrollToNextOnResume = false
                    }

                    isUserMember = it.extras.isUserMember
                }
            }
        }
        // Observing only between attach and detach keeps recycled, off-screen holders from
        // reacting to updates. Passing the activity as lifecycle owner also drops the observer
        // when the activity is destroyed.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                challengeVm.channelUpdated.observe(activity, channelObserver)
            }

            override fun onViewDetachedFromWindow(v: View) {
                challengeVm.channelUpdated.removeObserver(channelObserver)
            }
        })
    }

    override fun bindData(data: Any?) {
        // Null data passes this check but fails the content check below, so a null or non-channel
        // item leaves the previous binding on screen.
        if (data == null || data is HashtagFeedItem) {
            val hashtagFeedItem = data as HashtagFeedItem?
            if (hashtagFeedItem?.content is GwContent<*>) {
                // Cleared so a recycled holder does not inherit a pending scroll from the channel
                // it showed before.
                scrollToNextOnResume = false

                // Stores the holder on its view so code holding only the view can reach it.
                itemView.tag = this
                hashtag = hashtagFeedItem?.hashtag
                channel = hashtagFeedItem?.content as GwContent<GwChannelExtra>
                channelName.text = channel?.mainText
                channelDescription.text = channel?.secondaryText

                channel?.let { ch ->
                    with (ch.extras) {
                        // Three avatar slots are shown, and the count text covers the rest. With
                        // participantCount 5, othersCount is 2 and the plural string shows "2".
                        // With 4, the singular string is used. With 3 or fewer, the count is
                        // hidden.
                        if (participantCount > 3) {
                            channelMemberCount.visibility = View.VISIBLE
                            val othersCount = participantCount - 3
                            if (othersCount > 1) {
                                channelMemberCount.text = String.format(context().getString(R.string.and_others), othersCount.toString())
                            } else if (othersCount == 1) {
                                channelMemberCount.text = context().getString(R.string.and_other)
                            } else {
                                channelMemberCount.visibility = View.GONE
                            }
                        } else {
                            channelMemberCount.visibility = View.GONE
                        }

                        // Fills up to three avatar slots in order and hides any slot that has no
                        // avatar. An empty list hides the whole member row.
                        if (avatars.isEmpty()) {
                            channelMembers.visibility = View.GONE
                        } else {
                            channelMembers.visibility = View.VISIBLE

                            channelMember1.visibility = View.VISIBLE
                            Glide
                                    .with(context())
                                    .load(PictureUtils.buildPictureUrl(avatars[0], "profile", "small"))
                                    .apply(RequestOptions.circleCropTransform())
                                    .into(channelMember1)


                            if (avatars.size > 1) {
                                channelMember2.visibility = View.VISIBLE
                                Glide
                                        .with(context())
                                        .load(PictureUtils.buildPictureUrl(avatars[1], "profile", "small"))
                                        .apply(RequestOptions.circleCropTransform())
                                        .into(channelMember2)
                            } else {
                                channelMember2.visibility = View.GONE
                            }

                            if (avatars.size > 2) {
                                channelMember3.visibility = View.VISIBLE
                                Glide
                                        .with(context())
                                        .load(PictureUtils.buildPictureUrl(avatars[2], "profile", "small"))
                                        .apply(RequestOptions.circleCropTransform())
                                        .into(channelMember3)
                            } else {
                                channelMember3.visibility = View.GONE
                            }
                        }

                        // The qualified this is needed because, inside with(extras), a bare
                        // isUserMember would refer to the extras property.
                        this@ChallengeChannelViewHolder.isUserMember = isUserMember
                        bindCTA(this)
                    }
                }

                Glide
                        .with(context())
                        .load(PictureUtils.buildPictureUrl(channel?.picture, "profile", "small"))
                        .apply(RequestOptions.circleCropTransform())
                        .into(channelIcon)

                // The same drawable is loaded twice: a blurred copy (radius 24, sampling 3) as the
                // backdrop and a sharp copy drawn over it.
                val drawable = DiscoverHelper.getChannelDrawable(context())

                Glide
                        .with(context())
                        .load(drawable)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(24, 3)))
                        .into(channelBackgroundBlurred)

                Glide
                        .with(context())
                        .load(drawable)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(channelBackground)

                bindTopHashtag()

                // Once laid out, show only as many description lines as fit the measured height
                view().post(Runnable {
                    // Integer division gives the whole lines that fit. For example, a measured
                    // height of 200 px with a line height of 48 px gives 4 lines. A view shorter
                    // than one line is hidden instead of ellipsized.
                    val lines = channelDescription.measuredHeight / channelDescription.lineHeight
                    if (lines > 0) {
                        channelDescription.visibility = View.VISIBLE
                        channelDescription.maxLines = lines
                        TextViewUtil.ellipsizeText(channelDescription, R.color.colorPrimary)
                    } else {
                        channelDescription.visibility = View.GONE
                    }
                })
            }
        }
    }

    override fun notifyVisibilityChanged(visible: Boolean) {
        if (visible) {
            // Configures one 15 000 ms story and registers this holder as listener, so when the
            // bar finishes, onComplete advances the feed. Posting runs the setup on the view's
            // message queue.
            storiesProgressBar.post(Runnable {
                storiesProgressBar.setStoriesCount(1)
                storiesProgressBar.setStoryDuration(15000)
                storiesProgressBar.setStoriesListener(this)
                storiesProgressBar.startStories()
            })
        } else {
            // The listener is removed first so the bar stops calling back into this holder once
            // the card is hidden.
            storiesProgressBar.post(Runnable {
                storiesProgressBar.setStoriesListener(null)
                storiesProgressBar.pause()
                storiesProgressBar.destroy()
            })
        }
    }

    override fun notifyResumed(resumed: Boolean) {
        if (resumed) {
            // The flag is cleared at once, so a second resume cannot schedule another scroll.
            // After one second, onComplete moves to the next item without resuming the bar.
            if (scrollToNextOnResume) {
                view().postDelayed({
                    onComplete()
                }, 1000)
                scrollToNextOnResume = false
            } else {
                resumeMedia()
            }
        } else {
            pauseMedia()
        }
    }


    /**
     * Only one story is ever configured, so there is nothing to move to within the card.
     */
    override fun onNext() {
    }

    override fun onPrev() {
    }

    /**
     * Reached when the bar finishes, on a right-side tap, and from the delayed resume path. It
     * passes the hashtag name to the delegate and does nothing if no hashtag is bound.
     */
    override fun onComplete() {
        hashtag?.let{
            delegate.scrollToNextItem(it.name)
        }
    }

    fun pauseMedia() {
        // Runs 50 ms after the touch-down in onDown rather than immediately.
        storiesProgressBar.postDelayed({
            storiesProgressBar.pause()
        }, 50)
    }

    fun resumeMedia() {
        storiesProgressBar.resume()
    }

    fun onUserClickedLeft() {
        delegate.scrollToPreviousItem()
    }

    fun onUserClickedRight() {
        onComplete()
    }

    private fun showChannel() {
        channel?.let{
            // Opens the channel screen by slug, with "challenge" as the final argument.
            GwMessengerActivityStarter.activityMessengerChannelWithSlug(activity, it.slug, null, "challenge")
        }
    }

    /**
     * Members see only the visit button. Join and preview become INVISIBLE and keep their layout
     * space. Non-members get join and preview, and the visit button is GONE. The join label also
     * shows whether a join request is pending.
     */
    private fun bindCTA(extras: GwChannelExtra) {
        if (extras.isUserMember) {
            visitChannel.text = context().getString(R.string.visit_group)
            visitChannel.visibility = View.VISIBLE
            joinChannel.visibility = View.INVISIBLE
            previewChannel.visibility = View.INVISIBLE
        } else {
            visitChannel.visibility = View.GONE
            joinChannel.visibility = View.VISIBLE
            previewChannel.visibility = View.VISIBLE
            previewChannel.text = context().getString(R.string.channels_preview)

            if (extras.isJoinRequestPending) {
                joinChannel.text = context().getString(R.string.channels_request_pending)
            } else {
                joinChannel.text = context().getString(R.string.channels_join)
            }
        }
    }

    private fun bindTopHashtag() {
        // If there is no owner, the placeholder receives null, but the text view is hidden further
        // down in that case.
        tvHashtag.text = String.format(sponsoredString, hashtag?.owner?.displayName)
        // Whether icon is set decides between the image and the "#name" text title. The image
        // itself is loaded from iconUrl.
        if (hashtag?.icon.isNullOrEmpty()) {
            ivHashtag.visibility = View.GONE
            tvHashtagTitle.visibility = View.VISIBLE
            tvHashtagTitle.text = "#" + hashtag?.name
        } else {
            ivHashtag.visibility = View.VISIBLE
            tvHashtagTitle.visibility = View.INVISIBLE
            Glide.with(context()).load(hashtag?.iconUrl).into(ivHashtag)
        }

        if (hashtag?.owner != null) {
            tvHashtag.visibility = View.VISIBLE
            circleImageView.visibility = View.VISIBLE
            Glide
                .with(context())
                .load(PictureUtils.buildPictureUrl(hashtag?.owner?.pictureName, "profile", "wide"))
                .into(circleImageView)

        } else {
            tvHashtag.visibility = View.GONE
            circleImageView.visibility = View.GONE
        }

        // Always INVISIBLE rather than GONE, so the separator still takes up its space in the
        // layout.
        separator.visibility = View.INVISIBLE
    }
}
