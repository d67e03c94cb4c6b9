/*
 * Supplies a ViewPager2 with one fragment per onboarding page. The page count is the list size,
 * and the page type at each position picks which fragment is created.
 */
package org.solvoto.app.clean.presentation.feature.authentication.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import org.solvoto.app.clean.presentation.feature.authentication.onboarding.SetBirthdayFragment
import org.solvoto.app.clean.presentation.feature.authentication.onboarding.SetNameFragment
import org.solvoto.app.clean.presentation.feature.authentication.onboarding.SetPasswordFragment
import org.solvoto.app.clean.presentation.feature.authentication.onboarding.SetSkillAreaFragment

class OnboardingAdapter(
        private val pages: List<OnboardingPage>,
        fragment: Fragment
) : FragmentStateAdapter(fragment) {

  override fun getItemCount(): Int = pages.size

  override fun createFragment(position: Int): Fragment {
    val page = pages[position]
    // As an expression over a sealed class, this when must be exhaustive, so adding an
    // OnboardingPage subclass requires a branch here. A position outside the list throws
    // IndexOutOfBoundsException.
    return when (page) {
      is OnboardingPage.BirthdaySelection -> SetBirthdayFragment()
      is OnboardingPage.NameSelection -> SetNameFragment()
      is OnboardingPage.PasswordSelection -> SetPasswordFragment()
      is OnboardingPage.SkillAreaSelection -> SetSkillAreaFragment()
    }
  }
}
