/*
 * Supplies the four top-level fragments (discover, feed, inbox, profile) to a ViewPager2.
 * Fragments are cached in a SparseArray keyed by page position, so repeated getFragment calls
 * return the same instance. When FragmentStateAdapter calls createFragment, the cached entry is
 * dropped first, so the pager gets a new instance that then becomes the cached one. Every holder
 * is marked non-recyclable when it is bound.
 */
package org.solvoto.app.rx.domain.main.utils

import android.os.Bundle
import android.util.SparseArray

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

import org.solvoto.app.clean.presentation.feature.chat.InboxFragment
import org.solvoto.app.clean.presentation.feature.discover.DiscoverFragment
import org.solvoto.app.clean.presentation.feature.home.ui.HomeFragment
import org.solvoto.app.clean.presentation.feature.profile.ui.ProfileFragment

import timber.log.Timber

class MainContentFragmentPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    companion object {
        const val INDEX_DISCOVER = 0
        const val INDEX_FEED = 1
        const val INDEX_INBOX = 2
        const val INDEX_PROFILE = 3
        const val FRAGMENT_COUNT = 4
    }

    private val fragmentSparseArray: SparseArray<Fragment> = SparseArray()

    override fun createFragment(position: Int): Fragment {
        // Removing the entry makes getFragment build a new instance. For position 2, a new
        // InboxFragment replaces any cached one.
        fragmentSparseArray.remove(position)
        return getFragment(position)
    }

    private fun getProfileTabFragment(): ProfileFragment {
        val extras = Bundle()
        extras.putSerializable("org.solvoto.intent.person_slug", "")
        val profileFragment = ProfileFragment()
        profileFragment.arguments = extras
        return profileFragment
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        holder.setIsRecyclable(false)
        super.onBindViewHolder(holder, position, payloads)
    }

    fun getFragment(position: Int): Fragment {
        Timber.tag("MainContentFragmentPagerAdapter").d("Get fragment for position = $position")
        var fragment: Fragment? = fragmentSparseArray[position]
        if (fragment != null) {
            return fragment
        }
        Timber.tag("MainContentFragmentPagerAdapter")
            .d("CreateFragment called for position = $position")
        fragment = when (position) {
            INDEX_DISCOVER -> DiscoverFragment.newInstance()
            INDEX_FEED ->  HomeFragment()
            INDEX_INBOX -> InboxFragment.newInstance()
            INDEX_PROFILE -> getProfileTabFragment()
            else -> DiscoverFragment.newInstance()
        }
        fragmentSparseArray.put(position, fragment)
        return fragment
    }

    override fun getItemCount(): Int {
        // Fixed at four, matching the INDEX constants 0 to 3.
        return FRAGMENT_COUNT
    }
}
