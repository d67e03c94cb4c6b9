/*
 * Binds a hashtag-challenge feed entry to two overlays that show the same data: a compact default
 * overlay and an expanded "more" overlay, with likes, comments, follow state, promotion, reel
 * badges and mute controls written into both. bindData fetches a per-entry view model keyed by the
 * entry id and a shared challenge view model from the activity, then subscribes to their LiveData
 * and Rx streams so later like, comment, follow and metrics events reach the views. Touches pass
 * through a gesture detector: taps are split at widthHalf into left/right hooks, a long press
 * pauses media and lifting the finger resumes it. start and stop attach and detach the like/follow
 * observers that rebroadcast changes locally, and notifyVisibilityChanged installs the touch
 * listener and resets to the default overlay.
 */
package org.solvoto.app.rx.domain.challenge.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import butterknife.OnClick
import butterknife.OnLongClick
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.FragmentEvent
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.solvoto.app.SolvotoApp
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.TrackEvent
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.customview.AuthorButton
import org.solvoto.app.clean.presentation.customview.ReelBadge
import org.solvoto.app.clean.presentation.util.navigation.ScreenFlowHandler
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.domain.abuse.fragments.ReportPostDialogFragment
import org.solvoto.app.rx.domain.challenge.ChallengeViewHolderViewModel
import org.solvoto.app.rx.domain.challenge.ChallengeViewModel
import org.solvoto.app.rx.domain.challenge.HashtagFeedItem
import org.solvoto.app.rx.domain.common.viewholders.VisibilityAwareMediaViewHolder
import org.solvoto.app.rx.domain.discover.activities.ChallengeActivity
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.libs.helpers.MentionTagHelper
import org.solvoto.app.rx.libs.utils.bindString
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils
import org.solvoto.app.rx.model.entity.GwAuthor
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.module.experience.viewmodel.YouTubeThumbnailOnClickListener
import org.solvoto.app.rx.tools.FollowGatewayHelper
import org.solvoto.app.rx.tools.GwExperienceHelper
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView
import org.solvoto.app.tools.dagger.Injector
import timber.log.Timber

/**
 * Abstract base for full-screen challenge media pages; subclasses supply playback (pause, resume,
 * controls) and left/right navigation, while this class owns binding, overlays, click routing and
 * metrics.
 */
abstract class ChallengeBaseMediaViewHolder(itemView: View,
                                            private val fragmentActivity: FragmentActivity,
                                            internal open val delegate: Delegate,
                                            internal val widthHalf: Float) : GWFragmentViewHolder(itemView), View.OnTouchListener,
    VisibilityAwareMediaViewHolder {


    /**
     * Last bound feed item; assigned on every bind that passes the type check, including a null
     * item.
     */
    protected var item: HashtagFeedItem? = null
    protected var isCurrentUser: Boolean = false
    /**
     * Set only when the item's content is a GwExperienceEntry, so other content leaves the earlier
     * entry here; comment-count updates also replace it.
     */
    protected var experience: GwExperienceEntry? = null
    /**
     * Scoped to the activity and keyed by the entry id, so every bind of the same entry gets the
     * same instance and its state.
     */
    protected var viewModel: ChallengeViewHolderViewModel.ViewModel? = null
    /**
     * Holds only the metrics subscriptions; cleared on each bind before re-subscribing so the
     * previous entry's streams stop feeding metrics.
     */
    private val metricsDisposables = CompositeDisposable()
    /**
     * Activity-wide challenge view model; its source value picks the context passed with follow
     * and like metrics.
     */
    var challengeFragmentVm: ChallengeViewModel.ViewModel? = null

    /**
     * The default overlay and moreOverlay are swapped by onMoreButtonClicked and
     * onDismissDetailOverlayClicked; one is visible while the other is invisible.
     */
    private val defaultOverlay: View by bindView(R.id.challengeDefaultOverlay)
    private val authorNameDefault: TextView by bindView(R.id.challengeAuthorName)

    private val titleDefault: TextView by bindView(R.id.challengeTitle)
    private val descriptionDefault: TextView by bindView(R.id.challengeDescription)
    private val takePartBtn: Button by bindView(R.id.challengeCTAButton)

    private val defaultLikeBtn: View by bindView(R.id.challengeLikeButtonDefault)
    private val defaultLikeIcon: TextView by bindView(R.id.challengeMoreLikeIconDefault)
    private val reelBadge: ReelBadge by bindView(R.id.reel_badge)
    private val defaultLikeCount: TextView by bindView(R.id.challengeMoreLikeCountDefault)

    private val defaultPromotedView: TextView by bindView(R.id.challengeDefaultPromotionTextView)
    private val followButton: AuthorButton by bindView(R.id.challengeFollowBtn)

    private val defaultMuteButton: TextView by bindView(R.id.challengeDefaultMuteBtn)
    private val congratsIconDefault by bindView<TextView>(R.id.challengeCongratsIconDefault)
    private val congratsCountDefault by bindView<TextView>(R.id.challengeCongratsCountDefault)

    val moreOverlay: View by bindView(R.id.challengeMoreOverlay)

    protected val authorNameMore: TextView by bindView(R.id.challengeAuthorNameMore)
    private val titleMore: TextView by bindView(R.id.challengeTitleMore)
    private val challengeBody: SocialTextView by bindView(R.id.challengeBody)

    private val authorPicFollow: CircleImageView by bindView(R.id.challengeAuthorPicLarge)


    private val descSeeMore: TextView by bindView(R.id.tv_desc_expand_collapse)

    private val congratsIcon: TextView by bindView(R.id.challengeCongratsIcon)
    private val congratsCount: TextView by bindView(R.id.challengeCongratsCount)
    private val moreLikeButton: View by bindView(R.id.challengeLikeBtnMore)
    private val moreLikeIcon: TextView by bindView(R.id.challengeMoreLikeIcon)
    private val moreLikeCount: TextView by bindView(R.id.challengeMoreLikeCount)
    private val moreReelBadge: ReelBadge by bindView(R.id.more_reel_badge)
    private val moreFollowButton: AuthorButton by bindView(R.id.more_challengeFollowBtn)
    protected val promotionTextView: TextView by bindView(R.id.challengePromotionTextView)

    private val moreMuteButton: TextView by bindView(R.id.challengeMoreMuteBtn)

    private val tvHashtag: TextView by bindView(R.id.textView_hashtag)
    val separator: View by bindView(R.id.view_Separator)
    val container: ConstraintLayout by bindView(R.id.container)
    val circleImageView: CircleImageView by bindView(R.id.circleImageView)

    private val tvHashtagTitle: TextView by bindView(R.id.textView_hashtagTitle)
    private val ivHashtag: ImageView by bindView(R.id.imageView_Hashtag)
    /**
     * Format string that receives the challenge hashtag owner's display name in bindTopHashtag.
     */
    private val sponsoredString: String by bindString(itemView, R.string.challenge_sponsored)
    private val likeBlockedString by bindString(itemView, R.string.err_like_blocked)
    private val reportedString by bindString(itemView, R.string.msg_experience_reported)


    /**
     * Made INVISIBLE inside ChallengeActivity so it still takes layout space, and GONE elsewhere
     * so it takes none.
     */
    val btnBack: View by bindView(R.id.btn_challenge_vh_back_spacer)

    /**
     * Created on first use, which happens when gestureDetector is built during construction.
     */
    private val gestureDetectorListener: GestureDetector.SimpleOnGestureListener by lazy {
        object : GestureDetector.SimpleOnGestureListener() {
            // a tap on the left half goes back, on the right half goes forward
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // Compares the tap's x in view pixels with widthHalf; with widthHalf 540, a tap at
                // x=300 goes left and a tap at x=540 goes right.
                if (e.x < widthHalf) {
                    onUserClickedLeft()
                } else {
                    onUserClickedRight()
                }
                return true
            }

            /**
             * Pauses for the hold; onTouch resumes on ACTION_UP or ACTION_CANCEL, which ends the
             * hold.
             */
            override fun onLongPress(e: MotionEvent) {
                pauseMedia()
            }
        }
    }
    private val screenFlowHandler = ScreenFlowHandler()


    /**
     * Built during construction, so context() must be usable by then; onTouch skips detection when
     * this is null.
     */
    var gestureDetector: GestureDetectorCompat? = GestureDetectorCompat(context(), gestureDetectorListener)

    /**
     * Main bind; it sets up views, view models, observers and click streams for one feed item, and
     * everything below depends on experience being set here.
     */
    override fun bindData(data: Any?) {
        // Back spacer visibility is set before the type check, so it applies even to data that is
        // then ignored.
        if (fragmentActivity is ChallengeActivity) {
            btnBack.visibility = View.INVISIBLE
        } else {
            btnBack.visibility = View.GONE
        }

        // Non-null data of any other type returns here; null passes on, sets item to null and then
        // fails the content check, so nothing else is rebound.
        if (data != null && data !is HashtagFeedItem)
            return

        item = data as HashtagFeedItem?
        if (item?.content is GwExperienceEntry) {
            experience = item?.content as GwExperienceEntry

            // Key is the entry id as text; a null id gives the text "null", so all id-less entries
            // share one view model.
            viewModel = ViewModelProvider(
                fragmentActivity,
                (context().applicationContext as SolvotoApp).connectedComponent().provideViewModelFactory()
            ).get(experience?.id.toString(), ChallengeViewHolderViewModel.ViewModel::class.java)

            // No key, so all holders in this activity share one instance.
            challengeFragmentVm = ViewModelProvider(
                fragmentActivity,
                (context().applicationContext as SolvotoApp).connectedComponent().provideViewModelFactory()
            ).get(ChallengeViewModel.ViewModel::class.java)

            isCurrentUser = PostBindingUtils.isOwnAchievement(this.experience)

            challengeBody.setHashtagColor(ContextCompat.getColor(context(), R.color.colorPrimary))
            challengeBody.setMentionEnabled(false)
            // A hashtag tap in the body pauses playback and hands the tapped text to the delegate
            // as a take-part request.
            challengeBody.setOnHashtagClickListener { _, text ->
                pauseMedia()
                delegate.onTakePartButtonClicked(text.toString())
            }

            viewModel?.setXp(experience)
            // Both reel badges get the same callback, which opens the tapped hashtag's page with
            // the challenge page as source.
            experience?.let { entry ->
                reelBadge.bindExperience(entry) { hashtag ->
                    screenFlowHandler.handle(
                        itemView.context, ScreenFlowState.CommonFlow.ShowHashtagPage(hashtag, Source.ChallengePage)
                    )
                }
                moreReelBadge.bindExperience(entry) { hashtag ->
                    screenFlowHandler.handle(
                        itemView.context, ScreenFlowState.CommonFlow.ShowHashtagPage(hashtag, Source.ChallengePage)
                    )
                }
            }

            // An entry with neither picture nor video hides the title and description in the
            // default overlay and the title in the more overlay.
            if (!PostBindingUtils.hasPicture(experience) && !PostBindingUtils.hasVideo(experience)) {
                titleDefault.visibility = View.GONE
                descriptionDefault.visibility = View.GONE
                titleMore.visibility = View.GONE
            } else {
                // A non-blank title is shown in both overlays and the description is hidden;
                // otherwise the body with mentions is shown in the default overlay, using an empty
                // string when no body can be built.
                if (!experience?.title.isNullOrBlank()) {
                    titleDefault.visibility = View.VISIBLE
                    descriptionDefault.visibility = View.GONE
                    PostBindingUtils.bindChallengeTitle(titleDefault, experience)
                    titleMore.visibility = View.VISIBLE
                    titleMore.text = experience?.title
                } else {
                    titleDefault.visibility = View.GONE
                    descriptionDefault.visibility = View.VISIBLE

                    MentionTagHelper.bindMentionToView(
                        experience?.mentionUsers, descriptionDefault, MentionTagHelper.buildBodyFromBe(
                            experience?.body, experience?.mentionUsers
                        )
                            ?: "", R.color.white
                    )
                    titleMore.visibility = View.GONE
                }
            }

            // String template, so a missing author or name shows as "@null".
            authorNameDefault.text = "@${experience?.author?.displayName}"

            bindChallengeFollow(isCurrentUser, experience)

            // Uses the hashtag's CTA text when it is non-empty; null or empty falls back to the
            // stock take-part label.
            val cta = experience?.challengeHashtag?.cta
            if (cta != null && cta.isNotEmpty())
                takePartBtn.text = cta
            else
                takePartBtn.text = context().getString(R.string.hashtag_take_part)

            // Same media test as above; the full body with its see-more toggle appears only for
            // picture or video entries.
            if (!PostBindingUtils.hasPicture(experience) && !PostBindingUtils.hasVideo(experience)) {
                challengeBody.visibility = View.GONE
            } else {
                challengeBody.visibility = View.VISIBLE
                PostBindingUtils.bindChallengeBodyForTextOnly(challengeBody, descSeeMore, experience)
            }

            bindViewCount()

            followButton.setAuthor(experience?.author?.toTempPerson())
            moreFollowButton.setAuthor(experience?.author?.toTempPerson())

            UserAbstract.setPictureIntoImageView(authorPicFollow, experience?.author?.toTempPerson())

            // Like, comment and promotion views are bound twice, once for each overlay, so both
            // stay in sync.
            PostBindingUtils.bindLikeButton(experience, moreLikeIcon, moreLikeCount, true)
            PostBindingUtils.bindLikeButton(experience, defaultLikeIcon, defaultLikeCount, true)
            PostBindingUtils.bindCommentButton(experience, congratsCount, congratsIcon)
            PostBindingUtils.bindCommentButton(experience, congratsCountDefault, congratsIconDefault)
            PostBindingUtils.bindChallengePromotion(experience, promotionTextView, context())
            PostBindingUtils.bindChallengePromotion(experience, defaultPromotedView, context())
            viewModel?.let {
                // Enables or disables both like buttons together from the view model's like-button
                // state.
                it.buttonLikeStateSubject?.observe(fragmentActivity, Observer { likeStatus ->
                    moreLikeButton.isEnabled = likeStatus
                    defaultLikeBtn.isEnabled = likeStatus
                })
            }
            viewModel?.let {
                it.likeStateSubject?.observe(fragmentActivity, Observer<GwExperienceEntry> { xp ->
                    if (it !== viewModel) return@Observer
                    PostBindingUtils.bindLikeButton(xp, moreLikeIcon, moreLikeCount, true)
                    PostBindingUtils.bindLikeButton(xp, defaultLikeIcon, defaultLikeCount, true)
                })
            }
            viewModel?.let {
                it.updateCommentCount?.observe(fragmentActivity, Observer<GwExperienceEntry> { xp ->
                    if (it !== viewModel) return@Observer
                    // Replaces the held entry so later clicks and rebinds use the updated comment
                    // count.
                    experience = xp
                    PostBindingUtils.bindCommentButton(experience, congratsCount, congratsIcon)
                    PostBindingUtils.bindCommentButton(experience, congratsCountDefault, congratsIconDefault)
                })
            }
            viewModel?.let {
                it.updateFollow?.observe(fragmentActivity, Observer<GwExperienceEntry> { xp ->
                    if (it !== viewModel) return@Observer
                    // Rebinds follow buttons from the entry sent by the view model, keeping
                    // isCurrentUser from the last bind.
                    bindChallengeFollow(isCurrentUser, xp)
                })
            }

            // Cleared before the new subscriptions are added so only this entry's metrics streams
            // stay active.
            metricsDisposables.clear()
            viewModel?.let {
                // Emits (entry, follow status) pairs that are destructured here, processed on the
                // computation scheduler and disposed on fragment DESTROY.
                it.triggerFollowMetrics
                    ?.subscribeOn(Schedulers.computation())
                    ?.compose(bindUntilEvent(FragmentEvent.DESTROY))
                    ?.subscribe { (xp, status) ->
                        computeFollowMetrics(status, xp.author.toTempPerson())
                    }
                    ?.let { d -> metricsDisposables.add(d) }
            }

            viewModel?.let {
                // Each like trigger is logged in doOnNext; subscribe has no consumer because the
                // side effect is all that is needed.
                it.triggerLikeMetrics
                    ?.subscribeOn(Schedulers.computation())
                    ?.doOnNext { exp ->
                        likeMetrics(exp)
                    }
                    ?.compose(bindUntilEvent(FragmentEvent.DESTROY))
                    ?.subscribe()
                    ?.let { d -> metricsDisposables.add(d) }
            }

            // throttleFirst lets the first click in each 100 ms window through and drops the rest,
            // so a double tap toggles once.
            val defaultMuteButtonClick = defaultMuteButton.clicks()
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())

            // Clicks are ignored while the button is not VISIBLE; bindMuteButton makes it visible.
            defaultMuteButtonClick.filter {
                defaultMuteButton.visibility == View.VISIBLE
            }.compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    // Icon text and volume flip separately: the glyph swaps to the other one, and
                    // the music stream goes to 0 when above 0, otherwise index 100 is requested.
                    if (defaultMuteButton.text == "\uea30") {
                        defaultMuteButton.text = "\ue9d7"
                    } else {
                        defaultMuteButton.text = "\uea30"
                    }
                    // Flag 0 changes the volume without showing the system volume UI.
                    val audioManager = context().getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                    } else {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0)
                    }
                }

            // Same throttled toggle for the mute button in the more overlay.
            val moreMuteButtonClick = moreMuteButton.clicks()
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
            moreMuteButtonClick.filter {
                moreMuteButton.visibility == View.VISIBLE
            }.compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe {
                    if (moreMuteButton.text == "\uea30") {
                        moreMuteButton.text = "\ue9d7"
                    } else {
                        moreMuteButton.text = "\uea30"
                    }
                    val audioManager = context().getSystemService(Context.AUDIO_SERVICE) as AudioManager

                    if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                    } else {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0)
                    }
                }
        }
    }

    /**
     * Open so subclasses can use isCurrentUser; here it is unused, and a null follow status leaves
     * both buttons as they were.
     */
    open fun bindChallengeFollow(isCurrentUser: Boolean, experience: GwExperienceEntry?) {
        experience?.followStatus?.let {
            followButton.updateStatus(it)
            moreFollowButton.updateStatus(it)
        }
    }

    /**
     * removeObservers drops every observer tied to the activity on these two LiveData, so no
     * broadcasts are sent while the page is stopped.
     */
    override fun stop() {
        super.stop()
        viewModel?.inputs?.onLifecycleStopped()
        viewModel?.likeEvent?.removeObservers(fragmentActivity)
        viewModel?.followEvent?.removeObservers(fragmentActivity)
    }

    /**
     * Registers the broadcast observers again and rebinds follow state, which may have changed
     * while stopped.
     */
    override fun start() {
        super.start()
        viewModel?.inputs?.onLifecycleStarted()

        viewModel?.likeEvent?.observe(fragmentActivity, Observer<GwExperienceEntry> { xp ->
            sendLikeStatusChangeBroadcast(xp)
        })

        viewModel?.followEvent?.observe(fragmentActivity, Observer<GwExperienceEntry> { xp ->
            sendFollowStatusChangeBroadcast(xp)
        })

        bindChallengeFollow(isCurrentUser, experience)
    }

    /**
     * Sends a local "FollowIntent" with the author's id and follow status; the inner xp is the
     * author, and a null entry or author sends nothing.
     */
    private fun sendFollowStatusChangeBroadcast(experience: GwExperienceEntry?) {
        experience?.let {
            it.author?.let { xp ->
                val localBroadcastManager = LocalBroadcastManager.getInstance(context())
                val intent = Intent("FollowIntent")
                intent.putExtra("ReceiverUserId", xp.id.toLong())
                intent.putExtra("ReceiverFollowState", xp.gwFollowStatus)
                localBroadcastManager.sendBroadcast(intent)
            }
        }
    }

    /**
     * Sends a local "LikeIntent" with the entry id and whether hasLiked converts to a number above
     * 0; a null entry or id sends nothing.
     */
    private fun sendLikeStatusChangeBroadcast(experience: GwExperienceEntry?) {
        experience?.let {
            it.id?.let { eId ->
                val experienceId = eId.toLong()
                val localBroadcastManager = LocalBroadcastManager.getInstance(context())
                val intent = Intent("LikeIntent")
                intent.putExtra("ReceiverExperienceId", experienceId)
                intent.putExtra("ReceiverExperienceLike", it.hasLiked.toInt() > 0)
                localBroadcastManager.sendBroadcast(intent)
            }
        }
    }

    /**
     * The detector gets every event first; anything it reports as handled stops here.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (gestureDetector?.onTouchEvent(event) == true) {
            return true
        }

        return when (event.action) {
            // Returning true for ACTION_DOWN keeps the rest of the gesture coming to this
            // listener.
            MotionEvent.ACTION_DOWN -> {
                true
            }

            // Lifting or cancelling resumes media; this closes the pause started by onLongPress.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                resumeMedia()
                true
            }
            else -> false
        }
    }

    /**
     * Subclass playback and navigation hooks, called from gestures and click handlers.
     */
    abstract fun pauseMedia()

    abstract fun resumeMedia()

    abstract fun onUserClickedLeft()

    abstract fun onUserClickedRight()

    abstract fun showMediaControls(show: Boolean)

    /**
     * A short click opens the more overlay.
     */
    internal open fun onShortCLick() {
        onMoreButtonClicked()
    }

    /**
     * Routes to the same delegate callback as the congrats buttons.
     */
    @OnClick(R.id.experience_body_see_more)
    fun onSeeMoreClicked() {
        delegate.onCongratsButtonClicked(experience)
    }

    /**
     * Tells the delegate first, then hides the default overlay at once and shows the more overlay
     * in a posted runnable that also fills the hashtag header.
     */
    @OnClick(R.id.btn_show_more)
    fun onMoreButtonClicked() {
        delegate.onOverlayVisibilityChanged(true)
        Timber.d("show more overlay = ${moreOverlay.layoutParams}")
        moreOverlay.post {
            moreOverlay.visibility = View.VISIBLE
            bindTopHashtag()
        }
        defaultOverlay.visibility = View.INVISIBLE
        showMediaControls(true)
    }

    /**
     * Reverses onMoreButtonClicked: default overlay back, delegate told, media controls hidden.
     */
    @OnClick(R.id.challengeDismissDetailOverlay)
    fun onDismissDetailOverlayClicked() {
        moreOverlay.visibility = View.INVISIBLE
        defaultOverlay.visibility = View.VISIBLE
        delegate.onOverlayVisibilityChanged(false)
        showMediaControls(false)
    }

    /**
     * Checks run in this order: own entry opens the likers list, a blocked relation shows a
     * message, and only otherwise is a like sent.
     */
    @OnClick(R.id.challengeLikeButtonDefault, R.id.challengeLikeBtnMore)
    fun onLikeButtonClicked() {
        if (PostBindingUtils.isOwnAchievement(experience))
            delegate.onShowLikerActivity(experience)
        else if (!isCurrentUserOrNotBlocked()) {
            delegate.displayMessage(likeBlockedString)
        } else {
            viewModel?.handleLike(experience)
        }
    }

    @OnClick(R.id.challengeAuthorNameMore, R.id.challengeAuthorName)
    fun onAuthorNameClicked() {
        pauseMedia()
        delegate.onAuthorNameClicked(experience)
    }

    @OnClick(R.id.challengeAuthorPicLarge, R.id.challengeFollowBtn)
    fun onAuthorClicked() {
        delegate.onAuthorNameClicked(experience)
    }

    /**
     * Own entries and authors already "following" open the profile; any other status sends a
     * follow request through the view model.
     */
    @OnLongClick(R.id.challengeAuthorPicLarge, R.id.challengeFollowBtn)
    fun onAuthorLongClicked() {
        if (isCurrentUser) {
            delegate.onAuthorNameClicked(experience)
        } else {
            if (experience?.followStatus?.status == "following") {
                delegate.onAuthorNameClicked(experience)
            } else {
                viewModel?.handleFollow(experience)
            }
        }
    }

    @OnClick(R.id.challengeShareButtonDefault, R.id.challengeShareBtnMore)
    fun onShareButtonClicked() {
        pauseMedia()
        delegate.onShareButtonClicked(experience)
    }

    @OnClick(R.id.challengeCongratsButtonDefault, R.id.challengeMoreCongratsBtn)
    fun onCongratsButtonClicked() {
        pauseMedia()
        delegate.onCongratsButtonClicked(experience)
    }

    /**
     * Pauses first; the menu opens only when an entry is bound.
     */
    @OnClick(R.id.experience_detail_more)
    fun onDetailMoreButtonClicked(view: TextView) {
        pauseMedia()
        experience?.let { showPopupMenu(view, it) }
    }

    /**
     * Media is paused even when the hashtag name is null and the delegate is not called.
     */
    @OnClick(R.id.challengeCTAButton)
    fun onTakePartButtonClicked() {
        pauseMedia()
        experience?.challengeHashtag?.name?.let { delegate.onTakePartButtonClicked(it) }
    }

    @OnClick(R.id.textView_hashtag)
    fun onHashtagClicked() {
        onTakePartButtonClicked()
    }

    /**
     * Called by subclasses when playback finishes; asks the delegate to move past the current
     * challenge hashtag.
     */
    protected fun onMediaEnded() {
        delegate.scrollToNextItem(experience?.challengeHashtag?.name)
    }

    /**
     * Fills the more overlay header with the sponsored line, the hashtag icon or title, and the
     * owner's picture.
     */
    private fun bindTopHashtag() {
        tvHashtag.text = String.format(sponsoredString, experience?.challengeHashtag?.owner?.displayName)
        // With an empty icon field the "#name" title is shown; otherwise the image is loaded from
        // iconUrl and the title is made INVISIBLE.
        if (experience?.challengeHashtag?.icon.isNullOrEmpty()) {
            ivHashtag.visibility = View.GONE
            tvHashtagTitle.visibility = View.VISIBLE
            tvHashtagTitle.text = "#${experience?.challengeHashtag?.name}"
        } else {
            ivHashtag.visibility = View.VISIBLE
            tvHashtagTitle.visibility = View.INVISIBLE
            Glide.with(context())
                .load(experience?.challengeHashtag?.iconUrl)
                .into(ivHashtag)
        }

        // Owner line and avatar are shown only when the hashtag has an owner; the avatar URL is
        // built with the "profile" and "wide" arguments.
        if (experience?.challengeHashtag?.owner != null) {
            tvHashtag.visibility = View.VISIBLE
            circleImageView.visibility = View.VISIBLE
            Glide.with(context()).load(
                PictureUtils.buildPictureUrl(
                    experience!!.challengeHashtag!!.owner!!.pictureName,
                    "profile", "wide"
                )
            )
                .into(circleImageView)
        } else {
            tvHashtag.visibility = View.GONE
            circleImageView.visibility = View.GONE
        }
        separator.visibility = View.INVISIBLE
    }

    /**
     * Only writes the author handle into the more overlay, using the same "@" template as the
     * default overlay.
     */
    private fun bindViewCount() {
        authorNameMore.text = "@${experience?.author?.displayName}"
    }

    /**
     * Requires experience to be set, since the !! throws on null; the author id is checked against
     * the store's reports output.
     */
    private fun isCurrentUserOrNotBlocked(): Boolean {
        val store = Injector.getAppComponent().provideStore()
        return store.reportsOutputs().isCurrentUserOrNotBlocked(experience!!.authorId.toLong())
    }

    /**
     * Null or empty messages are ignored; the snackbar text view is allowed up to 5 lines.
     */
    private fun displaySnackbar(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            val root = fragmentActivity.findViewById<View>(android.R.id.content)
            val snackbar = Snackbar.make(root, message!!, Snackbar.LENGTH_LONG)
            snackbar.view.findViewById<TextView>(R.id.snackbar_text).maxLines = 5
            snackbar.show()
        }
    }

    /**
     * Tracks only the "following" and "pending" statuses; with no source set in the challenge view
     * model, the fixed code 25 is used for the context.
     */
    private fun computeFollowMetrics(status: GwFollowStatus, person: UserAbstract) {
        if (status.status == "following" || status.status == "pending") {
            Injector.getAppComponent().provideSegmentManager()
                .trackEvent(
                    fragmentActivity,
                    "Follow Requested",
                    SegmentEventLogger.followRequestedEvent(
                        SegmentLoggerUtils.activitySourceToContext(challengeFragmentVm?.source?.value ?: 25),
                        person.id.toLong(),
                        SegmentLoggerUtils.computeFollowUserPrivacy(status)
                    )
                )
        }
    }

    /**
     * Own entries get the private menu; others get the public menu with follow shown only when
     * already "following" and messaging and removal hidden when an author exists; share is hidden
     * for unshareable entries.
     */
    private fun showPopupMenu(btnMore: View, experience: GwExperienceEntry) {
        val popup = PopupMenu(context(), btnMore)
        val menu = popup.menu

        if (PostBindingUtils.isOwnAchievement(experience)) {
            popup.menuInflater.inflate(R.menu.challenge_card_private, menu)
        } else {
            popup.menuInflater.inflate(R.menu.achievement_card_public, menu)
            if (experience.author != null) {
                if (experience.author.gwFollowStatus != null) {
                    val followStatus = experience.author.gwFollowStatus
                    val title = context().getString(FollowGatewayHelper.getStringForState(followStatus.status))
                    menu.findItem(R.id.follow_author).title = title
                    menu.findItem(R.id.follow_author).isVisible = followStatus.status == "following"
                }
                menu.findItem(R.id.send_message).isVisible = false
                menu.findItem(R.id.remove_me_from_post).isVisible = false
            }
        }
        if (!GwExperienceHelper.isExperienceEntryShareable(experience)) {
            menu.findItem(R.id.share_achievement).isVisible = false
        }

        // The parameter is the entry at the time the menu opened, while this.experience is read
        // when an item is clicked.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.set_biggest -> viewModel?.onSetBestExperienceClicked(this.experience)
                R.id.unset_biggest -> viewModel?.unsetBiggestExperience(this.experience)
                R.id.edit_achievement -> delegate.onExperienceEdit(experience)
                R.id.delete_achievement -> viewModel?.deleteExperience(this.experience)
                R.id.report_achievement -> openReportDialog(this.experience)
                R.id.send_message -> delegate.onToDirectMessage(experience.author)
                R.id.follow_author -> viewModel?.handleFollow(this.experience)
                R.id.view_author -> delegate.onAuthorNameClicked(experience)
                R.id.share_achievement -> delegate.onShareButtonClicked(this.experience)
                else -> {
                }
            }
            // Returning true marks every click as handled, including ids with no action.
            true
        }
        popup.show()
    }

    /**
     * After the dialog returns a reason, the report is sent and its result is observed on the main
     * thread: success shows a snackbar and errors go to the delegate; the returned Disposable is
     * not kept.
     */
    @SuppressLint("CheckResult")
    private fun openReportDialog(experience: GwExperienceEntry?) {
        ReportPostDialogFragment.newInstance(experience)
            .setCallback { reason ->
                viewModel?.abuseClient
                    ?.reportExperience(Injector.getUserId(), reason, experience)
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ displaySnackbar(reportedString) }, delegate::handleError)
            }.show(fragmentActivity.supportFragmentManager, "ReportPostDialogFragment")
    }

    /**
     * Logs a like with the same source context rule as follow metrics, including the fallback code
     * 25.
     */
    private fun likeMetrics(exp: GwExperienceEntry) {
        Injector.getAppComponent().provideSegmentManager().trackItem(
            TrackEvent.ExperienceLiked(
                SegmentLoggerUtils.activitySourceToContext(challengeFragmentVm?.source?.value ?: 25),
                exp
            )
        )
    }

    /**
     * Callbacks for navigation, sharing, messaging, errors and overlay state; the host screen
     * implements them.
     */
    interface Delegate : YouTubeThumbnailOnClickListener {
        fun onLinkClicked(link: String)
        fun onDeepLinkClicked(deepLink: String)
        fun onOverlayVisibilityChanged(isShown: Boolean)
        fun onToDirectMessage(author: GwAuthor)
        fun onShowLikerActivity(experienceEntry: GwExperienceEntry?)
        fun onAuthorNameClicked(xp: GwExperienceEntry?)
        fun onShareButtonClicked(xp: GwExperienceEntry?)
        fun onCongratsButtonClicked(xp: GwExperienceEntry?)
        fun onTakePartButtonClicked(hashtag: String)
        fun scrollToNextItem(hashtag: String?)
        fun scrollToPreviousItem()
        fun handleError(throwable: Throwable?)
        fun onExperienceEdit(xp: GwExperienceEntry)
        fun displayMessage(message: String)
    }

    /**
     * Sets the glyph in both mute buttons: one glyph only when the music stream is above 0 and the
     * entry has video, the other in every other case; both buttons are then made visible.
     */
    open fun bindMuteButton() {
        val audioManager = context().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        Timber.d("MEDIA: stream volume music: ${audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)}")
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
            if (PostBindingUtils.hasVideo(experience)) {
                defaultMuteButton.text = "\uea30"
                moreMuteButton.text = "\uea30"
            } else {
                defaultMuteButton.text = "\ue9d7"
                moreMuteButton.text = "\ue9d7"
            }
        } else {
            defaultMuteButton.text = "\ue9d7"
            moreMuteButton.text = "\ue9d7"
        }
        defaultMuteButton.visibility = View.VISIBLE
        moreMuteButton.visibility = View.VISIBLE
    }

    /**
     * The touch listener is installed only while visible; either way the overlays are reset to
     * default, which also notifies the delegate and hides media controls.
     */
    override fun notifyVisibilityChanged(visible: Boolean) {
        if (visible) {
            itemView.setOnTouchListener(this)
            bindViewCount()
        } else {
            itemView.setOnTouchListener(null)
        }
        onDismissDetailOverlayClicked()
    }

    companion object {

        /**
         * 12000 ms, that is 12 seconds.
         */
        const val STORIES_DURATION = 12000L
    }
}
