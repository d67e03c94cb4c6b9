/*
 * Feeds ViewPager2 with one page per SearchTab, in the order of the given list.
 */
package org.solvoto.app.clean.presentation.feature.search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.solvoto.app.clean.presentation.feature.search.SearchTab

class SearchTabAdapter(
        private val searchTabs: List<SearchTab>,
        fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = searchTabs.size

    /**
     * FragmentStateAdapter calls this whenever a page needs a fragment and expects a new instance
     * each time.
     */
    override fun createFragment(position: Int): Fragment = searchTabs[position].getFragment()
}
