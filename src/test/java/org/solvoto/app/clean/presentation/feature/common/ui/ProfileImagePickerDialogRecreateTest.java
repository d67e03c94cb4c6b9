/*
 * Logs in, opens profile editing on its about tab, waits until the profile picture view is found
 * and shown, taps it, and waits for the picker fragment. It then recreates the activity, lets
 * pending work run, and checks that the picker is found nowhere in the fragment tree. shown reads
 * whichever activity is current through onActivity, and holds walks that activity's fragment
 * managers recursively.
 */
package org.solvoto.app.clean.presentation.feature.common.ui;

import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileActivity;

/**
 * The profile picture's picker, opened from the picture of profile editing's about tab, closes when
 * the screen is made again (a rotation).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ProfileImagePickerDialogRecreateTest extends WithServer {

    @Test
    public void thePickerClosesWhenTheScreenIsMadeAgain() {
        Session.logIn(server);

        try (ActivityScenario<EditProfileActivity> scenario = ActivityScenario.launch(
                EditProfileActivity.newInstanceAbout(ApplicationProvider.getApplicationContext()))) {
            AtomicReference<View> picture = new AtomicReference<>();
            // The lookup is repeated inside the wait, so a null or hidden view means another poll
            // rather than a failure.
            Session.waitFor("the picture", () -> {
                scenario.onActivity(a -> picture.set(a.findViewById(R.id.iv_profile_pic)));
                return picture.get() != null && picture.get().isShown();
            });
            scenario.onActivity(a -> picture.get().performClick());
            Session.waitFor("the picker", () -> shown(scenario));
            // recreate destroys and rebuilds the activity. A picker brought back from saved state
            // would be found by the check that follows.
            scenario.recreate();
            Session.idle();
            assertFalse(shown(scenario));
        }
    }

    /**
     * Reads the activity through onActivity on each call, so after recreate it inspects the new
     * instance rather than the one first launched.
     */
    private static boolean shown(ActivityScenario<EditProfileActivity> scenario) {
        AtomicBoolean shown = new AtomicBoolean();
        scenario.onActivity(a -> shown.set(holds(a.getSupportFragmentManager())));
        return shown.get();
    }

    /** Whether the manager, or one of its fragments' own, holds the picker. */
    private static boolean holds(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            // A match on the fragment itself or anywhere beneath it ends the search. The recursion
            // stops at fragments whose child managers hold no fragments.
            if (f instanceof ProfileImagePickerDialog || holds(f.getChildFragmentManager())) return true;
        }
        return false;
    }
}
