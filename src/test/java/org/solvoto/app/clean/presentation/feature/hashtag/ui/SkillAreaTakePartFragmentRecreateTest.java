/*
 * Checks with Robolectric that the take-part sheet shown over a skill area page is gone once the
 * activity is recreated. The test logs in against the test server and launches HashtagActivity for
 * the "tech" tag. It then shows the sheet from the page fragment, finds it, recreates the activity
 * and idles. Finally it asserts that no fragment of the sheet's class is in the rebuilt activity's
 * fragment manager.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.ui;

import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Screen;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;

/**
 * A skill area page's take-part sheet closes when the page is made again (a rotation).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SkillAreaTakePartFragmentRecreateTest extends WithServer {

    @Test
    public void theSheetClosesWhenThePageIsMadeAgain() {
        Session.logIn(server);

        try (ActivityScenario<HashtagActivity> screen = ActivityScenario.launch(
                HashtagActivity.Companion.getInstance(ApplicationProvider.getApplicationContext(), "tech",
                        Source.Unknown.INSTANCE))) {
            // Shown as the page's take-part button shows it.
            SkillAreaFragment page = Screen.fragment(screen, SkillAreaFragment.class);
            // The sheet gets one (key, label) pair and is shown on the main thread, hosted by the
            // page fragment found just before.
            screen.onActivity(activity -> new SkillAreaTakePartFragment(List.of(new Pair<>("coding", "Coding")), null).showDialog(page, null));
            // The sheet is looked up before recreating, so the absence check below is about a
            // sheet that really was shown.
            Screen.fragment(screen, SkillAreaTakePartFragment.class);
            screen.recreate();
            // Idling after recreate gives pending main-thread work a chance to run before the
            // fragments are read.
            Session.idle();
            screen.onActivity(activity -> {
                // Every fragment of the rebuilt activity is checked, and any restored sheet fails
                // the test.
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) assertFalse(f instanceof SkillAreaTakePartFragment);
            });
        }
    }
}
