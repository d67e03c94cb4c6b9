/*
 * Runs the hashtag-page step of the guided tour. When the inherited exoPlayer reaches its end, the
 * video gives way to a highlight hole, a bouncing hand, a ripple and a popup sliding in from the
 * bottom. Because the fragment is the slide-in's listener, the click target that advances the tour
 * appears only once that animation finishes. replayVideo resets every revealed element so the
 * sequence can run again.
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
import org.solvoto.app.databinding.FragmentHashtagPageTourBinding
import org.solvoto.app.rx.metrics.constant.value.SegmentContext

class HashtagPageTourFragment : BaseGuidedTourFragment() {
    private var _binding: FragmentHashtagPageTourBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; it throws once onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!
    lateinit var animSlideInBottom: Animation
    lateinit var animBounce: Animation
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded once per instance and restarted each time playback ends, replays included.
        animSlideInBottom = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_bottom)
        animBounce = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHashtagPageTourBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // Every other playback state is ignored; only the end of the video reveals the
                // overlay.
                if (playbackState == Player.STATE_ENDED) {
                    binding.holeView.visibility = View.VISIBLE
                    // Without this listener, onAnimationEnd would never run and the click target
                    // would stay hidden.
                    animSlideInBottom.setAnimationListener(this@HashtagPageTourFragment)
                    binding.llPopupMsg.startAnimation(animSlideInBottom)
                    binding.handEmoji.visibility = View.VISIBLE
                    binding.handEmoji.startAnimation(animBounce)
                    binding.ripplEfect.startRippleAnimation()
                    playerView.visibility = View.GONE
                    activity().toggleSkipUI(false)
                    // Skip controls are turned off and a replay button is offered, keyed by this
                    // fragment's class name.
                    activity().showReplayButton(true, javaClass.name)
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        binding.llPopupMsg.clearAnimation()
    }

    override fun onAnimationStart(animation: Animation?) {

    }

    /**
     * Leaves the popup on screen after its slide-in and exposes the click target. A tap moves to
     * the next tour page, then fires the call-to-action event.
     */
    override fun onAnimationEnd(animation: Animation?) {
        binding.llPopupMsg.visibility = View.VISIBLE
        binding.fakeClicker.visibility = View.VISIBLE
        binding.fakeClicker.setOnClickListener {
            activity().goToNextTourPage()
            fireEventOnCTA()
        }
    }

    override fun onResume() {
        // Hashtags are hidden before the base resume runs.
        activity().hideHashtags()
        super.onResume()
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun replayVideo() {
        // Every element revealed at the end of the video or in onAnimationEnd is hidden before the
        // base class replays.
        binding.holeView.visibility = View.GONE
        binding.ripplEfect.stopRippleAnimation()
        binding.handEmoji.clearAnimation()
        binding.handEmoji.visibility = View.GONE
        binding.llPopupMsg.visibility = View.GONE
        binding.fakeClicker.visibility = View.GONE
        super.replayVideo()
    }

    override fun getFragmentValueForSegment(): SegmentContext.SegmentContextHashtagGuidedTour {
        // Tags this step for metrics with the hashtag-page back context of the hashtag feed.
        return SegmentContext.SegmentContextHashtagGuidedTour.hashtagfeed_htback
    }
}
