/*
 * Feeds a ViewPager2 with one page per Type value, mapping each enum ordinal to a new onboarding
 * fragment. The isYomaReferral flag decides which referral fragment the REFERRAL page gets.
 */
package org.solvoto.app.rx.domain.onboarding.remote.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.solvoto.app.rx.domain.onboarding.remote.fragments.FragmentBirthday
import org.solvoto.app.rx.domain.onboarding.remote.fragments.FragmentKeywords
import org.solvoto.app.rx.domain.onboarding.remote.fragments.FragmentNotificationPermissions
import org.solvoto.app.rx.domain.onboarding.remote.fragments.FragmentReferral
import org.solvoto.app.rx.domain.onboarding.remote.fragments.FragmentReferralYoma
import org.solvoto.app.rx.domain.onboarding.remote.fragments.FragmentUnderSixteen
import org.solvoto.app.rx.domain.onboarding.remote.viewmodels.OnboardingRemoteConfigV2ViewModel

class SlidingFragmentAdapter(private val fa: FragmentActivity) : FragmentStateAdapter(fa) {

  /**
   * Read only when the REFERRAL page's fragment is created, so changing it later does not affect a
   * page already built.
   */
  var isYomaReferral = false
  /**
   * A new fragment is created every time its position is requested.
   */
  private val referralFragment get() = FragmentReferral()
  private val referralYomaFragment get() = FragmentReferralYoma()
  private val keywordsFragment get() = FragmentKeywords()
  private val notificationsFragment get() = FragmentNotificationPermissions()
  /**
   * The birthday page's fragment as added to the activity, a restored one included; null if none.
   */
  val birthdayFragment: FragmentBirthday?
    get() = fa.supportFragmentManager.fragments.filterIsInstance<FragmentBirthday>().firstOrNull()
  private val underSixteenFragment get() = FragmentUnderSixteen()

  /**
   * The page count follows the enum, so a new Type adds a page that falls to the else branch until
   * it is mapped.
   */
  override fun getItemCount(): Int  = OnboardingRemoteConfigV2ViewModel.Companion.Type.values().size

  override fun createFragment(position: Int): Fragment {
    return when (position) {
      OnboardingRemoteConfigV2ViewModel.Companion.Type.REFERRAL.ordinal -> {
        if (isYomaReferral) referralYomaFragment else referralFragment
      }
      OnboardingRemoteConfigV2ViewModel.Companion.Type.KEYWORDS.ordinal -> keywordsFragment
      OnboardingRemoteConfigV2ViewModel.Companion.Type.PUSH_NOTIFICATIONS.ordinal -> notificationsFragment
      // No reference is kept here; birthdayFragment finds the instance through the fragment
      // manager instead, because the adapter may recreate pages.
      OnboardingRemoteConfigV2ViewModel.Companion.Type.BIRTHDAY.ordinal -> FragmentBirthday()
      OnboardingRemoteConfigV2ViewModel.Companion.Type.UNDER_16_ERROR.ordinal -> underSixteenFragment
      else -> referralFragment
    }
  }
}
