/*
 * Shows a dialog after a post or achievement: it plays one randomly chosen local HTML animation in
 * a WebView and drops confetti over it. onCreate reads the modal type and experience entry from
 * the arguments and resolves the sizes, colors and speeds that the confetti code uses later.
 * onViewCreated sets up the WebView, the subtitle and two buttons, and both buttons dismiss the
 * dialog. onResume starts the confetti, which waits for a layout pass so the container's width is
 * known. The binding is valid only between onCreateView and onDestroyView, and every view access
 * here falls inside that span.
 */
package org.solvoto.app.rx.domain.posts.fragments

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.confetto.BitmapConfetto
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.main.MainActivity
import org.solvoto.app.databinding.FragmentCreatePostCongratsBinding
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.tools.AchievementUtils
import org.solvoto.app.utils.PixelUtils

class CreatePostCongratsFragment : DialogFragment() {

    /**
     * These are asset URLs, and onViewCreated picks one of them uniformly at random each time the
     * view is created.
     */
    val animations = listOf(
        "file:///android_asset/finish_line_animate.html",
        "file:///android_asset/feeling_proud.html",
        "file:///android_asset/animation_1.html",
        "file:///android_asset/high_five.html",
        "file:///android_asset/team_goals_animate.html",
        "file:///android_asset/feedback_animate.html"
    )

    /**
     * Without arguments this stays null. If the key is absent, getInt yields 0, which matches
     * neither modal type constant.
     */
    private var modalType: Int? = null
    private var xp: GwExperienceEntry? = null
    /**
     * Each bitmap side is min plus a random fraction of max, so it ranges from min up to
     * min+max-1. For example, with min 4 and max 12 a width falls in 4..15.
     */
    var maxConfettiWidth:Int = 0
    var minConfettiWidth:Int = 0
    var maxConfettiHeight:Int = 0
    var minConfettiHeight:Int = 0
    /**
     * These are dimension resources, so the speeds scale with screen density.
     */
    var defaultVelocityFast:Int = 0
    var defaultVelocityNormal:Int = 0

    /**
     * This must be filled in onCreate before generateConfettiBitmaps runs, or the lateinit access
     * throws.
     */
    lateinit var colors: IntArray

    private var _binding: FragmentCreatePostCongratsBinding? = null
    /**
     * The non-null assertion throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            modalType = it.getInt(ARG_PARAM1)
            xp = it.getSerializable(ARG_PARAM2) as GwExperienceEntry
        }

        maxConfettiWidth = resources.getDimensionPixelOffset(R.dimen.max_confetti_width)
        minConfettiWidth = resources.getDimensionPixelOffset(R.dimen.min_confetti_width)
        maxConfettiHeight = resources.getDimensionPixelOffset(R.dimen.max_confetti_height)
        minConfettiHeight = resources.getDimensionPixelOffset(R.dimen.min_confetti_height)
        // Confetti is made out of a fixed set of rectangle bitmaps. This defines the colors that the
        // confetti can be.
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
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreatePostCongratsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webSettings: WebSettings = binding.webView.settings
        webSettings.setBuiltInZoomControls(false)
        webSettings.setSupportZoom(false)
        binding.webView.settings.javaScriptEnabled = false
        // Returning true for move events consumes them, so the page cannot be dragged or scrolled.
        // Taps and other actions still reach the WebView.
        binding.webView.setOnTouchListener { v, event -> event?.action == MotionEvent.ACTION_MOVE }
        binding.webView.setVerticalScrollBarEnabled(false)
        binding.webView.setHorizontalScrollBarEnabled(false)

        // This is a uniform index in 0..5 drawn from Kotlin's default Random.
        val randomAnimation = animations.indices.random()
        binding.webView.loadUrl(animations[randomAnimation])

        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // The post text is chosen if either the entry's category is "post" or the type is
        // MODAL_TYPE_POST. Type 2 with any other category gets the achievement text.
        binding.tvSubtitle.text = getString (if (xp?.category == "post"
                   || modalType  == MODAL_TYPE_POST) {
            R.string.congratulations_subtitle_post
        } else {
            R.string.congratulations_subtitle_achievement
        })

        binding.btnShare.setOnClickListener {
            // Sharing happens only when an entry exists, and the dialog closes either way.
            xp?.let { entry -> AchievementUtils.sharePost(requireActivity(), entry) }
            dismiss()
        }
        binding.tvDoThisLater.setOnClickListener {
            // Outside MainActivity the button only dismisses. Tab 1 receives the entry under "xp",
            // the same key as ARG_PARAM2.
            if (requireActivity() is MainActivity) {
                val args = Bundle().apply {
                    putSerializable("xp", xp)
                }
                (requireActivity() as MainActivity).displayFragmentForTab(1, args)
            }
            dismiss()
        }
        // A transparent window background lets the HTML animation and layout show without the
        // default dialog backdrop.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the dialog adds a new listener and starts
        // another burst.
        showConfetti()
    }

    private fun showConfetti() {
        val view: FrameLayout = binding.confettiContainer
        view.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first callback, so the setup runs once per
                // showConfetti call, after layout, when view.width is the real width rather than
                // 0.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Generate the bitmap list (so we aren't constantly allocating)
                val bitmaps = generateConfettiBitmaps()

                // The list holds two bitmaps per color, 12 for the six colors, and each confetto
                // reuses one of them picked at random.
                val bitmapsSize: Int = bitmaps.size
                val confettoGenerator = ConfettoGenerator { random ->
                    val index = random.nextInt(bitmapsSize)
                    BitmapConfetto(bitmaps[index])
                }

                // Confetti starts just above the top edge, across the full width
                val confettoSource = ConfettiSource(
                    0, -minConfettiHeight,
                    view.width, -minConfettiHeight
                )

                // Each setter pairs a value with a spread in the library's form. Horizontal speed
                // centres on 0, so pieces drift both ways, and initial rotation is 180 plus or
                // minus 180.
                val confettiManager =
                    ConfettiManager(requireContext(), confettoGenerator, confettoSource, view)
                        .setVelocityX(0f, defaultVelocityFast.toFloat())
                        .setVelocityY(defaultVelocityNormal.toFloat(), defaultVelocityFast.toFloat())
                        .setInitialRotation(180, 180)
                        .setRotationalAcceleration(360f, 180f)
                        .setTargetRotationalVelocity(360f)
                        .setNumInitialCount(50)
                        .setEmissionDuration(1000L) // Stream them for 1 second (emit evenly over 1 second)
                        .setEmissionRate(100f)
                confettiManager.animate()
            }
        })
    }

    /**
     * The first pass draws widths from the width range. The second draws widths from the height
     * range, so with min width 4 and max height 20 those widths fall in 4..23.
     */
    fun generateConfettiBitmaps(): List<Bitmap> {
        val confettoBitmaps: MutableList<Bitmap> =
            ArrayList()
        for (color in colors) {
            confettoBitmaps.add(
                PixelUtils.createRectangleBitmap(
                    color, minConfettiWidth + (Math.random() * maxConfettiWidth).toInt(),
                    minConfettiHeight + (Math.random() * maxConfettiHeight).toInt()
                )
            )
        }

        // A second set per color, with widths drawn from the height range
        for (color in colors) {
            confettoBitmaps.add(
                PixelUtils.createRectangleBitmap(
                    color, minConfettiWidth + (Math.random() * maxConfettiHeight).toInt(),
                    minConfettiHeight + (Math.random() * maxConfettiHeight).toInt()
                )
            )
        }
        // Sizes are randomized per call, so each burst gets fresh bitmap dimensions.
        return confettoBitmaps
    }

    companion object {
        /**
         * Callers pass these as param1, and only MODAL_TYPE_POST is compared in this file.
         */
        val MODAL_TYPE_POST = 1
        val MODAL_TYPE_ACHIEVEMENT = 2

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CreatePostCongratsFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int,
                        param2: GwExperienceEntry) =
            CreatePostCongratsFragment().apply {
                // Arguments are kept when the system recreates the fragment, and onCreate reads
                // them back from there.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putSerializable(ARG_PARAM2, param2)
                }
                // This drops the dialog frame and applies the app theme.
                setStyle(STYLE_NO_FRAME, R.style.AppTheme)
            }
    }
}

/**
 * These are the argument keys that newInstance writes and onCreate reads.
 */
private const val ARG_PARAM1 = "type"
private const val ARG_PARAM2 = "xp"
