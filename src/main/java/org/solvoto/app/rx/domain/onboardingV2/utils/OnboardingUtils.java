/*
 * Reads the onboarding version string from the Firebase Remote Config singleton, under the
 * onboarding_version parameter, on every call.
 */
package org.solvoto.app.rx.domain.onboardingV2.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class OnboardingUtils {

    public static String getOnboardingVersion(){
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        return firebaseRemoteConfig.getString(OnboardingFlags.FB_REMOTE_KEY_ONBOARDING_VERSION);
    }
}
