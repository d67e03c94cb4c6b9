/*
 * Sets up a thread on the server and checks that the inbox tab draws it. The app's user logs in, a
 * second user Fred signs up, the app's user follows Fred, and Fred starts a thread with the app's
 * user. The main screen then opens and the inbox tab is clicked. The test waits until Fred's name
 * appears, then checks the last message text and that the row's image has been laid out with a
 * width.
 */
package org.solvoto.app.clean.presentation.feature.chat;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;

/**
 * The inbox tab draws its list: a thread someone the user follows started with them shows as a
 * row under the tab's toolbar, with its picture and last message.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InboxFragmentTest extends WithServer {

    @Test
    public void theInboxTabDrawsARowForAThread() {
        // The id that the login returns is the recipient of Fred's thread.
        long me = Session.logIn(server).getId();
        ServerUser fred = ServerUser.signUp(server, "Fred Friend");
        // The follow is sent as the app's user, which makes Fred someone the user follows.
        ServerUser.theAppUser(server).call("POST", "follow_request", ServerUser.params().put("followed_id", fred.id));
        fred.thread(me, "Hello from Fred", "Are you there?");

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            main.onActivity(activity -> activity.findViewById(R.id.navigation_inbox).performClick());
            InboxFragment inbox = MainScreen.fragment(main, InboxFragment.class);
            Session.waitFor("Fred's row in the inbox", () -> Session.shows(inbox.requireView(), "Fred Friend"));
            assertTrue(Session.shows(inbox.requireView(), "Are you there?"));
            // Screen.row finds the list row showing Fred's name; a width above zero means its
            // picture was laid out, read inside onActivity on the main thread.
            main.onActivity(a -> assertTrue(Screen.row(inbox.requireView().findViewById(R.id.recycler_view), "Fred Friend")
                    .findViewById(R.id.image).getWidth() > 0));
        }
    }
}
