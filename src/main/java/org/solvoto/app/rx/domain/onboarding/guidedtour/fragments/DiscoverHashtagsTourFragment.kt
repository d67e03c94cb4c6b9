/*
 * Runs the hashtag-discovery step of the guided tour. When the inherited exoPlayer reaches its
 * end, the video is hidden and a highlight hole, a bouncing hand, a ripple and a popup sliding in
 * from the bottom are shown. The fragment listens to that slide-in itself, and only when it ends
 * does the click target appear to move the tour on. replayVideo hides everything again, so the
 * same end-of-video sequence can play again.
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
import org.solvoto.app.databinding.FragmentDiscoverHashtagsTourBinding
import org.solvoto.app.rx.metrics.constant.value.SegmentContext

class DiscoverHashtagsTourFragment : BaseGuidedTourFragment() {
    private var _binding: FragmentDiscoverHashtagsTourBinding? = null
    /**
     * Non-null access to _binding. It is only valid between onCreateView and onDestroyView; after
     * that it throws, because the backing field is cleared.
     */
    private val binding get() = _binding!!
    lateinit var animSlideInBottom: Animation
    lateinit var animBounce: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both animations are loaded once per fragment instance and reused each time the video
        // ends, replays included.
        animSlideInBottom = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_bottom)
        animBounce = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDiscoverHashtagsTourBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only STATE_ENDED triggers the reveal; every other playback state change is ignored.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    binding.holeView.visibility = View.VISIBLE
                    // Registering the fragment as the listener routes the end of the slide-in to
                    // onAnimationEnd, where the popup becomes clickable.
                    animSlideInBottom.setAnimationListener(this@DiscoverHashtagsTourFragment)
                    binding.llPopupMsg.startAnimation(animSlideInBottom)
                    binding.handEmoji.visibility = View.VISIBLE
                    binding.handEmoji.startAnimation(animBounce)
                    binding.ripplEfect.startRippleAnimation()
                    playerView.visibility = View.GONE
                    // Skip controls are turned off and a replay button is offered, tagged with
                    // this fragment's class name.
                    activity().toggleSkipUI(false)
                    activity().showReplayButton(true, javaClass.name)
                }
            }
        })
    }

    override fun onResume() {
        activity().setSystemTrayLight()
        activity().hideHashtags()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.llPopupMsg.clearAnimation()
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    /**
     * Keeps the popup visible once the slide-in finishes. The click target is made visible only
     * here, and tapping it advances the tour before firing the call-to-action event.
     */
    override fun onAnimationEnd(animation: Animation?) {
        binding.llPopupMsg.visibility = View.VISIBLE
        binding.fakeClicker.visibility = View.VISIBLE
        binding.fakeClicker.setOnClickListener {
            activity().goToNextTourPage()
            fireEventOnCTA()
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun replayVideo() {
        // Reverses each reveal before the base class restarts playback. The popup and click target
        // must be hidden too, since onAnimationEnd left them visible.
        binding.holeView.visibility = View.GONE
        binding.ripplEfect.stopRippleAnimation()
        binding.handEmoji.clearAnimation()
        binding.handEmoji.visibility = View.GONE
        binding.llPopupMsg.visibility = View.GONE
        binding.fakeClicker.visibility = View.GONE
        super.replayVideo()
    }

    /**
     * Tags this step for metrics with the browse-back context of the hashtag feed.
     */
    override fun getFragmentValueForSegment(): SegmentContext.SegmentContextHashtagGuidedTour {
        return SegmentContext.SegmentContextHashtagGuidedTour.hashtagfeed_browseback
    }
}
