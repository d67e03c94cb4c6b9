/*
 * Runs a guided-tour screen that shows three tour videos in a vertical, page-snapping list and
 * walks the user through them one at a time. The constructor's JSON supplies one video URL and one
 * thumbnail URL for each of the keys "5", "6" and "7", which become list positions 0, 1 and 2. The
 * first completed layout starts the tour, either by playing position 0 or by scrolling to a later
 * position as startWithSection asks. After that, each idle scroll stop updates the overlays and
 * plays the video at the new position, and the player's ended state slides in a popup with a
 * call-to-action for that position. The shared popupDialog field records which popup belongs to
 * the current position, and the animation callbacks, replay and navigation code all branch on it.
 */
package org.solvoto.app.rx.domain.onboarding.guidedtour.fragments

import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.google.android.exoplayer2.Player

import org.solvoto.app.databinding.FragmentExperiencesListTourBinding
import org.solvoto.app.rx.domain.onboarding.guidedtour.adapters.ExperiencesTourRecyclerViewAdapter
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.metrics.constant.value.SegmentContext
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger
import org.solvoto.app.rx.tools.exo.ExoPlayerMediaSource
import org.json.JSONObject

import timber.log.Timber

/**
 * Implements Animation.AnimationListener so that the slide-in and carousel animations report their
 * end to onAnimationEnd, which chains the next animation.
 */
class ExperiencesListTourFragment(jsonObject: JSONObject): BaseGuidedTourFragment(),
    Animation.AnimationListener {
    private var _binding: FragmentExperiencesListTourBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! operator.
     */
    private val binding: FragmentExperiencesListTourBinding get() = _binding!!

    lateinit var layoutManager: LinearLayoutManager
    lateinit var recyclerViewAdapter: ExperiencesTourRecyclerViewAdapter
    lateinit var listOfVideos: List<String>
    lateinit var listOfThumbnails: List<String>
    lateinit var animSlideInBottom: Animation
    lateinit var animCarouselVertical: Animation
    lateinit var animMoveUp: Animation
    lateinit var animBounce: Animation
    lateinit var animBounceLeftRight: Animation
    lateinit var detector: GestureDetector
    /**
     * Becomes true once the first layout with item 0 fully visible has started the tour. It keeps
     * onLayoutCompleted from starting the tour again, and it lets onResume resume playback.
     */
    var tourStarted = false
    /**
     * Holds one of the three popup containers, chosen for the current position by
     * playVideoForPositionForZero or handleUIChangesForPostion. Several readers check
     * isInitialized first because it stays unset until the tour starts.
     */
    lateinit var popupDialog: ConstraintLayout
    /**
     * Set by fireEventOnSkip; while true, reaching position 1 no longer logs the swipe-up event.
     */
    var skipped = false
    /**
     * Matched in onLayoutCompleted; any value other than the three section names starts at
     * position 0.
     */
    var startWithSection: String


    /**
     * Parsing here fills both lists before onViewCreated builds the adapter from listOfThumbnails;
     * a malformed object makes the constructor throw a JSONException.
     */
    init {
        parseJSONObject(jsonObject)
        startWithSection = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An anonymous subclass lets the tour begin on the first layout pass that leaves item 0
        // fully visible. By then view holders exist, so playVideo can find one for the position.
        layoutManager = object : LinearLayoutManager(requireContext(), VERTICAL, false ) {
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                Timber.d("On Layout complete! $state")
                if(layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && !tourStarted) {
                    tourStarted = true
                    // The "like" and "takepart" sections scroll to positions 1 and 2 instead of
                    // playing. The idle scroll state that follows then runs
                    // handleUIChangesForPostion and playVideo for that position, so position 0 is
                    // never played.
                    when(startWithSection) {
                        "hashtagfeed_like" -> {
                            binding.rvExperienceList.smoothScrollToPosition(1)
                        }
                        "hashtagfeed_swipeup" -> {
                            playVideoForPositionForZero()
                        }
                        "hashtagfeed_takepart" -> {
                            binding.rvExperienceList.smoothScrollToPosition(2)
                        }
                        else -> {
                            playVideoForPositionForZero()
                        }
                    }
                }
            }
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                super.onLayoutChildren(recycler, state)
                Timber.d("On Layout children! $state")
            }
        }

        animSlideInBottom = AnimationUtils.loadAnimation(
            requireContext(),
            org.solvoto.app.R.anim.slide_in_bottom
        )

        // Only the slide-in and carousel animations get this listener; the move, bounce and
        // left-right animations end without a callback.
        animSlideInBottom.setAnimationListener(this)

        animCarouselVertical = AnimationUtils.loadAnimation(
            requireContext(),
            org.solvoto.app.R.anim.carousel_vertical
        )
        animCarouselVertical.setAnimationListener(this)

        animMoveUp = AnimationUtils.loadAnimation(
            requireContext(),
            org.solvoto.app.R.anim.move_up
        )

        animBounce = AnimationUtils.loadAnimation(
            requireContext(),
            org.solvoto.app.R.anim.bounce
        )

        animBounceLeftRight = AnimationUtils.loadAnimation(
            requireContext(),
            org.solvoto.app.R.anim.bounce_left_right
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExperiencesListTourBinding.inflate(inflater, container, false)
        val view = binding.root

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layoutManager instance outlives the view and is reattached in onResume. A
        // RecyclerView rejects a LayoutManager that is still attached to another RecyclerView, so
        // it has to be detached from the old view here.
        binding.rvExperienceList.layoutManager = null
        _binding = null
    }

    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        // When a popup finishes sliding in, it is made visible and the decoration for that popup
        // starts: the play-icon carousel and a moving hand for the first, a side-to-side hand and
        // ripple for the second, a bouncing hand and the browse animation for the third.
        if(animation == animSlideInBottom) {
            popupDialog.visibility = View.VISIBLE
            if(popupDialog == binding.clPopupMsg1) {
                binding.imgPlay.startAnimation(animCarouselVertical)
                binding.handEmojiOne.startAnimation(animMoveUp)
            } else if(popupDialog == binding.clPopupMsg2) {
                binding.handEmojiThree.startAnimation(animBounceLeftRight)
                binding.ripplEfect.visibility = View.VISIBLE
                binding.ripplEfect.startRippleAnimation()
            } else if(popupDialog == binding.clPopupMsg3) {
                binding.handEmojiTwo.startAnimation(animBounce)
                binding.browseAnimationNew.startAnimation()
            }
        } else if(animation == animCarouselVertical && isResumed) {
            // The animation restarts itself on every end while resumed, so it loops until imgPlay's
            // animation is cleared on pause.
            binding.imgPlay.clearAnimation()
            // Clearing first resets imgPlay before the same Animation object is started again.
            binding.imgPlay.startAnimation(animCarouselVertical)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // The adapter and layout manager are only attached in onResume, so the first layout, and
        // with it the start of the tour, comes after this setup.
        recyclerViewAdapter = ExperiencesTourRecyclerViewAdapter(requireContext(), dataSet = listOfThumbnails, exoPlayer)


        // adding pager snap helper
        val snapHelper: SnapHelper = PagerSnapHelper()
        // PagerSnapHelper makes every fling settle on exactly one item, so
        // findFirstCompletelyVisibleItemPosition gives the current page once scrolling is idle.
        snapHelper.attachToRecyclerView(binding.rvExperienceList)



        // adding on scroll listener
        binding.rvExperienceList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Timber.d("GuidedTour: onScrollStateChanged=> $newState, 2")

                // Acts only after snapping has settled. Position 0 is skipped because
                // onLayoutCompleted starts it, and -1 (no item fully visible) fails the > 0 check
                // as well.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    Timber.d("GuidedTour: onScrollStateChanged. position is => $position")
                    if(position > 0) {
                        handleUIChangesForPostion( position);
                        playVideo(binding.rvExperienceList.findViewHolderForAdapterPosition(position), position)
                    }

                    // Settling on position 1 means the user has moved past the first video, which
                    // is tracked as the swipe-up step unless the tour was skipped.
                    if(position == 1 && !skipped) {
                        segmentManager()?.trackEvent(
                            requireActivity(),
                            "Guided Tour",
                            SegmentEventLogger.guidedTourEvent(SegmentContext.SegmentContextHashtagGuidedTour.hashtagfeed_swipeup)
                        )
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Timber.d("GuidedTour: onScroll $dx, $dy")

            }
        })


        // A video that plays to its end hides its player view, slides in the popup through
        // onPlayerStopped, and hides the skip UI that playVideo showed.
        exoPlayer.addListener(object: Player.Listener{
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                if(playbackState == Player.STATE_ENDED) {
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    Timber.d("Guided Tour: exoplayer listener=> $position")
                    // Only at position 0 is clicksCatcher hidden here; handleUIChangesForPostion
                    // and replayVideo make it visible again.
                    if(position == 0) {
                        binding.clicksCatcher?.visibility = View.GONE
                    }

                    val holder = binding.rvExperienceList.findViewHolderForAdapterPosition(position) as ExperiencesTourRecyclerViewAdapter.ViewHolder

                    holder.playerView.visibility = View.INVISIBLE
                    // showing button and animation and event
                    onPlayerStopped(position)
                    activity().toggleSkipUI(false)

                }
            }
        })
    }

    override fun onResume() {
        Timber.d("Guided Tour: layoutManager is ${binding.rvExperienceList.layoutManager == layoutManager} and adapter is ${binding.rvExperienceList.adapter == recyclerViewAdapter}")

        // After a view recreation the new RecyclerView has no layout manager, because
        // onDestroyView cleared it, and no adapter, so both are reattached. On the first resume
        // this is also the first attachment, and it triggers the layout that starts the tour.
        if(binding.rvExperienceList.layoutManager != layoutManager) {
            binding.rvExperienceList.layoutManager = layoutManager
        }

        if(binding.rvExperienceList.adapter != recyclerViewAdapter) {
            binding.rvExperienceList.adapter = recyclerViewAdapter
        }
        activity().setSystemTrayDark()
        activity().showHashtags(getString(org.solvoto.app.R.string.my_passion_ht), getString(org.solvoto.app.R.string.celebrate_ht))
        super.onResume()
        // Before the tour has started there is nothing to resume; onLayoutCompleted starts the
        // first video itself.
        if(tourStarted) {
            exoPlayer.playWhenReady = true
        }
        // onPause cleared imgPlay's animation, which ended the self-restarting carousel, so it is
        // restarted if the first popup is still showing.
        if(this::popupDialog.isInitialized && popupDialog == binding.clPopupMsg1 && popupDialog.visibility == View.VISIBLE) {
            binding.imgPlay.startAnimation(animCarouselVertical)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.clPopupMsg1.clearAnimation()
        binding.clPopupMsg2.clearAnimation()
        binding.clPopupMsg3.clearAnimation()
        binding.imgPlay.clearAnimation()
    }

    /**
     * Assigning popupDialog before playback ensures that the ended-state handler slides in the
     * first popup.
     */
    private fun playVideoForPositionForZero() {
        binding.clicksCatcher.visibility = View.VISIBLE
        popupDialog = binding.clPopupMsg1
        binding.frameLayout.visibility = View.VISIBLE
        playVideo(binding.rvExperienceList.findViewHolderForAdapterPosition(0), 0)
    }

    /**
     * Does nothing when the holder is null or of another type, for example when the item is not
     * laid out. Otherwise it prepares the video for position (0 to 2, indexing listOfVideos) from
     * the start at full volume, attaches the shared player to that holder's view and shows the
     * skip UI.
     */
    fun playVideo(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        Timber.d("GuidedTour: class is ${viewHolder?.javaClass?.name}")
        if(viewHolder is ExperiencesTourRecyclerViewAdapter.ViewHolder) {


            var videoUrl = PostBindingUtils.buildVideoUrl(listOfVideos[position])
            Timber.d("GuidedTour: inside binding... Playing :crossed:")

            exoPlayer.prepare(ExoPlayerMediaSource.getCorrectMediaSource(Uri.parse(videoUrl))!!)
            exoPlayer.seekTo(0)
            exoPlayer.audioComponent?.volume = 1f

            viewHolder.playerView.player = exoPlayer

            exoPlayer.playWhenReady = true
            activity().toggleSkipUI(true)

        }

    }

    /**
     * The popup slid in here is the one chosen for the current position, and its animation end
     * starts the matching decoration. Position 0 gets no call-to-action, because leaving it
     * happens by swiping or through goToNextTour.
     */
    fun onPlayerStopped(position: Int) {

        popupDialog.startAnimation(animSlideInBottom)

        activity().showReplayButton(true, this::class.java.name)

        when(position) {
            0 -> {

            }
            1 -> {
                binding.handEmojiThree.visibility = View.VISIBLE
                binding.challengeLikeButtonDefaultCatcher.visibility = View.VISIBLE
                // setOnClickListener replaces any earlier listener, so repeated stops at this
                // position do not stack handlers. A tap marks the like icon, logs the
                // call-to-action event and moves the activity to the next tour page.
                binding.challengeLikeButtonDefaultCatcher.setOnClickListener {
                    binding.challengeDefaultLikeIconCatcher.text = "\ue955"
                    binding.challengeDefaultLikeIconCatcher.setTextColor(
                        ContextCompat.getColor(requireContext(),
                        org.solvoto.app.R.color.gw_red))
                    fireEventOnCTA()
                    activity().goToNextTourPage()
                }
            }
            2 -> {
                binding.handEmojiTwo.visibility = View.VISIBLE
                binding.challengeCTAButtonCatcher.visibility = View.VISIBLE
                binding.challengeCTAButtonCatcher.setOnClickListener {
                    binding.browseAnimationNew.stopAnimation()
                    binding.handEmojiTwo.clearAnimation()
                    binding.handEmojiTwo.visibility = View.GONE
                    fireEventOnCTA()
                    activity().goToNextTourPage()
                }
            }
        }

    }

    /**
     * Runs on each idle stop at a position above 0. It hides the replay button, advances the
     * activity's progress and hides the previous popup before choosing the popup for the new
     * position.
     */
    fun handleUIChangesForPostion(position: Int) {
        activity().showReplayButton(false, this::class.java.name)
        activity().incrementProgress()
        binding.clicksCatcher.visibility = View.VISIBLE
        // clean all animation
        if (this::popupDialog.isInitialized) {
            popupDialog.clearAnimation()
            popupDialog.visibility = View.GONE

        }

        when(position) {
            0 -> {

            }
            1 -> {
                // Leaving position 0 removes its overlay frame and moving hand.
                popupDialog = binding.clPopupMsg2
                binding.frameLayout.visibility = View.GONE
                binding.handEmojiOne.visibility = View.GONE
            }
            2 -> {
                // hide as well ===>
                binding.challengeLikeButtonDefaultCatcher.visibility = View.GONE
                popupDialog = binding.clPopupMsg3


                binding.ripplEfect.stopRippleAnimation()
                binding.ripplEfect.visibility = View.GONE
                binding.handEmojiThree.clearAnimation()
                binding.handEmojiThree.visibility = View.GONE

            }

        }
    }

    /**
     * Requires popupDialog to be set, since it is read without an isInitialized check. It hides
     * the popup and the decoration started for it, shows the player view again (the ended handler
     * made it invisible), and replays the video at the fully visible position.
     */
    override fun replayVideo() {
        activity().showReplayButton(false, this::class.java.name)
        binding.clicksCatcher.visibility = View.VISIBLE
        popupDialog.visibility = View.GONE
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        val holder = binding.rvExperienceList.findViewHolderForAdapterPosition(position) as ExperiencesTourRecyclerViewAdapter.ViewHolder
        if(popupDialog == binding.clPopupMsg2) {
            binding.handEmojiThree.clearAnimation()
            binding.handEmojiThree.visibility = View.GONE
            binding.ripplEfect.visibility = View.GONE
            binding.ripplEfect.stopRippleAnimation()
        } else if(popupDialog == binding.clPopupMsg3) {
            binding.browseAnimationNew.stopAnimation()
            binding.handEmojiTwo.clearAnimation()
            binding.handEmojiTwo.visibility = View.GONE
        }

        holder.playerView.visibility = View.VISIBLE
        playVideo(holder, position)

        fireEventOnReplay()
    }

    /**
     * Progress 5 scrolls to position 1 and 6 scrolls to position 2; the idle scroll that follows
     * plays that video. Progress 7 leaves for the next tour page, and any other value only hides
     * the popup.
     */
    fun goToNextTour(progress: Int) {
        if (this::popupDialog.isInitialized) {
            popupDialog.visibility = View.GONE
        }
        when(progress) {
            5 -> {
                binding.rvExperienceList.smoothScrollToPosition(1)
            }
            6 -> {
                binding.challengeLikeButtonDefaultCatcher.visibility = View.GONE
                binding.rvExperienceList.smoothScrollToPosition(2)
            }
            7 -> {
                activity().goToNextTourPage()
            }
        }
    }

    /**
     * Only the first entry of each array is used. For example, the first "mp4_urls" entry under
     * key "6" becomes listOfVideos[1]. A missing key or an empty array throws a JSONException.
     */
    fun parseJSONObject(jsonObject: JSONObject) {
        val jsonObject1 = jsonObject.getJSONObject("5")
        val jsonObject2 = jsonObject.getJSONObject("6")
        val jsonObject3 = jsonObject.getJSONObject("7")

        listOfVideos = arrayListOf(jsonObject1.getJSONArray("mp4_urls").getString(0),
            jsonObject2.getJSONArray("mp4_urls").getString(0),
            jsonObject3.getJSONArray("mp4_urls").getString(0))
        listOfThumbnails = arrayListOf(jsonObject1.getJSONArray("thumbnail_urls").getString(0),
            jsonObject2.getJSONArray("thumbnail_urls").getString(0),
            jsonObject3.getJSONArray("thumbnail_urls").getString(0))
    }

    /**
     * Maps the fully visible position to a tour step, so positions 0, 1 and 2 give swipe-up, like
     * and take-part. A -1 or any other position falls back to swipe-up.
     */
    override fun getFragmentValueForSegment(): SegmentContext.SegmentContextHashtagGuidedTour {
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        return when(position) {
            0 -> {
                SegmentContext.SegmentContextHashtagGuidedTour.hashtagfeed_swipeup
            }
            1 -> {
                SegmentContext.SegmentContextHashtagGuidedTour.hashtagfeed_like
            }
            2 -> {
                SegmentContext.SegmentContextHashtagGuidedTour.hashtagfeed_takepart
            }
            else -> {
                SegmentContext.SegmentContextHashtagGuidedTour.hashtagfeed_swipeup
            }
        }
    }

    override fun fireEventOnSkip() {
        // Set before the base call so that the skip is already recorded when the base handler
        // runs.
        skipped = true
        super.fireEventOnSkip()
    }
}
