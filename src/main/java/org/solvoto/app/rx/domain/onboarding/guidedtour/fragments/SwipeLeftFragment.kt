/*
 * Runs one guided-tour page that teaches the swipe-left gesture once its intro video finishes.
 * When the inherited player reports the end of playback, the player view is hidden and the popup
 * slides in from the bottom. This fragment is that slide-in's listener, so its end makes the popup
 * visible, enables paging, and starts two looping left-moving animations. Animations are loaded in
 * onCreate, before any view exists. onPause stops them all, onResume replays the slide-in to
 * restart the chain, and replayVideo hides the popup so it can enter again.
 */
package org.solvoto.app.rx.domain.onboarding.guidedtour.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.google.android.exoplayer2.Player

import org.solvoto.app.R
import org.solvoto.app.databinding.FragmentSwipeLeftBinding
import org.solvoto.app.rx.metrics.constant.value.SegmentContext

import timber.log.Timber

class SwipeLeftFragment : BaseGuidedTourFragment(), Animation.AnimationListener {

    private var _binding: FragmentSwipeLeftBinding? = null

    /**
     * Non-null view of _binding that throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Loaded once per fragment instance and reused when the view is recreated.
     */
    lateinit var animSlideInBottom: Animation
    lateinit var animSlideOutLeft: Animation
    lateinit var animSlideLeftEmoji: Animation

    var skipCLicked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSwipeLeftBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        animSlideInBottom = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_bottom)
        animSlideOutLeft = AnimationUtils.loadAnimation(requireContext(), R.anim.move_left)
        // A repeatCount of 10 with RESTART plays the move 11 times in all, each time jumping back
        // to the start, and then it stops.
        animSlideOutLeft.repeatCount = 10
        animSlideOutLeft.repeatMode = Animation.RESTART

        animSlideLeftEmoji = AnimationUtils.loadAnimation(requireContext(), R.anim.move_left_400px)
        animSlideLeftEmoji.repeatCount = 10
        animSlideLeftEmoji.repeatMode = Animation.RESTART

        // Only the slide-in gets this listener, so the callbacks below react to the popup's entry
        // and not to the looping moves.
        animSlideInBottom.setAnimationListener(this)
    }

    override fun replayVideo() {
        binding.let {
            // The popup is hidden so that, when playback ends again, it re-enters through the
            // slide-in.
            it.clPopupMsg.visibility = View.GONE
        }
        super.replayVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // All other playback states are ignored. At the end, the popup takes the player
                // view's place, the skip controls are turned off, and the replay button is
                // offered.
                if (playbackState == Player.STATE_ENDED) {
                    Timber.d("animation...")
                    playerView.visibility = View.GONE
                    binding.clPopupMsg.startAnimation(animSlideInBottom)
                    activity().toggleSkipUI(false)
                    activity().showReplayButton(true, javaClass.name)
                }
            }
        })
    }

    /**
     * Fires only when the popup slide-in finishes.
     */
    override fun onAnimationEnd(animation: Animation?) {
        Timber.d("Guided Tour : onAnimation End?")
        binding.let {
            it.clPopupMsg?.visibility = View.VISIBLE
        }
        // Swiping to the next page becomes possible only once the popup has landed.
        activity().viewPager.isUserInputEnabled = true
        binding.let {
            it.imgPlay.startAnimation(animSlideOutLeft)
            it.handEmoji.startAnimation(animSlideLeftEmoji)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onResume() {
        super.onResume()
        // onPause cleared every animation. Replaying the slide-in runs onAnimationEnd again, which
        // restarts both loops, but only if the popup was already shown.
        if (binding.clPopupMsg.visibility == View.VISIBLE) binding.clPopupMsg.startAnimation(animSlideInBottom)
    }

    override fun fireEventOnSkip() {
        // The flag is set before the base skip handling runs.
        skipCLicked = true
        super.fireEventOnSkip()
    }

    override fun onPause() {
        super.onPause()
        binding.let {
            it.imgPlay.clearAnimation()
            it.handEmoji.clearAnimation()
            it.clPopupMsg.clearAnimation()
        }
    }

    /**
     * Identifies this page in metrics segment values.
     */
    override fun getFragmentValueForSegment(): SegmentContext.SegmentContextHashtagGuidedTour {
        return SegmentContext.SegmentContextHashtagGuidedTour.hashtagfeed_swipeleft
    }
}
