/*
 * Maps a screen id string to the fragment that shows it, creating each fragment on first request
 * and returning that same instance afterwards. The screen builder asks it for the destination
 * before every transaction. Because instances are reused, one helper keeps one fragment per screen
 * for its whole life, and the builder relies on that when it checks whether the fragment is
 * already added.
 */
package org.solvoto.app.rx.domain.people.onboarding.utils;

import androidx.fragment.app.Fragment;

import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingChangeMaker;
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingChangeMakerFollow;
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingFindFragment;
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingFollowFragment;
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingInviteFragment;
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingLandingFragment;
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboaringReferralFragment;

public class PeopleOnboardingNavigationHelper {
  /**
   * Each field starts null and is filled by its getter on first use. It then stays set for the
   * life of this helper.
   */
  private PeopleOnboardingLandingFragment landingFragment;
  private PeopleOnboardingInviteFragment inviteFragment;
  private PeopleOnboardingFollowFragment followFragment;
  private PeopleOnboardingFindFragment findFragment;
  private PeopleOnboardingChangeMaker changemakerInfoFragment;
  private PeopleOnboardingChangeMakerFollow changeMakerFollowFragment;
  private PeopleOnboaringReferralFragment referralFragment;

  /**
   * Unknown ids fall back to the landing fragment rather than failing. For example,
   * "onboarding_people_unknown" returns the same landing instance as "onboarding_people_landing".
   * A null screenId throws NullPointerException, because switch on a String dereferences it.
   */
  public Fragment screenFragmentFromScreenId(String screenId) {

    // The case labels repeat the values of the constants in PeopleOnboardingFlags as literals, so
    // the two must be kept in step.
    switch (screenId) {
      case "onboarding_people_landing":
        return getLandingFragment();
      case "onboarding_people_find":
        return getFindFragment();
      case "onboarding_people_follow":
        return getFollowFragment();
      case "onboarding_people_invite":
        return getInviteFragment();
      case "onboarding_people_changemaker_info":
        return getChangemakerInfoFragment();
      case "onboarding_people_changemaker_follow":
        return getChangeMakerFollow();
      case "onboarding_people_referral":
        return getReferralFragment();
      default:
        return getLandingFragment();
    }
  }

  private PeopleOnboardingLandingFragment getLandingFragment() {
    if (landingFragment == null) {
      // Every screen is created with the same two arguments, "1" and "people". The null check
      // means newInstance runs at most once per helper.
      landingFragment = PeopleOnboardingLandingFragment.newInstance("1", "people");
    }
    return landingFragment;
  }

  private PeopleOnboardingInviteFragment getInviteFragment() {
    if (inviteFragment == null) {
      inviteFragment = PeopleOnboardingInviteFragment.newInstance("1", "people");
    }
    return inviteFragment;
  }

  private PeopleOnboardingFollowFragment getFollowFragment() {
    if (followFragment == null) {
      followFragment = PeopleOnboardingFollowFragment.newInstance("1", "people");
    }
    return followFragment;
  }

  private PeopleOnboardingFindFragment getFindFragment() {
    if (findFragment == null) {
      findFragment = PeopleOnboardingFindFragment.newInstance("1", "people");
    }
    return findFragment;
  }

  private PeopleOnboardingChangeMaker getChangemakerInfoFragment() {
    if (changemakerInfoFragment == null) {
      // The last three fragments are created through their Companion holder. Apart from that, they
      // follow the same lazy pattern as the others.
      changemakerInfoFragment = PeopleOnboardingChangeMaker.Companion.newInstance("1", "people");
    }
    return changemakerInfoFragment;
  }

  private PeopleOnboardingChangeMakerFollow getChangeMakerFollow() {
    if (changeMakerFollowFragment == null) {
      changeMakerFollowFragment = PeopleOnboardingChangeMakerFollow.Companion.newInstance("1", "people");
    }
    return changeMakerFollowFragment;
  }

  private PeopleOnboaringReferralFragment getReferralFragment() {
    if (referralFragment == null) {
      referralFragment = PeopleOnboaringReferralFragment.Companion.newInstance("1", "people");
    }
    return referralFragment;
  }

}
