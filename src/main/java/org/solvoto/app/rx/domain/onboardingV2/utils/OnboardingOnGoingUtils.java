/*
 * Derives onboarding progress from a Person's flags: whether onboarding is ongoing and which
 * screen to resume on.
 */
package org.solvoto.app.rx.domain.onboardingV2.utils;

import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.user.Person;

public class OnboardingOnGoingUtils {

    public static Boolean isOngoing(Person person){
        return person.hasFlag(OnboardingFlags.ONBOARDING_FLAG_KEY);
    }

    /**
     * Returns the value of the first ONBOARDING_FLAG_KEY flag, mapping "discoverfirsttime" to the
     * V2 interests screen. Null flags or no match yield the V2 birthday screen, and a non-String
     * value fails the cast.
     */
    public static String getCurrentUserFlag(Person person) {

        String flag ;

        if(person.getFlags()!=null) {

            for (Flag flag1 : person.getFlags()) {

                if (flag1.getKey().equals(OnboardingFlags.ONBOARDING_FLAG_KEY)) {

                    flag = (String) flag1.getValue();
                    return "discoverfirsttime".equals(flag) ? OnboardingFlags.SCREEN_ONBOARDING_INTERESTS_V2: flag;

                }
            }
        }

        return OnboardingFlags.SCREEN_ONBOARDING_BIRTHDAY_V2;
    }

}
