/*
 * Shows a dialog that plays a short timed sequence: after 2000 ms the progress bar fills from 0 to
 * toProgress while the progress text slides out, the text comes back showing the percentage, and a
 * tap on the dialog view then slides the whole layout out and dismisses it. The fragment is the
 * listener for both view animations. onAnimationEnd tells the stages apart by which animation
 * ended and by the exit animation's startOffset, which is 2000 during the text stage and 0 during
 * the final exit. Every dismissal calls the dismissListener passed to the constructor.
 */
package org.solvoto.app.rx.domain.me.fragments

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import org.solvoto.app.R
import org.solvoto.app.databinding.DialogProfileStrengthComputationBinding
import timber.log.Timber

/**
 * toProgress is the target for both the bar and the text shown after the swap; it is a plain
 * constructor property.
 */
class ProfileStrengthAnimatedDialogFragment(
    var toProgress: Int = -1,
    private val dismissListener: () -> Unit = {}
) : DialogFragment(), Animation.AnimationListener {
    // Both animations are loaded in onCreate, so they exist before onViewCreated sets this
    // fragment as their listener; animSlideOutTop is reused for the text exit and for the final
    // dialog exit.
    lateinit var animSlideInBottom: Animation
    lateinit var animSlideOutTop: Animation

    private var _binding: DialogProfileStrengthComputationBinding? = null
    // Valid only between onCreateView and onDestroyView; reading it outside that window throws
    // because of the non-null assertion.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        animSlideInBottom = AnimationUtils.loadAnimation(requireContext(), R.anim.reveal_from_top)
        animSlideOutTop = AnimationUtils.loadAnimation(requireContext(), R.anim.hide_to_bottom)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogProfileStrengthComputationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.setSupportZoom(false)
        binding.webView.settings.javaScriptEnabled = false
        // The web view shows a bundled local asset with zoom and JavaScript turned off.
        binding.webView.loadUrl("file:///android_asset/building_blocks.htm")
        // Colour 0 is fully transparent in ARGB, so the page draws over the dialog's own
        // background.
        binding.webView.setBackgroundColor(0)
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // set animation listener
        animSlideOutTop.setAnimationListener(this)
        // The 2000 ms offset marks this as the text-stage run; onAnimationEnd checks startOffset >
        // 0 to swap the text instead of dismissing.
        animSlideOutTop.startOffset = 2000
        animSlideInBottom.setAnimationListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        //progress bar animation
        val progressAnimator = ObjectAnimator.ofInt(
            binding.progressBar,
            "progress",
            0,
            toProgress
        )
        progressAnimator.duration = 800
        progressAnimator.interpolator = LinearOutSlowInInterpolator()
        // This delay matches the text exit's start offset, so the bar starts filling as the old
        // text leaves, and with 800 ms duration it finishes at about 2800 ms.
        progressAnimator.startDelay = 2000
        progressAnimator.start()

        // Starting the text exit begins the sequence; every later step is driven from
        // onAnimationEnd.
        binding.tvProgressText.startAnimation(animSlideOutTop)
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // after animIn animation ends, bind click listener
        if (animation == animSlideInBottom) {
            // The tap listener is attached only after the new text has slid in, so tapping the
            // view does nothing before the sequence finishes.
            view?.setOnClickListener { animateExit() }
            return
        }

        // when the text exit animation ends, animate the text in
        if (animation == animSlideOutTop && animSlideOutTop.startOffset > 0) {
            // For example, toProgress 75 shows "75%".
            binding.tvProgressText.text = "${toProgress}%"
            binding.tvProgressText.startAnimation(animSlideInBottom)
        } else
        // when the new text animation is completed
        {
            // Reached when the exit animation ends with startOffset 0, which only animateExit
            // sets; dismissAllowingStateLoss avoids the exception a plain dismiss throws after
            // state has been saved.
            Timber.d("UserFragment dismissing profile strength dialog")
            // close this dialog
            dismissAllowingStateLoss()
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs the caller's callback on every dismissal, including the one at the end of the
        // animation sequence.
        dismissListener()
    }

    private fun animateExit() {
        // Clearing the offset both starts the exit at once and tells onAnimationEnd to dismiss;
        // here the whole parent layout slides out, not just the text.
        animSlideOutTop.startOffset = 0
        binding.parentLayout.startAnimation(animSlideOutTop)
    }
}
