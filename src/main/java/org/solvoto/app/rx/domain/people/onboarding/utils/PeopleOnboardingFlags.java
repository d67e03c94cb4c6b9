/*
 * Holds the string ids of the people onboarding screens and a key under which a step id can be
 * stored. It also defines a marker annotation for parameters that take one of those ids.
 */
package org.solvoto.app.rx.domain.people.onboarding.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PeopleOnboardingFlags {

  public static final String ONBOARDING_PEOPLE_KEY = "onboarding_people_step";
  public static final String SCREEN_PEOPLE_LANDING = "onboarding_people_landing";

  /**
   * These values are also written out as literals in the navigation helper's switch. Changing one
   * here needs the same change there, or that screen falls back to the landing fragment.
   */
  public static final String SCREEN_PEOPLE_FINDS = "onboarding_people_find";
  public static final String SCREEN_PEOPLE_FOLLOW = "onboarding_people_follow";
  public static final String SCREEN_PEOPLE_INVITE_FRIENDS = "onboarding_people_invite";
  public static final String SCREEN_PEOPLE_REFERRAL = "onboarding_people_referral";
  public static final String SCREEN_PEOPLE_CHANGEMAKER_INFO = "onboarding_people_changemaker_info";
  public static final String SCREEN_PEOPLE_CHANGEMAKER_FOLLOW = "onboarding_people_changemaker_follow";

  private final String onboardingPeopleValue;


  public PeopleOnboardingFlags(
      @OnboardingPeopleDef String onboardingPeopleValue) {
    this.onboardingPeopleValue = onboardingPeopleValue;
  }

  /**
   * SOURCE retention keeps the marker only in source, for tooling. It is not present at runtime,
   * and it declares no allowed values itself.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface OnboardingPeopleDef {
  }
}
