/*
 * Shows the final step of the guided tour. When the tour video ends, the player view is hidden and
 * the activity's finish button is enabled, with its action firing the call-to-action event. Each
 * time it resumes, the fragment shows two hashtags and the finish button and starts a confetti
 * burst over its parent container. Confetti sizes, colours and speeds are read from resources in
 * onCreate, which must run before showConfetti or generateConfettiBitmaps use them. The three
 * animation callbacks are required overrides that do nothing here.
 */
package org.solvoto.app.rx.domain.onboarding.guidedtour.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.confetto.BitmapConfetto
import com.google.android.exoplayer2.Player
import org.solvoto.app.R
import org.solvoto.app.rx.metrics.constant.value.SegmentContext
import org.solvoto.app.utils.PixelUtils

class FinishTourFragment : BaseGuidedTourFragment() {
    /**
     * Confetti size bounds in pixels; getDimensionPixelOffset truncates them to whole pixels.
     * generateConfettiBitmaps adds a random share of each maximum to its minimum.
     */
    var maxConfettiWidth: Int = 0
    var minConfettiWidth: Int = 0
    var maxConfettiHeight: Int = 0
    var minConfettiHeight: Int = 0

    /**
     * Six colours; generateConfettiBitmaps makes two rectangles from each.
     */
    lateinit var colors: IntArray

    /**
     * Speeds read as pixel offsets from resources, passed to the confetti manager in showConfetti.
     */
    var defaultVelocityFast: Int = 0
    var defaultVelocityNormal: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        maxConfettiWidth = resources.getDimensionPixelOffset(R.dimen.max_confetti_width)
        minConfettiWidth = resources.getDimensionPixelOffset(R.dimen.min_confetti_width)
        maxConfettiHeight = resources.getDimensionPixelOffset(R.dimen.max_confetti_height)
        minConfettiHeight = resources.getDimensionPixelOffset(R.dimen.min_confetti_height)

        colors = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.gw_green),
            ContextCompat.getColor(requireContext(), R.color.blue_gw),
            ContextCompat.getColor(requireContext(), R.color.gw_light_green),
            ContextCompat.getColor(requireContext(), R.color.gw_yellow),
            ContextCompat.getColor(requireContext(), R.color.gw_red),
            ContextCompat.getColor(requireContext(), R.color.gw_purple)
        )

        defaultVelocityFast = resources.getDimensionPixelOffset(R.dimen.default_velocity_fast)
        defaultVelocityNormal = resources.getDimensionPixelOffset(R.dimen.default_velocity_normal)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_finish_tour, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    // The finish button is enabled only after playback has ended; its action fires
                    // the call-to-action event.
                    activity().enableFinishButton { fireEventOnCTA() }
                    playerView.visibility = View.GONE
                }
            }
        })
    }

    override fun onResume() {
        // Two hashtag labels from string resources are shown before the base resume runs.
        activity().showHashtags(
                getString(R.string.my_passion_ht),
                getString(R.string.celebrate_ht)
        )
        super.onResume()
        // Confetti starts after super.onResume, so every resume triggers a new burst.
        showConfetti()
        activity().showFinishButton()
    }

    private fun showConfetti() {
        // Confetti is drawn into the parent container of the fragment's view rather than into the
        // view itself.
        val root = view?.parent as ViewGroup
        // Waits for a layout pass so that root.width is known before the emission line is built.
        // The listener removes itself on its first call, so each showConfetti sets up exactly one
        // burst.
        root.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                val bitmaps = generateConfettiBitmaps()
                val transformer = ConfettoGenerator {
                    // Each confetto picks one of the pre-made bitmaps at random.
                    random -> BitmapConfetto(bitmaps[random.nextInt(bitmaps.size)])
                }
                // Zero is the horizontal base velocity, so pieces drift sideways by up to
                // defaultVelocityFast in either direction.
                val source = 0
                // Emit from a line just above the top edge, across the full width
                val confettiSource = ConfettiSource(
                    0,
                    -minConfettiHeight,
                    root.width,
                    -minConfettiHeight
                )
                // Vertical speed is defaultVelocityNormal give or take defaultVelocityFast. The
                // burst starts with 50 pieces, then emits 100 per second for 1000 ms, about
                // another 100 pieces.
                val configuredConfettiManager = ConfettiManager(requireContext(), transformer, confettiSource, root)
                    .setVelocityX(source.toFloat(), defaultVelocityFast.toFloat())
                    .setVelocityY(defaultVelocityNormal.toFloat(), defaultVelocityFast.toFloat())
                    .setInitialRotation(180, 180)
                    .setRotationalAcceleration(360f, 180f)
                    .setTargetRotationalVelocity(360f)
                    .setNumInitialCount(50)
                    .setEmissionDuration(1000)
                    .setEmissionRate(100f)

                configuredConfettiManager.animate()
            }
        })
    }

    /**
     * Builds twelve rectangles, two per colour, each with its own random size. Width is
     * minConfettiWidth plus a truncated random fraction of maxConfettiWidth; with min 4 and max 10
     * it lands between 4 and 13. Height follows the same rule.
     */
    internal fun generateConfettiBitmaps(): List<Bitmap> {
        val bitmaps = ArrayList<Bitmap>()
        for (color in colors) {
            bitmaps.add(
                PixelUtils.createRectangleBitmap(
                    color, minConfettiWidth + (Math.random() * maxConfettiWidth).toInt(),
                    minConfettiHeight + (Math.random() * maxConfettiHeight).toInt()
                )
            )
        }
        for (color in colors) {
            bitmaps.add(
                PixelUtils.createRectangleBitmap(
                    color,
                    minConfettiWidth + (Math.random() * maxConfettiWidth).toInt(),
                    minConfettiHeight + (Math.random() * maxConfettiHeight).toInt()
                )
            )
        }
        return bitmaps
    }

    /**
     * Tags this step for metrics with the finish-tour context of the hashtag feed.
     */
    override fun getFragmentValueForSegment(): SegmentContext.SegmentContextHashtagGuidedTour {
        return SegmentContext.SegmentContextHashtagGuidedTour.hashtagfeed_finishtour
    }

    override fun onAnimationEnd(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
