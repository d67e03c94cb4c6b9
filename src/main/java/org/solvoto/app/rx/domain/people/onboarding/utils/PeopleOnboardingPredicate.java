/*
 * Provides Rx filters over pairs of a flag and a screen id. Each filter passes only when the flag
 * is true and the id matches one specific screen.
 */
package org.solvoto.app.rx.domain.people.onboarding.utils;

import androidx.core.util.Pair;

import io.reactivex.functions.Predicate;

public class PeopleOnboardingPredicate {

  /**
   * For example, (true, "onboarding_people_landing") passes, while (false, ...) or another id does
   * not. A null first or second throws NullPointerException.
   */
  public final static Predicate<Pair<Boolean, String>> SAVE_LANDING =
      data -> data.first && data.second.equals(
          PeopleOnboardingFlags.SCREEN_PEOPLE_LANDING);

  public final static Predicate<Pair<Boolean, String>> SAVE_FIND_SCREEN =
      data -> data.first && data.second.equals(
          PeopleOnboardingFlags.SCREEN_PEOPLE_FINDS);

}
