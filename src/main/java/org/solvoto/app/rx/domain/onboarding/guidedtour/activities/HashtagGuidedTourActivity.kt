/*
 * Runs a guided tour as pages of a ViewPager2 filled by GuidedTourSlidingFragmentAdapter, with
 * swiping turned off so that only this class moves between pages. A single counter,
 * currentProgress, shown as "n/8", is shared by the skip button, the page-change callback and
 * goToNextTourPage. When the activity is started with the use-flags extra, each step is saved
 * through the view model under a step name. On creation the saved "guided_tour_step" flag is read
 * back to choose the starting page and the progress. finishTour closes the tour and, in flag mode,
 * marks it seen and opens MainActivity in a fresh task.
 */
package org.solvoto.app.rx.domain.onboarding.guidedtour.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.main.MainActivity
import org.solvoto.app.databinding.ActivityHashtagGuidedTourActivityBinding
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.rx.domain.onboarding.guidedtour.adapters.GuidedTourSlidingFragmentAdapter
import org.solvoto.app.rx.domain.onboarding.guidedtour.adapters.GuidedTourSlidingFragmentAdapter.Companion.BROWSE
import org.solvoto.app.rx.domain.onboarding.guidedtour.adapters.GuidedTourSlidingFragmentAdapter.Companion.DISCOVER_HT
import org.solvoto.app.rx.domain.onboarding.guidedtour.adapters.GuidedTourSlidingFragmentAdapter.Companion.HASHTAG
import org.solvoto.app.rx.domain.onboarding.guidedtour.adapters.GuidedTourSlidingFragmentAdapter.Companion.SWIPE_LEFT
import org.solvoto.app.rx.domain.onboarding.guidedtour.adapters.GuidedTourSlidingFragmentAdapter.Companion.WELCOME
import org.solvoto.app.rx.domain.onboarding.guidedtour.adapters.GuidedTourSlidingFragmentAdapter.Companion.XP_LIST
import org.solvoto.app.rx.domain.onboarding.guidedtour.viewmodels.HashtagGuidedTourViewModel
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.tools.dagger.Injector
import timber.log.Timber

/**
 * The view model type comes from the annotation; the public show, hide and enable helpers only
 * change views in this activity's own layout.
 */
@RequiresArchActivityViewModel(HashtagGuidedTourViewModel::class)
class HashtagGuidedTourActivity : BaseActivity<HashtagGuidedTourViewModel>() {
    /**
     * Inflated in onCreate, so it must not be used before setContentView has run.
     */
    private lateinit var binding: ActivityHashtagGuidedTourActivityBinding
    lateinit var pagerAdapter: GuidedTourSlidingFragmentAdapter
    /**
     * Looked up by view id instead of through the binding; the pager is the one attached to the
     * adapter in onCreate.
     */
    val viewPager by bindView<ViewPager2>(R.id.view_pager)
    /**
     * A 1-based step count out of 8; the value 0 is set only when restoring a finished tour, and
     * it hides the progress UI.
     */
    var currentProgress = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSystemTrayDark()
        binding = ActivityHashtagGuidedTourActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pagerAdapter = GuidedTourSlidingFragmentAdapter(this)
        viewPager.adapter = pagerAdapter
        // With swiping off, pages change only through the setCurrentItem calls in this class.
        viewPager.isUserInputEnabled = false
        viewPager.offscreenPageLimit = 1

        binding.llReplay.setOnClickListener {
            pagerAdapter.replayVideo(viewPager.currentItem)
        }
        // The adapter is told about the skip before the page moves, while currentProgress still
        // holds the step being skipped.
        binding.llSkipStep.setOnClickListener {
            pagerAdapter.onSkipClicked(currentProgress)
            goToNextTourPage()
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The last position seen while scrolling, used to detect backward movement.
            var oldPosition = 0
            override fun onPageSelected(position: Int) {
                if (position == HASHTAG) {
                    pagerAdapter.shouldFinishTour = true
                    // Posted so that the notify calls run after the current selection or scroll
                    // pass, because RecyclerView rejects adapter updates made in the middle of a
                    // layout or scroll.
                    viewPager.post {
                        Timber.d("Notifying adapter data set changed...")
                        pagerAdapter.notifyItemChanged(XP_LIST)
                        pagerAdapter.notifyDataSetChanged()
                    }
                } else if (position == BROWSE) {
                    incrementProgress()
                    toggleSkipUI(true)
                    if (!pagerAdapter.swipeLeftFragment.skipCLicked) {
                        pagerAdapter.swipeLeftFragment.fireEventOnCTA()
                    }
                }
                Timber.d("Guided Tour: OnPageSelected ->%s", position)

                super.onPageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Going back is only allowed once the tour is finishing
                if (position < oldPosition && !pagerAdapter.shouldFinishTour) {
                    viewPager.setCurrentItem(SWIPE_LEFT, true)
                } else {
                    oldPosition = position
                }
            }
        })

        // Called after the adapter is attached, because it sets the current item and writes fields
        // on the adapter's fragments.
        checkUserFlags()
    }

    fun checkUserFlags() {
        // The remote config is dumped as JSON to the debug log before the flag check, so it is
        // logged in both modes.
        val config = FirebaseRemoteConfig.getInstance()
        val updates = config.all
        val g = Gson()
        val json = g.toJson(updates)
        Timber.d("Firebase config=>%s", json)
        // Without the extra the tour starts on page 0 and keeps progress 1.
        if (!intent.getBooleanExtra(INTENT_KEY_USE_FLAGS, false)) {
            return
        }

        val currentUser = Injector.getAppComponent().provideCurrentUser().person

        if (currentUser.hasFlag("guided_tour_step")) {
            var currentStep = "hashtagfeed_intro" // defaults to the first page
            // Takes the first flag whose key matches; its value must be a String, otherwise the
            // cast throws.
            for (flag in currentUser.flags) {
                Timber.d("Flags key=>%s, value=>%s", flag.key, flag.value)
                if (flag.key == "guided_tour_step") {
                    currentStep = flag.value as String
                    break
                }
            }
            val defaultStep: Int
            // Maps the saved step to a page index; the three XP_LIST steps also tell that fragment
            // which section to start from, and an unknown step falls back to WELCOME.
            defaultStep = when (currentStep) {
                "hashtagfeed_intro" -> {
                    WELCOME
                }

                "hashtagfeed_swipeleft" -> {
                    SWIPE_LEFT
                }

                "hashtagfeed_browseback" -> {
                    DISCOVER_HT
                }

                "hashtagfeed_htback" -> {
                    HASHTAG
                }

                "hashtagfeed_swipeup" -> {
                    pagerAdapter.expListTourFragment.startWithSection = "hashtagfeed_swipeup"
                    XP_LIST
                }

                "hashtagfeed_takepart" -> {
                    pagerAdapter.expListTourFragment.startWithSection = "hashtagfeed_takepart"
                    XP_LIST
                }

                "hashtagfeed_like" -> {
                    pagerAdapter.expListTourFragment.startWithSection = "hashtagfeed_like"
                    pagerAdapter.expListTourFragment.skipped = true
                    XP_LIST
                }

                "hashtagfeed_finishtour" -> {
                    // This applies the same finishing switch and deferred refresh as selecting the
                    // HASHTAG page.
                    pagerAdapter.shouldFinishTour = true
                    viewPager.post {
                        Timber.d("Notifying adapter data set changed...")
                        pagerAdapter.notifyItemChanged(XP_LIST)
                        pagerAdapter.notifyDataSetChanged()

                    }
                    XP_LIST
                }
                "hashtagfeed_browse" -> {
                    pagerAdapter.swipeLeftFragment.skipCLicked = true
                    BROWSE
                }
                else -> {
                    WELCOME
                }
            }
            // Example: "hashtagfeed_browseback" gives page DISCOVER_HT and progress 4, shown as
            // "4/8"; "hashtagfeed_browse" gives 2, which becomes 3 when onPageSelected runs for
            // BROWSE.
            currentProgress = when (currentStep) {
                "hashtagfeed_intro" -> {
                    1
                }

                "hashtagfeed_swipeleft" -> {
                    2
                }

                "hashtagfeed_browse" -> {
                    2
                }

                "hashtagfeed_browseback" -> {
                    4
                }

                "hashtagfeed_swipeup" -> {
                    5
                }

                "hashtagfeed_htback" -> {
                    8
                }

                "hashtagfeed_like" -> {
                    5
                }

                "hashtagfeed_takepart" -> {
                    6
                }

                "hashtagfeed_finishtour" -> {
                    0
                }

                else -> {
                    1
                }
            }
            if (currentProgress != 0) {
                binding.progressBar3.progress = currentProgress
                binding.txtProgress.text = "$currentProgress/8"
            } else {
                binding.txtProgress.visibility = View.GONE
                binding.llSkipStep.visibility = View.INVISIBLE
                binding.progressBar3.visibility = View.GONE
            }
            // Releases players on pages 1 up to defaultStep minus 1, leaving page 0 and the target
            // page alone; if defaultStep were 3, pages 1 and 2 would be released.
            for (i in 1 until defaultStep) {
                pagerAdapter.releaseExoPlayer(i)
            }
            // Jumps without animation, so no intermediate scroll reaches the back-snapping check.
            viewPager.setCurrentItem(defaultStep, false)
        }
    }

    fun goToNextTourPage() {
        // On XP_LIST the fragment advances its own inner sections and the pager stays put, except
        // when progress is 7.
        if (viewPager.currentItem == XP_LIST) {
            if (currentProgress != 7) {
                pagerAdapter.expListTourFragment.goToNextTour(currentProgress)
                return
            }
        }

        val nextPage: Int
        // Finishing saves the final step, hides the progress, skip and replay controls, and goes
        // to XP_LIST.
        if (pagerAdapter.shouldFinishTour) {
            viewModel.updateFlag("hashtagfeed_finishtour")
            binding.txtProgress.visibility = View.GONE
            binding.llSkipStep.visibility = View.INVISIBLE
            binding.progressBar3.visibility = View.GONE
            binding.llReplay.visibility = View.GONE
            nextPage = XP_LIST
        } else {
            // At progress 2 the counter is not raised here; onPageSelected raises it when BROWSE
            // is selected.
            if (currentProgress != 2) {
                incrementProgress()
            }
            toggleSkipUI(true)
            nextPage = viewPager.currentItem + 1
        }
        Timber.d("Guided tour Going to page=%s", nextPage)

        // Release the current page's player before moving to the next page
        pagerAdapter.releaseExoPlayer(viewPager.currentItem)
        // Posted to the main looper so that the page change runs after the current click handling
        // and the player release.
        Handler().post { viewPager.setCurrentItem(nextPage, true) }
    }

    /**
     * The counter is raised and shown first; the step name is saved only in flag mode. Example:
     * going from 4 to 5 saves "hashtagfeed_swipeup", and values outside 1 to 8 map to an empty
     * name, which is never saved.
     */
    fun incrementProgress() {
        binding.txtProgress.text = (++currentProgress).toString() + "/8"
        binding.progressBar3.progress = currentProgress

        val currentFlag: String

        if (!intent.getBooleanExtra(INTENT_KEY_USE_FLAGS, false)) {
            return
        }
        currentFlag = when (currentProgress) {
            1 -> {
                "hashtagfeed_intro"
            }
            2 -> {
                "hashtagfeed_swipeleft"
            }
            3 -> {
                "hashtagfeed_browse"
            }
            4 -> {
                "hashtagfeed_browseback"
            }
            5 -> {
                "hashtagfeed_swipeup"
            }
            6 -> {
                "hashtagfeed_like"
            }
            7 -> {
                "hashtagfeed_takepart"
            }
            8 -> {
                "hashtagfeed_htback"
            }
            else -> {
                ""
            }
        }
        if (currentFlag.isNotEmpty())
            viewModel.updateFlag(currentFlag)
    }

    /**
     * caller is used only in the log line.
     */
    fun showReplayButton(shouldShow: Boolean, caller: String) {
        Timber.d("Guided Tour: $caller" + " just called showReplayButton=> " + shouldShow)
        if (shouldShow) {
            binding.llReplay.visibility = View.VISIBLE
        } else {
            binding.llReplay.visibility = View.GONE
        }
    }

    /**
     * Hides the selected and next hashtag header views together.
     */
    fun hideHashtags() {
        binding.hashtagVhSelected.root.visibility = View.GONE
        binding.hashtagVhNext.root.visibility = View.GONE
    }

    /**
     * titleBig goes to the selected header and titleSmall to the next one.
     */
    fun showHashtags(titleBig: String, titleSmall: String) {
        binding.hashtagVhSelected.root.visibility = View.VISIBLE
        binding.hashtagVhSelected.textViewHashtagTitleBig.text = titleBig
        binding.hashtagVhNext.root.visibility = View.VISIBLE
        binding.hashtagVhNext.textViewHashtagTitleSmall.text = titleSmall
    }

    /**
     * In flag mode the tour is marked seen and MainActivity is opened with NEW_TASK and
     * CLEAR_TASK, which clears the back stack; finish() runs in both modes.
     */
    fun finishTour() {
        if (intent.getBooleanExtra(INTENT_KEY_USE_FLAGS, false)) {
            viewModel.updateHashtagGuidedTourSeen()

            //Goes to main activity
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra(INTENT_KEY_TOUR_FINISHED, true)
            startActivity(intent)
        }
        finish()
    }

    fun setSystemTrayLight() {
        // ORs in the light-status-bar bit, so the existing system UI flags are kept.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.white)
    }

    fun setSystemTrayDark() {
        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.solvoto_neutral_black)
        // Clears only the light-status-bar bit through AND with its inverse; the navigation bar
        // color is set only on Android O and above.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.navigationBarColor = ContextCompat.getColor(applicationContext, R.color.solvoto_neutral_dark)
        }
    }

    fun toggleSkipUI(shouldBeClickable: Boolean) {
        if (shouldBeClickable) {
            binding.llSkipStep.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden skip button takes no space in the layout.
            binding.llSkipStep.visibility = View.GONE
        }
    }

    /**
     * super is not called, which is what keeps the activity open when the user presses back.
     */
    override fun onBackPressed() {
        // Back navigation is disabled during the tour
    }

    /**
     * Fetches the manager from the app component on every call; nothing is cached.
     */
    fun segmentManager(): SegmentManager = Injector.getAppComponent().provideSegmentManager()

    fun showFinishButton() {
        binding.finishBtn.visibility = View.VISIBLE
    }

    /**
     * finishTour runs before onFinish, so the callback runs after finish() has already been
     * requested.
     */
    fun enableFinishButton(onFinish: () -> Unit) {
        binding.finishBtn.isEnabled = true
        binding.finishBtn.setOnClickListener {
            finishTour()
            onFinish()
        }
    }

    companion object {
        private const val INTENT_KEY_USE_FLAGS = "org.solvoto.onboarding.ht.guided.tour.use_flags"
        val INTENT_KEY_TOUR_FINISHED = "org.solvoto.app.FINISHED_TOUR"
        /**
         * useFlags decides both whether a saved step is restored on creation and whether progress
         * is written back.
         */
        fun newInstance(context: Context, useFlags: Boolean): Intent {
            val intent = Intent(context, HashtagGuidedTourActivity::class.java)
            intent.putExtra(INTENT_KEY_USE_FLAGS, useFlags)
            return intent
        }
    }
}
