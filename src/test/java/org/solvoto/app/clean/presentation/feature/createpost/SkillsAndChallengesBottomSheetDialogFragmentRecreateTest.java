/*
 * Logs in, opens the create-post screen, taps the tag label's text to open the label picker, and
 * waits for the picker fragment. It then recreates the activity and checks that no fragment in the
 * new activity's own manager is the picker. Child managers are not searched.
 */
package org.solvoto.app.clean.presentation.feature.createpost;

import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;

/**
 * The create-post screen's label picker closes when the screen is made again (a rotation).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SkillsAndChallengesBottomSheetDialogFragmentRecreateTest extends WithServer {

    @Test
    public void thePickerClosesWhenTheScreenIsMadeAgain() {
        Session.logIn(server);

        try (ActivityScenario<CreatePostActivity> screen = ActivityScenario.launch(
                CreatePostActivity.Companion.newInstance(ApplicationProvider.getApplicationContext(), Source.Home.INSTANCE))) {
            Session.idle();
            screen.onActivity(a -> a.findViewById(R.id.tag_label).findViewById(R.id.text).performClick());
            // The result is discarded. The call confirms the picker opened before the recreate;
            // otherwise the final check could pass for a picker that was never shown.
            Screen.fragment(screen, SkillsAndChallengesBottomSheetDialogFragment.class);
            screen.recreate();
            Session.idle();
            screen.onActivity(a -> {
                // An empty fragment list also passes this loop.
                for (Fragment f : a.getSupportFragmentManager().getFragments()) assertFalse(f instanceof SkillsAndChallengesBottomSheetDialogFragment);
            });
        }
    }
}
