/*
 * Builds the ordered lists of screen ids that make up each onboarding flow: the full people flow,
 * and two invite flows with and without the referral step. Each call returns a new mutable list,
 * so callers can change it without affecting later calls.
 */
package org.solvoto.app.rx.domain.people.onboarding.utils;

import java.util.ArrayList;
import java.util.List;

public class PeopleOnboardingUtils {

  /**
   * The full flow runs landing, find, follow, invite, changemaker info, changemaker follow. Its
   * list index is the step order, and the referral screen is not part of it.
   */
  public static List<String> getScreenList() {
    List<String> screens = new ArrayList<>();
    screens.add(PeopleOnboardingFlags.SCREEN_PEOPLE_LANDING);
    screens.add(PeopleOnboardingFlags.SCREEN_PEOPLE_FINDS);
    screens.add(PeopleOnboardingFlags.SCREEN_PEOPLE_FOLLOW);
    screens.add(PeopleOnboardingFlags.SCREEN_PEOPLE_INVITE_FRIENDS);
    screens.add(PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_INFO);
    screens.add(PeopleOnboardingFlags.SCREEN_PEOPLE_CHANGEMAKER_FOLLOW);
    return screens;
  }

  /**
   * The referral screen comes first, then invite.
   */
  public static List<String> getScreenForInviteWithReferral() {
    List<String> screens = new ArrayList<>();
    screens.add(PeopleOnboardingFlags.SCREEN_PEOPLE_REFERRAL);
    screens.add(PeopleOnboardingFlags.SCREEN_PEOPLE_INVITE_FRIENDS);
    return screens;
  }

  public static List<String> getScreenforInviteWithoutReferral() {
    List<String> screens = new ArrayList<>();
    screens.add(PeopleOnboardingFlags.SCREEN_PEOPLE_INVITE_FRIENDS);
    return screens;
  }
}
