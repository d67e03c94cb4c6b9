/*
 * Another user sets up two public groups through API calls, then one word of one group's name is
 * typed into the search field. The test waits for the matching group's row, and only then checks
 * that the other group's name is absent from the list's text.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/** Searching groups by a word of their name lists the groups found, and not the others. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChannelSearchActivityTest extends WithServer {

    @Test
    public void aSearchListsTheGroupsFound() {
        Session.logIn(server);
        ServerUser host = ServerUser.signUp(server, "Hana Host");
        // Both groups are public, so the search word alone separates the one expected from the one
        // that must be left out.
        host.group("Robotics Club", "We build robots", "public");
        host.group("Chess Circle", "Chess players", "public");

        try (ActivityScenario<ChannelSearchActivity> screen = ActivityScenario.launch(
                ChannelSearchActivity.newInstance(ApplicationProvider.getApplicationContext()))) {
            screen.onActivity(a -> ((EditText) a.findViewById(R.id.et_search)).setText("Robotics"));
            Screen.row(screen, R.id.recycler_view, "Robotics Club");
            // This runs after the Robotics row has appeared, so an empty list seen before results
            // arrive cannot make it pass.
            screen.onActivity(a -> assertFalse(Screen.texts(a.findViewById(R.id.recycler_view)).contains("Chess Circle")));
        }
    }
}
