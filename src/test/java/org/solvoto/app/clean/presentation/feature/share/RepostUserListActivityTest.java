/*
 * Has two server users and the app user make direct reposts of one post. A third user adds the
 * newest repost. The test clicks the repost chip on that newest repost's card and captures the
 * intent the click starts. Robolectric records started activities instead of running them, so the
 * intent is taken from the shadow application. After the main screen closes, the intent is
 * launched in a new ActivityScenario to check the list of reposters.
 */
package org.solvoto.app.clean.presentation.feature.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ActivityScenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;

/** The repost label of a post reposted by several people, the viewer among them, lists who reposted it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RepostUserListActivityTest extends WithServer {

    @Test
    public void theRepostLabelListsTheReposters() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        ServerUser grace = ServerUser.signUp(server, "Grace Hopper");
        ServerUser bob = ServerUser.signUp(server, "Bob Kahn");
        long post = ada.post("Notes on the analytical engine, with a first program in them");
        grace.call("POST", "experience", ServerUser.params().put("category", "direct_repost").put("repost_id", post));
        Session.logIn(server);
        // Reposts as the logged-in app user, so the viewer is among the reposters.
        ServerUser.theAppUser(server).call("POST", "experience", ServerUser.params().put("category", "direct_repost").put("repost_id", post));
        // Made after the app logs in, so this is the newest repost; its id selects the card whose
        // chip is clicked.
        long latest = bob.call("POST", "experience", ServerUser.params().put("category", "direct_repost").put("repost_id", post))
                .get("id").asLong();

        Intent opened;
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            View label = MainScreen.card(main, latest).findViewById(R.id.repost_chip);
            // Clears activities started earlier, such as during main screen setup, so the next
            // read returns the one from the chip click.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            main.onActivity(activity -> label.performClick());
            Session.idle();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The click must have targeted RepostUserListActivity.
        assertEquals(RepostUserListActivity.class.getName(), opened.getComponent().getClassName());
        try (ActivityScenario<RepostUserListActivity> reposters = ActivityScenario.launch(opened)) {
            Session.waitFor("the three reposters", () -> {
                // A one-element array carries the result out of the onActivity lambda.
                boolean[] shown = {false};
                reposters.onActivity(activity -> {
                    View list = activity.findViewById(R.id.recycler_view);
                    // All three names must show at once: the two reposting server users and "Test
                    // User", which the test expects for the app user.
                    shown[0] = Session.shows(list, "Grace Hopper") && Session.shows(list, "Test User") && Session.shows(list, "Bob Kahn");
                });
                return shown[0];
            });
        }
    }
}
