/*
 * Binds one full-screen reel post to its views and turns user input on it into calls on a Delegate
 * or on a per-post ReelViewHolderViewModel. Data may be a GwExperienceEntry or a Feed.Reel
 * wrapping one. bindData looks up a view model keyed by the entry id from the activity-scoped
 * ViewModelProvider, registers LiveData observers on it with the activity as lifecycle owner, and
 * subscribes to its follow and like metrics streams. start and stop attach and detach the
 * observers that rebroadcast like and follow changes through LocalBroadcastManager. Touches go to
 * a GestureDetector first: a press pauses media, single taps are split into left and right halves
 * for subclass hooks, and a double tap likes. Subclasses implement playback, media controls and
 * the detail overlay.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.holder

import android.content.Intent
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import butterknife.OnClick
import butterknife.OnLongClick

import com.google.android.material.snackbar.Snackbar
import com.trello.rxlifecycle3.android.FragmentEvent

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.solvoto.app.SolvotoApp
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.TrackEvent
import org.solvoto.app.clean.domain.model.feature.feed.Feed
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.customview.ActionButton
import org.solvoto.app.clean.presentation.customview.AuthorButton
import org.solvoto.app.clean.presentation.customview.ReelBadge
import org.solvoto.app.clean.presentation.customview.RepostChip
import org.solvoto.app.clean.presentation.feature.common.ui.PostMenuDialog
import org.solvoto.app.clean.presentation.feature.common.ui.PostMenuListener
import org.solvoto.app.clean.presentation.feature.main.MainActivity
import org.solvoto.app.clean.presentation.feature.reel.ui.ReelActivity
import org.solvoto.app.clean.presentation.feature.reel.viewmodel.ReelViewHolderViewModel
import org.solvoto.app.clean.presentation.util.extension.convertDpToPx
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean.presentation.util.navigation.ScreenFlowHandler
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.domain.abuse.fragments.ReportPostDialogFragment
import org.solvoto.app.rx.domain.common.viewholders.VisibilityAwareMediaViewHolder
import org.solvoto.app.rx.domain.discover.activities.ChallengeActivity
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.libs.utils.bindString
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils
import org.solvoto.app.rx.model.entity.GwAuthor
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.module.experience.viewmodel.YouTubeThumbnailOnClickListener
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.utils.PixelUtils

/**
 * widthHalf is the x coordinate, in the touch event's own units, that divides left taps from right
 * taps. trackType is passed to the view model and to the metrics context mapping.
 */
abstract class ReelBaseMediaViewHolder(
    itemView: View,
    protected val fragmentActivity: FragmentActivity,
    private val delegate: Delegate,
    protected val widthHalf: Float,
    private val trackType: Int
) : GWFragmentViewHolder(itemView), View.OnTouchListener, VisibilityAwareMediaViewHolder {

    /* Base ViewModel of Reel ViewHolder */
    protected var viewModel: ReelViewHolderViewModel.ViewModel? = null

    protected val authorNameMore: TextView by bindView(R.id.challengeAuthorNameMore)
    private val reelBadge: ReelBadge by bindView(R.id.reel_badge)
    private val contentLayout: ConstraintLayout by bindView(R.id.content_layout)
    private val challengeBody: SocialTextView by bindView(R.id.challengeBody)

    private val authorPicFollow: CircleImageView by bindView(R.id.challengeAuthorPicLarge)

    /* Challenge details (description, likes, comments) */
    private val descSeeMore: TextView by bindView(R.id.tv_desc_expand_collapse)
    private val congratsIcon: TextView by bindView(R.id.challengeCongratsIcon)
    private val congratsCount: TextView by bindView(R.id.challengeCongratsCount)
    private val moreLikeButton: View by bindView(R.id.challengeLikeBtnMore)
    private val moreLikeIcon: TextView by bindView(R.id.challengeMoreLikeIcon)
    private val moreLikeCount: TextView by bindView(R.id.challengeMoreLikeCount)
    private val shareButton: ActionButton by bindView(R.id.challengeShareBtn)
    private val followButton: AuthorButton by bindView(R.id.challengeFollowBtn)
    val separator: View by bindView(R.id.view_Separator)


    val container: ConstraintLayout by bindView(R.id.container)

    /**
     * Set on each entry bind from PostBindingUtils.isOwnAchievement. It decides whether a long
     * press on the follow button opens the profile or follows.
     */
    protected var isCurrentUser: Boolean = false
    /**
     * Null until the first GwExperienceEntry is bound. The updateCommentCount observer replaces
     * it, so later clicks act on the refreshed entry.
     */
    protected var experience: GwExperienceEntry? = null

    /**
     * Resolved from the item view's resources. likeBlockedString is shown when liking is refused,
     * and reportedString after a successful report.
     */
    private val likeBlockedString by bindString(itemView, R.string.err_like_blocked)
    private val reportedString by bindString(itemView, R.string.msg_experience_reported)
    protected val screenFlowHandler: ScreenFlowHandler = ScreenFlowHandler()

    /* Tap gestures */
    private val gestureDetectorListener by lazy {
        // Created lazily on first access. The init block below reads it, which works because this
        // property is declared above that block.
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                when {
                    // A tap exactly on widthHalf matches neither branch and is ignored. For
                    // example, with widthHalf = 540f, x = 540f does nothing, while x = 539f goes
                    // left.
                    e.x < widthHalf -> onUserClickedLeft()
                    e.x > widthHalf -> onUserClickedRight()
                }
                return true
            }

            /**
             * A double tap follows the same path as the like button, so on the user's own post it
             * opens the likers list instead of liking.
             */
            override fun onDoubleTap(e: MotionEvent): Boolean {
                onLikeButtonClicked()
                return true
            }

            /**
             * Each press pauses playback. onTouch resumes it on ACTION_UP or ACTION_CANCEL when
             * the detector leaves that event unhandled.
             */
            override fun onDown(e: MotionEvent): Boolean {
                pauseMedia()
                return true
            }
        }
    }
    /**
     * Nullable so that onTouch can fall back to plain action handling. The init block always
     * assigns it.
     */
    private var gestureDetector: GestureDetectorCompat? = null
    /**
     * Each disposable is disposed before the next bind subscribes, so a recycled holder stops
     * handling metrics for the entry it showed before.
     */
    private var followMetricsDisposable: Disposable? = null
    private var likeMetricsDisposable: Disposable? = null

    abstract fun pauseMedia()
    abstract fun resumeMedia()
    abstract fun showMediaControls(show: Boolean)
    abstract fun onUserClickedLeft()
    abstract fun onUserClickedRight()
    abstract fun overlayClicked()

    /**
     * Pauses playback; subclasses may do more by calling this first.
     */
    fun onTakePartButtonClicked() {
        pauseMedia()
    }

    fun onHashtagClicked() {
        onTakePartButtonClicked()
    }

    /* Stop behaviour */
    override fun stop() {
        // Only the like and follow event observers are removed here. The observers registered in
        // bindData stay attached until the next bind removes them.
        super.stop()
        viewModel?.inputs?.onLifecycleStopped()
        viewModel?.likeEvent?.removeObservers(fragmentActivity)
        viewModel?.followEvent?.removeObservers(fragmentActivity)
    }

    /* Start behaviour */
    override fun start() {
        super.start()

        viewModel?.inputs?.onLifecycleStarted()
        // Each like or follow change reported by the view model is rebroadcast so other screens
        // can update the same post or author.
        viewModel?.likeEvent?.observe(fragmentActivity) { ex ->
            sendLikeStatusChangeBroadcast(ex)
        }

        viewModel?.followEvent?.observe(fragmentActivity) { ex ->
            sendFollowStatusChangeBroadcast(ex)
        }
        // Reapplies the cached follow status. The follow observer may have been skipped while this
        // holder showed another entry.
        bindChallengeFollow(isCurrentUser, experience)
    }


    init {
        // the onDown() method of a GestureDetector.SimpleOnGestureListener returns false. Returning true in onDown() for the default gesture listener
        // allows the events to be sent to the detector
        gestureDetector = GestureDetectorCompat(context(), gestureDetectorListener)
    }

    /**
     * Anything other than an entry only gets top padding. A Feed.Reel is unwrapped and bound
     * recursively, so its padding is set twice; all other data keeps the previous entry's state.
     */
    override fun bindData(data: Any?) {
        if (data !is GwExperienceEntry) {
            if (data is Feed.Reel) {
                bindData(data.experience)
            }
            setUpTopPadding()
            return
        }
        experience = data

        // Removes the observers placed on the previous entry's view model before switching, so
        // that model's updates stop reaching these views.
        viewModel?.buttonLikeStateSubject?.removeObservers(fragmentActivity)
        viewModel?.likeStateSubject?.removeObservers(fragmentActivity)
        viewModel?.updateCommentCount?.removeObservers(fragmentActivity)
        viewModel?.updateFollow?.removeObservers(fragmentActivity)
        viewModel?.error?.removeObservers(fragmentActivity)

        // The key is the entry id as text, so every holder in this activity showing the same id
        // shares one view model instance. A null id gives the key "null".
        viewModel = ViewModelProvider(
            fragmentActivity,
            ((context().applicationContext) as SolvotoApp).connectedComponent().provideViewModelFactory()
        ).get(experience?.id.toString(), ReelViewHolderViewModel.ViewModel::class.java)

        isCurrentUser = PostBindingUtils.isOwnAchievement(experience)
        experience?.let {
            reelBadge.bindExperience(it) { slug -> delegate.onTakePartButtonClicked(slug) }
        }

        // Gives the view model the entry and the tracking source before any handleLike or
        // handleFollow call uses them.
        viewModel?.setXp(experience, trackType)
        bindChallengeFollow(isCurrentUser, experience)
        paintBody()
        bindViewCount()

        setUpShareButton()

        /* Author picture */
        val person: Person? = experience?.author?.toTempPerson()
        // Converts the author to a Person just for picture loading. A null entry passes null
        // through.
        UserAbstract.setPictureIntoImageView(authorPicFollow, person)

        PostBindingUtils.bindLikeButton(experience, moreLikeIcon, moreLikeCount, true)
        PostBindingUtils.bindCommentButton(experience, congratsCount, congratsIcon)

        // Only writes isEnabled when the value differs, which avoids redundant view updates on
        // repeated emissions.
        viewModel?.buttonLikeStateSubject?.observe(fragmentActivity) {
            if (moreLikeButton.isEnabled != it)
                moreLikeButton.isEnabled = it
        }

        // Observers from an earlier bind stay registered; they skip updates once this holder
        // shows another entry's view model.
        val boundViewModel = viewModel
        viewModel?.likeStateSubject?.observe(fragmentActivity) {
            if (boundViewModel !== viewModel) return@observe
            PostBindingUtils.bindLikeButton(it, moreLikeIcon, moreLikeCount, true)
        }

        viewModel?.updateCommentCount?.observe(fragmentActivity) {
            if (boundViewModel !== viewModel) return@observe
            experience = it
            PostBindingUtils.bindCommentButton(experience, congratsCount, congratsIcon)

        }

        viewModel?.updateFollow?.observe(fragmentActivity) {
            if (boundViewModel !== viewModel) return@observe
            bindChallengeFollow(isCurrentUser, it)
        }

        // This observer has no boundViewModel check. An error from any view model still observed
        // by this activity is passed to the delegate.
        viewModel?.error?.observe(fragmentActivity) {
            delegate.handleReportError(it)
        }

        followMetricsDisposable?.dispose()
        // The pair carries the entry in first and the new follow status in second. The stream is
        // subscribed on the computation scheduler and ends when the fragment is destroyed.
        followMetricsDisposable = viewModel?.triggerFollowMetrics
            ?.subscribeOn(Schedulers.computation())
            ?.compose(bindUntilEvent(FragmentEvent.DESTROY))
            ?.subscribe { pair ->
                computeFollowMetrics(pair.second, pair.first.author.toTempPerson())
            }

        likeMetricsDisposable?.dispose()
        // The work runs in doOnNext and the subscribe call ignores the values, so each emitted
        // entry is reported once as a like metric.
        likeMetricsDisposable = viewModel?.triggerLikeMetrics
            ?.subscribeOn(Schedulers.computation())
            ?.doOnNext { likeMetrics(it) }
            ?.compose(bindUntilEvent(FragmentEvent.DESTROY))
            ?.subscribe()

        // Runs on the entry path as well, so padding is correct whichever type was bound.
        setUpTopPadding()
    }

    /**
     * Open for subclasses to change how the body is drawn. Mentions are disabled, and tapping a
     * hashtag pauses playback before handing the hashtag text to the delegate.
     */
    open fun paintBody() {
        challengeBody.setHashtagColor(ContextCompat.getColor(context(), R.color.colorPrimary))
        challengeBody.setMentionEnabled(false)
        challengeBody.setOnHashtagClickListener { _, text ->
            pauseMedia()
            delegate.onTakePartButtonClicked(text.toString())
        }
        // The body is only shown for posts with media or quote reposts
        if (!PostBindingUtils.hasPicture(experience) && !PostBindingUtils.hasVideo(experience) && experience?.isAQuoteRepost != true) {
            challengeBody.visibility = View.GONE
            return
        }
        challengeBody.visibility = View.VISIBLE
        PostBindingUtils.bindChallengeBodyForTextOnly(challengeBody, descSeeMore, experience)
    }

    /**
     * For direct reposts the top margin is 72dp inside ReelActivity or ChallengeActivity and 16dp
     * elsewhere. The chip is hidden unless the entry is a repost.
     */
    protected fun setUpRepostChip(repostChip: RepostChip) {

        if (repostChip.type == RepostChip.RepostType.Direct) {
            val repostChipMarginTop: Float = if (fragmentActivity is ReelActivity || fragmentActivity is ChallengeActivity) {
                72f
            } else {
                16f
            }

            val params = repostChip.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = fragmentActivity.convertDpToPx(repostChipMarginTop).toInt()
            repostChip.setLayoutParams(params)
        }

        val isRepost = experience?.isARepost == true
        repostChip.visible(isRepost)
        val authorBadge = experience?.repostBadgeAuthor
        // Defaults to 1 when no count is available. A tap then opens the badge author rather than
        // the list of reposting users.
        val directCount = experience?.directRepostCount ?: 1

        repostChip.setUpAuthor(authorBadge, directCount)

        repostChip.setOnClickListener {
            // For example, a direct count of 3 opens the list of reposting users, while a count of
            // 1 opens the single author.
            if (directCount > 1) {
                experience?.let { exp ->
                    delegate.onRepostedUsersListClicked(exp)
                }
            } else {
                delegate.onAuthorNameClicked(authorBadge)
            }
        }
    }


    /* Share button */
    private fun setUpShareButton() {

        // Sharing pauses playback first so the media does not keep playing behind the share flow.
        shareButton.setOnClickListener {
            pauseMedia()
            delegate.onShareButtonClicked(experience)
        }

        // Shows 0 when there is no entry or no repost count.
        shareButton.updateCount(experience?.repostCount ?: 0)
    }

    private fun sendFollowStatusChangeBroadcast(experience: GwExperienceEntry?) {
        // Does nothing when the entry or its author is missing. Receivers must listen for the same
        // action and extra keys used here.
        val author = experience?.author ?: return

        val intent = Intent("FollowIntent")
        intent.putExtra("ReceiverUserId", author.id)
        intent.putExtra("ReceiverFollowState", author.gwFollowStatus)
        val localBroadcastManager = LocalBroadcastManager.getInstance(context())
        localBroadcastManager.sendBroadcast(intent)
    }

    /* If the experience like status has changed, send a broadcast */
    private fun sendLikeStatusChangeBroadcast(experience: GwExperienceEntry?) {
        // Returns early when there is no id. The like flag sent is true for any hasLiked value
        // above zero.
        val experienceId = experience?.id?.toLong() ?: return
        val intent = Intent("LikeIntent")
        intent.putExtra("ReceiverExperienceId", experienceId)
        intent.putExtra("ReceiverExperienceLike", experience.hasLiked > 0)
        val localBroadcastManager = LocalBroadcastManager.getInstance(context())
        localBroadcastManager.sendBroadcast(intent)
    }

    /**
     * No padding inside MainActivity, and 32dp converted to pixels in other hosts.
     */
    private fun setUpTopPadding() {
        val topPadding = if (fragmentActivity is MainActivity) 0f else 32f
        val padding = PixelUtils.dpToPixel(context(), topPadding)

        contentLayout.setPadding(0, padding, 0, 0)
    }

    /* Update the follow button state */
    open fun bindChallengeFollow(isCurrentUser: Boolean, experience: GwExperienceEntry?) {
        experience?.followStatus?.let { status ->
            followButton.updateStatus(status)
        }
    }

    /**
     * Writes the author's display name prefixed with "@" into authorNameMore. It is called on bind
     * and again whenever the holder becomes visible.
     */
    private fun bindViewCount() {
        val username: String? = experience?.author?.displayName
        authorNameMore.text = "@$username"
    }

    /**
     * Requires a bound entry: the !! throws when experience is null. It asks the app store's
     * report outputs about the entry's author id.
     */
    private fun isCurrentUserOrNotBlocked(): Boolean = Injector.getAppComponent().provideStore().reportsOutputs().isCurrentUserOrNotBlocked(experience!!.authorId)


    /* Show a snackbar to the user with the given message */
    private fun displaySnackbar(message: String?) {
        // Null or empty messages show nothing. The snackbar is anchored to the activity content
        // view, and up to five text lines let longer messages show in full.
        if (!TextUtils.isEmpty(message)) {
            val snackView =
                fragmentActivity.findViewById<View>(android.R.id.content)
            val snackbar = Snackbar.make(snackView, message!!, Snackbar.LENGTH_LONG)
            val snackText = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
            snackText.maxLines = 5
            snackbar.show()
        }
    }

    /**
     * Notifies the delegate as a comments tap, then shows the media controls and the detail
     * overlay.
     */
    @OnClick(R.id.reel_btn_challenge_detail_more)
    fun onSeeMoreClicked() {
        delegate.onCongratsButtonClicked(experience)

        onMoreButtonClicked()
    }

    fun onMoreButtonClicked() {
        showMediaControls(true)
        overlayClicked()
    }

    /**
     * Hides the media controls. Visibility changes also call it, so the overlay never stays open
     * across a visibility change.
     */
    fun onDismissDetailOverlayClicked() {
        showMediaControls(false)
    }

    /**
     * Passes the current entry's challenge hashtag name, or null, so the delegate can choose the
     * next item.
     */
    protected fun onMediaEnded() {
        delegate.scrollToNextItem(experience?.challengeHashtag?.name)
    }

    /* Metrics! */
    private fun computeFollowMetrics(status: GwFollowStatus, person: UserAbstract) {
        // Only the "following" and "pending" statuses produce a Follow Requested event; any other
        // status is not tracked.
        if (status.status == "following" || status.status == "pending") {
            Injector.getAppComponent().provideSegmentManager().trackEvent(
                fragmentActivity,
                "Follow Requested",
                SegmentEventLogger.followRequestedEvent(SegmentLoggerUtils.activitySourceToContext(trackType), person.getId(), SegmentLoggerUtils.computeFollowUserPrivacy(status))
            )
        }
    }

    /* Metrics! */
    private fun likeMetrics(experience: GwExperienceEntry) {
        // Reports the liked entry with a context derived from trackType.
        val segmentInterface = Injector.getAppComponent().provideSegmentManager()
        segmentInterface.trackItem(TrackEvent.ExperienceLiked(SegmentLoggerUtils.activitySourceToContext(trackType), experience))
    }

    override fun notifyVisibilityChanged(visible: Boolean) {
        // The touch listener is only attached while visible, so taps on off-screen items are not
        // delivered to the gesture detector.
        if (visible) {
            itemView.setOnTouchListener(this)
            bindViewCount()
        } else {
            itemView.setOnTouchListener(null)
        }

        onDismissDetailOverlayClicked()
    }

    /**
     * When the detector reports an event handled, true is returned at once and the fallback is
     * skipped. Otherwise ACTION_DOWN is claimed so the rest of the gesture arrives here, and
     * ACTION_UP or ACTION_CANCEL resume playback.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // We must send all events to the gesture detector, but at the same time touching needs to pause the player.
        // The events are sent to the detector first; its onDown() pauses the player.
        val gestureDetector = gestureDetector
        if (gestureDetector != null) {
            // With a detector present, a null event is rejected before it reaches onTouchEvent,
            // which only accepts a non-null event.
            if (event == null) {
                return false
            }
            if (gestureDetector.onTouchEvent(event)) {
                return true
            }
        }

        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> true

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                resumeMedia()
                true
            }
            else -> false
        }
    }

    companion object {
        const val STORIES_DURATION = 12000L
    }

    // Button Logic
    @OnClick(R.id.challengeCongratsBtn)
    fun onCongratsButtonClicked() {
        pauseMedia()
        delegate.onCongratsButtonClicked(experience)
    }

    @OnLongClick(R.id.challengeFollowBtn)
    fun onFollowLongClicked() {
        if (isCurrentUser) {
            delegate.onAuthorNameClicked(experience?.author)
        } else {
            if (experience?.followStatus?.status == "following") {
                delegate.onAuthorNameClicked(experience?.author)
            } else {
                viewModel?.handleFollow(experience)
            }
        }
    }

    @OnClick(R.id.challengeFollowBtn)
    fun onAuthorClicked() = delegate.onAuthorNameClicked(experience?.author)

    @OnClick(R.id.challengeAuthorNameMore)
    fun onAuthorNameClicked() {
        pauseMedia()
        delegate.onAuthorNameClicked(experience?.author)
    }

    /* Like, or show likers on own posts */
    @OnClick(R.id.challengeLikeBtnMore)
    fun onLikeButtonClicked() {


        // Current user can see who likes it
        if (PostBindingUtils.isOwnAchievement(experience)) {
            delegate.onShowLikerActivity(experience)
        }

        // Check that current user isn't blocked before liking
        else if (!isCurrentUserOrNotBlocked()) {
            delegate.displayMessage(likeBlockedString)
        }

        else {
            viewModel?.handleLike(experience)
        }
    }


    @OnClick(R.id.challengePostMoreButton)
    fun onDetailMoreButtonClicked(view: TextView) {
        pauseMedia()
        experience?.let {
            showPopupMenu(it)
        }
    }

    /**
     * Menu choices go straight to the delegate, except delete and report. Delete first shows a
     * confirmation dialog, and the delegate is told only after the view model's delete callback
     * runs.
     */
    private fun showPopupMenu(experience: GwExperienceEntry) {

        val context = context()
        val dialog = PostMenuDialog(context)
        dialog.show(experience, object : PostMenuListener {
            override fun edit(experience: GwExperienceEntry) = delegate.onExperienceEdit(experience)
            override fun addQuote(experience: GwExperienceEntry) {
                delegate.onExperienceAddQuote(experience)
            }

            override fun delete(experience: GwExperienceEntry, isMyDirectRepost: Boolean) {

                screenFlowHandler.handle(
                    context(), ScreenFlowState.CommonFlow.ShowDualOptionDialog.RemoveExperienceDialog(isMyDirectRepost) {
                        viewModel?.deleteExperience(experience) {
                            delegate.onExperienceDeleted(experience)
                        }
                    }
                )
            }

            override fun removeMention(experience: GwExperienceEntry) = delegate.onRemoveMention(experience)
            override fun report(experience: GwExperienceEntry) = openReportDialog(experience)
        })
    }

    private fun openReportDialog(experience: GwExperienceEntry) {
        // The dialog returns a reason, which is reported with the current user id. The result is
        // observed on the main thread: success shows a snackbar and failure goes to the delegate.
        ReportPostDialogFragment.newInstance(experience).setCallback { reason ->
            viewModel?.abuseClient
                ?.reportExperience(Injector.getUserId(), reason, experience)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    Action { displaySnackbar(this.reportedString) },
                    Consumer { delegate.handleReportError(it) }
                )
        }.show(fragmentActivity.supportFragmentManager, "ReportPostDialogFragment")
    }

    /* Delegate interface */
    interface Delegate : YouTubeThumbnailOnClickListener {
        fun handleReportError(throwable: Throwable)
        fun displayMessage(message: String)
        fun onCongratsButtonClicked(experienceEntry: GwExperienceEntry?)
        fun onExperienceDeleted(experienceEntry: GwExperienceEntry)
        fun onExperienceEdit(experienceEntry: GwExperienceEntry)
        fun onExperienceAddQuote(experienceEntry: GwExperienceEntry)
        fun onShareButtonClicked(experienceEntry: GwExperienceEntry?)
        fun onAuthorNameClicked(author: GwAuthor?)
        fun scrollToPreviousItem()
        fun scrollToNextItem(hashtag: String?)
        fun onLinkClicked(link: String)
        fun onTakePartButtonClicked(hashtag: String)
        fun onRepostedUsersListClicked(experienceEntry: GwExperienceEntry)
        fun onShowLikerActivity(experienceEntry: GwExperienceEntry?)
        fun onRemoveMention(experienceEntry: GwExperienceEntry)
        fun onToDirectMessage(author: GwAuthor)
    }
}
