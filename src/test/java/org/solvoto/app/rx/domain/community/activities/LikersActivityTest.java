/*
 * Two users sign up, the test user logs in and posts, and both others like that post through the
 * server. On the main screen the test clicks the more button of the post's like area and captures
 * the intent that click starts. It checks that the intent targets the likers screen, launches it
 * in its own scenario, and polls until both names show in the list.
 */
package org.solvoto.app.rx.domain.community.activities;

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
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/** The like button of one's own post lists the people who liked it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LikersActivityTest extends WithServer {

    @Test
    public void ownPostsLikeButtonListsItsLikers() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        ServerUser grace = ServerUser.signUp(server, "Grace Hopper");
        Session.logIn(server);
        // Wraps the token the app stored at logIn, so the post below belongs to the logged-in user
        // and appears on the main screen as their own.
        ServerUser me = ServerUser.withToken(server, SharedPreferencesTokenHelper.getAuthToken(RuntimeEnvironment.getApplication()));
        long mine = me.post("My own post about drawing a street map of our town today");
        ada.call("PUT", "experience", ServerUser.params().put("id", mine).put("like", true));
        grace.call("PUT", "experience", ServerUser.params().put("id", mine).put("like", true));

        Intent opened;
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            View card = MainScreen.card(main, mine);
            // Clearing first means the next started activity read below is the one the click
            // launched, not one started while the main screen opened.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            main.onActivity(activity -> card.findViewById(R.id.challengeLikeBtnMore).performClick());
            Session.idle();
            // Under Robolectric the intent is recorded rather than opening a new screen here, so
            // the likers screen is launched by hand once the main scenario has closed.
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // If the click started nothing, opened is null and this line throws a NullPointerException
        // instead of failing the assertion.
        assertEquals(LikersActivity.class.getName(), opened.getComponent().getClassName());
        try (ActivityScenario<LikersActivity> likers = ActivityScenario.launch(opened)) {
            Session.waitFor("both likers", () -> {
                boolean[] shown = {false};
                likers.onActivity(activity -> {
                    View root = activity.findViewById(R.id.recycler_view);
                    shown[0] = Session.shows(root, "Ada Lovelace") && Session.shows(root, "Grace Hopper");
                });
                return shown[0];
            });
        }
    }
}
