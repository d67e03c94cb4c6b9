/*
 * Hosts the featured-banner pager of a discover section, with a dots indicator and a timed
 * auto-advance. Each page change cancels and reposts the advance 6 seconds out and lets
 * FeaturedAdapter switch the per-page animations, so the timer restarts after a swipe as well as
 * after an automatic move. bind shows one empty placeholder banner when the section has no
 * banners.
 */
package org.solvoto.app.clean.presentation.feature.discover.adapter.featured

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverSection
import org.solvoto.app.clean.domain.model.feature.discovery.FeaturedBanner
import org.solvoto.app.clean.presentation.feature.discover.adapter.DiscoverAction
import org.solvoto.app.databinding.DiscoverFeaturedSectionBinding

class FeaturedSectionViewHolder(view: View, private val onClick: (DiscoverAction) -> Unit) : RecyclerView.ViewHolder(view) {
    val binding: DiscoverFeaturedSectionBinding = DiscoverFeaturedSectionBinding.bind(view)
    private val featuredAdapter = FeaturedAdapter { action -> onClick(action) }
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable {
        val currentItem = binding.viewPager.currentItem
        val totalItems = binding.viewPager.adapter?.itemCount ?: 0
        // The index wraps around: with 4 items, page 3 goes to 0, and that jump back is made
        // without smooth scrolling.
        val nextItem = if (totalItems == 0) 0 else (currentItem + 1) % totalItems

        binding.viewPager.setCurrentItem(nextItem, nextItem != 0)
    }

    init {
        binding.viewPager.adapter = featuredAdapter
        binding.dotsIndicator.setViewPager2(binding.viewPager)

        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Removing before posting keeps at most one pending advance.
                    pauseAnimations()
                    resumeAnimations()
                    featuredAdapter.onPageSelected(position)
                }
            },
        )

        // Two pages on each side stay attached, so neighbouring holders exist when FeaturedAdapter
        // pauses their animations.
        binding.viewPager.offscreenPageLimit = 2
    }

    fun bind(section: DiscoverSection.FeaturedSection) {
        if (section.banners.isEmpty()) {
            featuredAdapter.submitList(getTempList())
        } else {
            featuredAdapter.submitList(section.banners.toList())
        }
    }

    private fun getTempList(): List<FeaturedBanner> {
        val list = mutableListOf<FeaturedBanner>()
        list.add(FeaturedBanner())
        return list
    }

    fun resumeAnimations() {
        // Only one step is scheduled here; later steps follow because each resulting page change
        // posts again.
        handler.postDelayed(runnable, ANIMATION_DELAY)
    }

    fun pauseAnimations() {
        handler.removeCallbacks(runnable)
    }

    /**
     * Jumps to the first banner flagged as a survey, smooth-scrolling by ViewPager2's default, and
     * does nothing if there is none.
     */
    fun scrollToFirstSurvey() {
        val index = featuredAdapter.currentList.indexOfFirst {
            (it != null && it.isSurvey)
        }.takeIf { it != -1 } ?: return

        binding.viewPager.setCurrentItem(index)
    }

    companion object {
        private const val ANIMATION_DELAY = 6000L
    }
}
