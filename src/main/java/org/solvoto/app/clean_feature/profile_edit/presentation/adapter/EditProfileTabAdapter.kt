/*
 * Supplies the edit-profile pager with one fragment per entry in tabs, so the page count and page
 * order follow the list the caller passes in.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.solvoto.app.clean_feature.profile_edit.presentation.model.EditProfileTab
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_about_me.AboutMeFragment
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.MyExperienceFragment

class EditProfileTabAdapter(
    private val tabs: List<EditProfileTab>,
    fragmentActivity: FragmentActivity,
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        // Each position builds a new fragment for its tab type; a position outside tabs throws
        // from the list lookup.
        return when (tabs[position]) {
            EditProfileTab.AboutMe -> AboutMeFragment.newInstance()
            EditProfileTab.MyExperience -> MyExperienceFragment.newInstance()
        }
    }
}
