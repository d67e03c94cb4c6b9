/*
 * Hosts a hashtag page: it reads the hashtag and its source from the launch intent, watches the
 * view model's flow state, and swaps in the fragment that matches the hashtag's kind, handing it
 * the display model in its arguments. Pull-to-refresh asks the view model to fetch again. The
 * fragments report app bar scrolling to onAppBarOffsetChanged, which switches between a
 * transparent status bar with white icons while expanded and a white status bar with dark icons
 * once collapsed. The file-level helpers store and read a page's source in fragment arguments.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import kotlin.Pair
import kotlin.math.abs
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.view.BaseActivity
import org.solvoto.app.clean.presentation.contract.view.BaseFragment
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.HashtagViewModel
import org.solvoto.app.clean.presentation.util.extension.addObserver
import org.solvoto.app.clean.presentation.util.extension.invisible
import org.solvoto.app.clean.presentation.util.extension.setDecor
import org.solvoto.app.clean.presentation.util.extension.stopObservers
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.HashtagActivityBinding

class HashtagActivity : BaseActivity<HashtagViewModel, HashtagActivityBinding>() {

    companion object {
        const val TAG = "HashtagActivity"

        /**
         * Builds the launch intent. Its two extra keys are the same literal strings getEntry reads
         * back, so both sides must change together. A null hashtag is stored as a null extra.
         */
        fun getInstance(
            context: Context?,
            hashtag: String?,
            source: Source
        ) =
            Intent(context, HashtagActivity::class.java).apply {
                putExtra("HASHTAG_KEY", hashtag)
                putExtra("HASHTAG_SOURCE_KEY", source)
            }
    }

    /**
     * Stays Unknown until getEntry reads the intent. The fragments built in the observer get
     * whatever value it holds at that moment, so getEntry has to run before a flow state arrives
     * if they are to get the real source.
     */
    private var source: Source = Source.Unknown

    override fun getLayoutId(): Int {
        return R.layout.hashtag_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the Boolean overload, which lets content draw behind a transparent status bar. The
        // Window overloads below repaint the bar later, as the app bar scrolls.
        setWhiteStatusBar(true)
        binding.refreshContainer.isEnabled = true
        // The spinner is cleared as soon as the fetch starts, so it does not wait for new data to
        // arrive.
        binding.refreshContainer.setOnRefreshListener {
            viewModel.fetchHashtagData()
            binding.refreshContainer.isRefreshing = false
        }
    }

    /**
     * When true, systemUiVisibility is assigned outright, so any flags set on it before are
     * dropped. When false, the decor view is handed to setDecor.
     */
    fun setWhiteStatusBar(isLight: Boolean) {
        window?.statusBarColor = Color.TRANSPARENT

        if (isLight) {
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            window?.decorView?.let { it.setDecor() }
        }
    }


    /**
     * Returns null when the intent has no extras. It also stores the source as a side effect,
     * falling back to Unknown when the extra is missing or is not a Source.
     */
    override fun getEntry(): Pair<String?, Source>? {
        return intent.extras?.run {
            source = (getSerializable("HASHTAG_SOURCE_KEY") as? Source) ?: Source.Unknown
            Pair(
                getString("HASHTAG_KEY"),
                source
            )
        }
    }

    override fun startObserving() {
        super.startObserving()
        // Each known flow state becomes a fragment plus its display model under its own bundle
        // key; other states are ignored. The display model must implement Parcelable, or the cast
        // throws.
        addObserver(viewModel.hashtagFlowDisplayModel) {
            when (it) {
                is ScreenFlowState.HashtagFlow.SkillAreaHashtag -> redirectToFragment(
                    Bundle().apply {
                        putParcelable(
                            "org.solvoto.skill_area_bundle_key",
                            it.display as Parcelable
                        )
                    },
                    SkillAreaFragment.newInstance(source = source)
                )

                is ScreenFlowState.HashtagFlow.MissionHashtag -> redirectToFragment(
                    Bundle().apply { putParcelable("org.solvoto.mission_bundle_key", it.display as Parcelable) },
                    MissionFragment.newInstance(source = source)
                )

                is ScreenFlowState.HashtagFlow.ChallengeHashtag -> redirectToFragment(
                    Bundle().apply {
                        putParcelable(
                            "org.solvoto.challenge_bundle_key",
                            it.display as Parcelable
                        )
                    },
                    ChallengeFragment.newInstance(source = source)
                )

                is ScreenFlowState.HashtagFlow.DefaultHashtag -> redirectToFragment(
                    Bundle().apply {
                        putParcelable(
                            "org.solvoto.default_hashtag_bundle_key",
                            it.display as Parcelable
                        )
                    },
                    DefaultHashtagFragment.newInstance(source = source)
                )
                else -> {}
            }
        }
    }

    /**
     * Merges the bundle into any arguments newInstance already set, so both survive, then replaces
     * the container's current fragment. commit only schedules the transaction; it does not run it
     * at once.
     */
    private fun redirectToFragment(bundle: Bundle, fragment: BaseFragment<*, *>) =
        supportFragmentManager
            .beginTransaction()
            .replace(
                binding.fragmentContainer.id,
                fragment.apply { arguments = (arguments ?: Bundle()).apply { putAll(bundle) } },
            ).commit()

    /**
     * Removes only the observer that startObserving added here, after the base class has stopped
     * its own.
     */
    override fun stopObserving() {
        super.stopObserving()
        stopObservers(
            listOf(viewModel.hashtagFlowDisplayModel)
        )
    }

    /**
     * The refresh gesture works only when the app bar is fully expanded (offset 0), so a downward
     * swipe while collapsed scrolls the bar instead of starting a refresh.
     */
    fun onAppBarOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int,
        autoHideShare: Boolean = false
    ) {
        binding.refreshContainer.isEnabled = verticalOffset == 0

        val hashtagTitle = appBarLayout.findViewById<TextView>(R.id.title)
        val hashtagSharedIcon = appBarLayout.findViewById<ImageView>(R.id.shared_icon)
        val hashtagBackIcon = appBarLayout.findViewById<ImageView>(R.id.back_icon)
        // Without this flag the window does not draw the status bar background, so the colours set
        // below would not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Fully collapsed when the offset reaches the scroll range: with a range of 300, an offset
        // of -300 takes this branch and -299 takes the expanded one.
        if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
            hashtagTitle.visible()
            hashtagBackIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.back_icon_header_black
                )
            )
            hashtagSharedIcon.setColorFilter(
                ContextCompat.getColor(this, R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            // With autoHideShare, the share icon is shown only when collapsed and hidden when
            // expanded. An icon that is GONE stays GONE.
            if (autoHideShare && hashtagSharedIcon.visibility != View.GONE)
                hashtagSharedIcon.visible()
            setWhiteStatusBar(window)
        } else {
            hashtagTitle.visibility = View.INVISIBLE
            hashtagBackIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.back_icon_circle
                )
            )
            hashtagSharedIcon.setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            if (autoHideShare && hashtagSharedIcon.visibility != View.GONE)
                hashtagSharedIcon.invisible()
            setTransparentStatusBar(window)
        }
    }

    private fun setTransparentStatusBar(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        // On API 30+, clearing the light-status-bar appearance gives light icons. Below that,
        // clearing only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR keeps the layout flags set in
        // onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        else
            window.decorView.apply {
                systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
    }

    /**
     * Counterpart of setTransparentStatusBar. It paints the bar white and turns on the
     * light-status-bar appearance, so icons stay readable on white on both API paths.
     */
    private fun setWhiteStatusBar(window: Window) {
        window.statusBarColor = Color.WHITE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            window.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        else
            window.decorView.apply {
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
    }
}

/**
 * Key for fragment arguments. It is a different string from the intent extra key used by
 * getInstance and getEntry.
 */
private const val HASHTAG_SOURCE_KEY = "org.solvoto.hashtag_source_key"

/** A hashtag page's arguments holding its source, so each page keeps its own across recreation. */
internal fun hashtagSourceArguments(source: Source) = Bundle().apply { putSerializable(HASHTAG_SOURCE_KEY, source) }

/** The source a hashtag page was created with, read from its arguments. */
internal val Fragment.hashtagSource: Source
    get() = arguments?.getSerializable(HASHTAG_SOURCE_KEY) as? Source ?: Source.Unknown
