/*
 * Runs the opening guided-tour page. When the inherited player reports the end of the intro video,
 * the player view is hidden, a popup slides in from the bottom, skip controls are turned off, and
 * a replay button is shown. This fragment listens to the slide-in and marks the popup visible when
 * it finishes. The continue button moves to the next tour page and then fires the call-to-action
 * event. replayVideo hides the popup again before delegating.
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
import org.solvoto.app.databinding.FragmentWelcomeToSolvotoBinding
import org.solvoto.app.rx.metrics.constant.value.SegmentContext

class WelcomeToSolvotoFragment : BaseGuidedTourFragment(), Animation.AnimationListener {
    private var _binding: FragmentWelcomeToSolvotoBinding? = null

    private val binding get() = _binding!!

    /**
     * Loaded once in onCreate. Its listener is attached only when playback ends.
     */
    lateinit var animSlideInBottom: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        animSlideInBottom = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_bottom)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWelcomeToSolvotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The page is advanced first, and the CTA event is fired afterwards.
        binding.btnContinue.setOnClickListener {
            activity().goToNextTourPage()
            fireEventOnCTA()
        }
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    playerView.visibility = View.GONE
                    // Setting the listener again on each replay just sets the same fragment as the
                    // listener.
                    animSlideInBottom.setAnimationListener(this@WelcomeToSolvotoFragment)
                    binding.llPopupMsg.startAnimation(animSlideInBottom)
                    activity().toggleSkipUI(false)
                    activity().showReplayButton(true, javaClass.name)
                }
            }
        })
    }

    override fun onAnimationEnd(animation: Animation?) {
        // The popup stays hidden until the slide-in has fully played.
        binding.llPopupMsg.visibility = View.VISIBLE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }
    override fun onPause() {
        super.onPause()
        // There is no onResume override here, so a cleared slide-in is not replayed when the page
        // returns.
        binding.llPopupMsg.clearAnimation()
    }

    override fun replayVideo() {
        binding.let {
            // Hidden so the popup re-enters through the slide-in after the replayed video ends.
            it.llPopupMsg.visibility = View.GONE
        }
        super.replayVideo()
    }

    /**
     * Identifies this page in metrics segment values.
     */
    override fun getFragmentValueForSegment(): SegmentContext.SegmentContextHashtagGuidedTour {
        return SegmentContext.SegmentContextHashtagGuidedTour.hashtagfeed_intro
    }
}
