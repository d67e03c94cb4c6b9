/*
 * Logs in against the test server, opens the hashtag guided tour, rebuilds it with recreate() and
 * checks that the welcome fragment held by the rebuilt activity's pager adapter is attached to
 * that activity.
 */
package org.solvoto.app.rx.domain.onboarding.guidedtour.activities;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/** Made again (a rotation), the tour's replay, skip and release reach the page shown, not a page never added. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HashtagGuidedTourRecreateTest extends WithServer {

    @Test
    public void afterARotationTheAdapterHoldsThePageShown() {
        Session.logIn(server);
        try (ActivityScenario<HashtagGuidedTourActivity> tour = ActivityScenario.launch(
                HashtagGuidedTourActivity.Companion.newInstance(ApplicationProvider.getApplicationContext(), false))) {
            Session.idle();
            // recreate() destroys and rebuilds the activity as a configuration change would. The
            // idle before it lets the first pages attach, and the idle after it lets the rebuilt
            // ones attach.
            tour.recreate();
            Session.idle();
            // isAdded is false for a fragment the adapter created but the fragment manager never
            // attached, which is the case this assertion rules out.
            tour.onActivity(a -> assertTrue(a.pagerAdapter.getWelcomeFragment().isAdded()));
        }
    }
}
