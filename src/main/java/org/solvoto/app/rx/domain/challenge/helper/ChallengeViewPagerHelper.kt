/*
 * Drives a ViewPager2 that has one page per hashtag and reports page changes to the view model
 * inputs. takeHashtags() rebuilds experiences with one placeholder per hashtag in the same order,
 * so page i, hashtags[i] and experiences[i] always refer to the same tag.
 * takeExperiencesForHashtag() swaps in loaded content by name. Swipes and programmatic moves both
 * end in onPageSelected(), which notifies inputs and logs a screen view; previousPos suppresses
 * repeats. Back presses first scroll the current list to the top, then step back one page.
 */
package org.solvoto.app.rx.domain.challenge.helper

import android.os.Handler

import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import org.solvoto.app.rx.domain.challenge.ChallengeViewModel
import org.solvoto.app.rx.domain.challenge.ExoPlayerPool
import org.solvoto.app.rx.domain.challenge.adapters.ChallengeViewPagerAdapter
import org.solvoto.app.rx.domain.challenge.viewholder.ChallengeListViewHolder
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger
import org.solvoto.app.rx.model.entity.hashtag.Hashtag
import org.solvoto.app.tools.dagger.Injector

class ChallengeViewPagerHelper(
    private val activity: FragmentActivity,
    private val viewPager2: ViewPager2,
    private val widthHalf: Float,
    private val screenHeight: Int,
    private val inputs: ChallengeViewModel.Inputs,
    var currentHashtag: Hashtag?,
    private val swipeRefreshLayout: SwipeRefreshLayout,
    private val trackType: Int,
) : ViewPager2.OnPageChangeCallback(), TabSelected {

    private var hashtags = listOf<Hashtag>()
    private var experiences: ArrayList<ChallengeViewModel.DisplayItems>? = arrayListOf()

    private var delegate: TabSelected = this
    private var previousPos: Int = -1
    private var challengeViewPagerAdapter: ChallengeViewPagerAdapter? = null

    /**
     * inputs must also implement ChallengeViewPagerAdapter.Delegate; otherwise this cast throws
     * ClassCastException on construction.
     */
    init {
        challengeViewPagerAdapter = ChallengeViewPagerAdapter(
            inputs as ChallengeViewPagerAdapter.Delegate,
            activity,
            widthHalf,
            screenHeight,
            trackType
        )
        viewPager2.adapter = challengeViewPagerAdapter
        viewPager2.registerOnPageChangeCallback(this@ChallengeViewPagerHelper)
    }

    fun takeHashtags(hashtags: List<Hashtag>) {

        this.hashtags = hashtags
        // Clearing and refilling keeps the indexes aligned; hashtags [a, b] become two entries
        // with empty item lists named a and b.
        this.experiences?.clear()

        hashtags.forEach {
            this.experiences?.add(
                ChallengeViewModel.DisplayItems(
                    arrayListOf(),
                    it.name,
                    forceRefresh = false
                ))
        }

        if (challengeViewPagerAdapter == null) {
            challengeViewPagerAdapter = ChallengeViewPagerAdapter(
                inputs as ChallengeViewPagerAdapter.Delegate,
                activity,
                widthHalf,
                screenHeight,
                trackType
            )
            viewPager2.registerOnPageChangeCallback(this)
            experiences?.let {
                challengeViewPagerAdapter?.takeItems(it)
                viewPager2.adapter = challengeViewPagerAdapter
            }
        } else {
            experiences?.let {
                challengeViewPagerAdapter?.takeItems(it)
            }
        }

        // After 300 ms, and only while the pager has window focus, selects either the first page
        // or currentHashtag's page. The Handler posts to the looper of the thread that calls this
        // method.
        Handler().postDelayed({
            if (viewPager2.hasWindowFocus()) {
                if (currentHashtag == null) {
                    // Resetting previousPos lets onPageSelected(0) report even when page 0 was
                    // already the last one reported.
                    previousPos = -1
                    onPageSelected(position = 0)
                } else {
                    onTabSelected(currentHashtag!!.name)
                }
            }
        }, 300)

    }


    /**
     * Tags not in hashtags are ignored. An update is skipped when its item count and scrollPos
     * match the stored entry and forceRefresh is false; for example, stored 10 items at scrollPos
     * 3 and incoming 10 at 3 leaves the adapter untouched. displayXps.items must be non-null, or
     * the !! throws.
     */
    fun takeExperiencesForHashtag(displayXps: ChallengeViewModel.DisplayItems) {
        var index = hashtags.indexOfFirst {
            it.name == displayXps.hashtag
        }
        if (index >= 0) {
            experiences?.let { xps ->
                if (xps[index] != null) {
                    val items = xps[index]
                    if (items?.items?.size == displayXps.items!!.size
                        && items.scrollPos == displayXps.scrollPos
                        && !displayXps.forceRefresh
                    ) {
                        return
                    } else {
                        xps[index] = displayXps
                        challengeViewPagerAdapter?.takeItems(xps)
                    }
                } else {
                    xps[index] = displayXps
                    challengeViewPagerAdapter?.takeItems(xps)
                }
            }
        }
    }


    /**
     * Only checks that the tag is known, then pushes the unchanged list again so the adapter
     * rebinds its pages.
     */
    fun notifyExperienceDeleted(hashtag: String) {
        val index = hashtags.indexOfFirst {
            it.name == hashtag
        }
        if (index >= 0) {
            experiences?.let { xps ->
                challengeViewPagerAdapter?.takeItems(xps)
            }
        }
    }

    /**
     * Moves one page forward from the last reported page; when previousPos is -1 this goes to page
     * 0, and on the last page it does nothing.
     */
    fun scrollOneTab() {
        val nextPos = previousPos + 1
        if (nextPos < hashtags.size) {
            onTabSelected(hashtags[nextPos].name)
        }
    }

    private fun scrollOneTabBack() {
        val nextPos = previousPos - 1
        if (nextPos >= 0) {
            if (nextPos < hashtags.size) {
                onTabSelected(hashtags[nextPos].name)
            }
        } else {
            return
        }
    }

    /**
     * Ignored while the activity is finishing, when there are no hashtags, or when the same
     * position is reported twice in a row, for example 2 followed by 2.
     */
    override fun onPageSelected(position: Int) {
        if (activity.isFinishing) {
            return
        }

        if (hashtags.isNullOrEmpty()) {
            return
        }

        if (previousPos == position) {
            return
        }

        previousPos = position
        val hashtag = hashtags[position]
        inputs.onHashtagSelected(hashtag)
        triggerMetrics(hashtag.name)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // Pull-to-refresh is enabled only while the pager is idle, so it stays off while a page is
        // being dragged or is settling.
        val active = state == ViewPager2.SCROLL_STATE_IDLE
        swipeRefreshLayout.isEnabled = active

    }

    /**
     * pos is -1 when no hashtag matches. The player pool is cleared before the page changes, and
     * onPageSelected then does the reporting.
     */
    override fun onTabSelected(hashtag: String) {
        val pos = hashtags.indexOfFirst {
            it.name == hashtag
        }
        ExoPlayerPool.clearPool()
        viewPager2.setCurrentItem(pos, true)
    }

    /**
     * Logs a "challenge" screen view, named from the hashtag, through the app component's segment
     * manager.
     */
    private fun triggerMetrics(hashtag: String) {
        Injector.getAppComponent().provideSegmentManager().trackScreen(
            activity,
            "challenge",
            SegmentScreenLogger.screenHashtag(hashtag)
        )
    }

    /**
     * Returns false when the back press was handled, either by scrolling the list to the top or by
     * moving one page back. It returns true only when the list could not scroll and previousPos is
     * 0 or less.
     */
    fun onBackPress(): Boolean {

        val child = viewPager2.get(0)
        val childViewHolder =
            (child as RecyclerView).findViewHolderForAdapterPosition(viewPager2.currentItem)

        if (!attemptToScrollToTop()) {
            if (previousPos > 0) {
                scrollOneTabBack()
            } else {
                return true
            }
        }
        return false
    }

    /**
     * Child 0 of the ViewPager2 is cast to RecyclerView to find the holder of the current page.
     * Returns false when that holder is missing or is not a ChallengeListViewHolder; otherwise
     * returns the result of scrollToTop().
     */
    private fun attemptToScrollToTop(): Boolean {
        val child = viewPager2.get(0)
        val childViewHolder =
            (child as RecyclerView).findViewHolderForAdapterPosition(viewPager2.currentItem)
        if (childViewHolder is ChallengeListViewHolder) {
            return childViewHolder.scrollToTop()
        }
        return false
    }


    /**
     * When the pager is already on the target page, setCurrentItem would not cause a new page
     * selection. That case calls inputs and the metrics directly, passing false as the second
     * argument.
     */
    fun forceNavigateToHashtag(name: String) {

        val indexOfHashtag = hashtags.indexOfFirst {
            it.name == name
        }
        ExoPlayerPool.clearPool()
        if (viewPager2.currentItem != indexOfHashtag) {
            viewPager2.setCurrentItem(indexOfHashtag, true)
        } else {
            if (activity.isFinishing) {
                return
            }
            val hashtag = hashtags[indexOfHashtag]
            inputs.onHashtagSelected(hashtag, false)
            triggerMetrics(hashtag.name)
        }

    }

}
