/*
 * Guided-tour page that plays the base video and, when the video ends, replaces it with a popup
 * message, a bouncing hand emoji and a browse animation. A player listener reacts to STATE_ENDED:
 * it slides in the popup with this fragment as the animation listener, hides the player and the
 * skip UI, and shows the replay button. When the slide-in finishes, onAnimationEnd makes the popup
 * visible and gives the browse button its click handler, which goes to the next page. replayVideo
 * clears this ending state before the base class rewinds the video, and onResume and onPause
 * restart or stop the looping animations depending on whether the popup is visible.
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
import org.solvoto.app.databinding.FragmentBrowseAllHashtagsBinding
import org.solvoto.app.rx.metrics.constant.value.SegmentContext

import timber.log.Timber

class BrowseAllHashtagsFragment : BaseGuidedTourFragment() {

    /**
     * Handling animations
     */
    lateinit var animSlideInBottom: Animation
    /**
     * Both animations are loaded once in onCreate and reused on every video end and every resume.
     */
    lateinit var animBounce: Animation

    private var _binding: FragmentBrowseAllHashtagsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        animSlideInBottom = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_bottom)
        animBounce = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBrowseAllHashtagsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onPlayerStateChanged fires on every state change, and only STATE_ENDED switches the page
        // to its ending state.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    Timber.d("animation")
                    // The listener is set right before the slide-in starts, so onAnimationEnd
                    // follows this animation; animBounce has no listener.
                    animSlideInBottom.setAnimationListener(this@BrowseAllHashtagsFragment)
                    binding.llPopupMsg.startAnimation(animSlideInBottom)

                    binding.handEmoji.visibility = View.VISIBLE
                    binding.handEmoji.startAnimation(animBounce)
                    binding.include2.browseAnimation.startAnimation()

                    // Hiding the player also keeps the base onResume from starting the video
                    // again.
                    playerView.visibility = View.GONE

                    activity().toggleSkipUI(false)
                    activity().showReplayButton(true, this.javaClass.name)
                }
            }

        })

    }

    /**
     * The browse button gets its click handler only once a slide-in has finished, so tapping it
     * earlier does nothing.
     */
    override fun onAnimationEnd(animation: Animation?) {
        binding.llPopupMsg.visibility = View.VISIBLE
        binding.include2.btnBrowseHts.setOnClickListener {
            activity().goToNextTourPage()
            fireEventOnCTA()
        }
    }

    override fun onResume() {
        Timber.d("onResume called...")
        // Posted to the view pager's queue; turning off user input means pages change only through
        // the browse button.
        activity().viewPager.post {
            activity().viewPager.isUserInputEnabled = false
        }

        super.onResume()
        activity().showHashtags(getString(R.string.my_passion_ht), getString(R.string.celebrate_ht))
        // A visible popup means the video already ended, so this restarts the animations that
        // onPause stopped.
        if (binding.llPopupMsg.visibility == View.VISIBLE) {
            binding.handEmoji.startAnimation(animBounce)
            binding.include2.browseAnimation.startAnimation()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.include2.browseAnimation.stopAnimation()
        binding.handEmoji.clearAnimation()
        binding.llPopupMsg.clearAnimation()
    }

    /**
     * Clears the ending state before the base class rewinds and plays; setting llPopupMsg to GONE
     * also stops onResume from restarting the animations.
     */
    override fun replayVideo() {

        binding.include2.browseAnimation.stopAnimation()
        playerView.visibility = View.VISIBLE

        binding.handEmoji.clearAnimation()
        binding.handEmoji.visibility = View.GONE
        binding.llPopupMsg.visibility = View.GONE

        super.replayVideo()
    }


    /**
     * Every event from this page is logged under hashtagfeed_browse.
     */
    override fun getFragmentValueForSegment(): SegmentContext.SegmentContextHashtagGuidedTour =
            SegmentContext.SegmentContextHashtagGuidedTour.hashtagfeed_browse

    /**
     * Left empty because only onAnimationEnd is acted on.
     */
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
