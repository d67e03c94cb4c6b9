/*
 * Supplies ViewPager2 with one onboarding step fragment per entry in a fixed list of pages. The
 * list passed in sets both how many steps there are and in what order they appear. Each position
 * maps to a fragment chosen only by the page's type. Every fragment is created with no arguments,
 * so whatever data a step needs reaches it from outside this adapter.
 */
package org.solvoto.app.clean_feature.authentication.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetBirthdayFragment
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEducationLevelFragment
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEnglishLevelFragment
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetGenderFragment
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetNameFragment
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetPasswordFragment
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetSaudiNationalFragment
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetSkillAreaFragment

/**
 * Built on FragmentStateAdapter, so the step fragments are managed by the host fragment's child
 * fragment manager and lifecycle.
 */
class OnboardingAdapter(
    private val pages: List<OnboardingPage>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {


    override fun getItemCount(): Int {
        // An empty list shows no pages.
        return pages.size
    }

    /**
     * Called by ViewPager2 only for positions below getItemCount. The `when` has no else branch,
     * so each OnboardingPage type must be listed, and a new page type will not compile until a
     * fragment is chosen for it.
     */
    override fun createFragment(position: Int): Fragment {
        return when (pages[position]) {
            is OnboardingPage.BirthdaySelection -> SetBirthdayFragment()
            is OnboardingPage.NameSelection -> SetNameFragment()
            is OnboardingPage.GenderSelection -> SetGenderFragment()
            is OnboardingPage.PasswordSelection -> SetPasswordFragment()
            is OnboardingPage.SkillAreaSelection -> SetSkillAreaFragment()
            is OnboardingPage.EducationLevelSelection -> SetEducationLevelFragment()
            is OnboardingPage.EnglishLevelSelection -> SetEnglishLevelFragment()
            is OnboardingPage.SaudiNationalSelection -> SetSaudiNationalFragment()
        }
    }
}
