/*
 * Logs the app in, has another user create one public and one private group, and opens
 * GroupeBrowseActivity. Once the public group's row shows, the test checks the search hint and
 * that the private group is absent, then clicks the row. After the screen closes, the next
 * activity the application started is read from Robolectric's shadow and must be
 * ChannelMessengerActivity.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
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
import org.solvoto.app.rx.domain.messenger.chat.activities.ChannelMessengerActivity;

/**
 * Browsing groups: the public groups stored on the server are listed (a private one is not), and
 * tapping one opens its chat.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GroupeBrowseActivityTest extends WithServer {

    @Test
    public void publicGroupsAreListedAndOneOpens() {
        Session.logIn(server);
        ServerUser host = ServerUser.signUp(server, "Hana Host");
        host.group("Robotics Club", "We build robots", "public");
        host.group("Chess Circle", "Chess players", "private");
        Application app = ApplicationProvider.getApplicationContext();

        try (ActivityScenario<GroupeBrowseActivity> screen = ActivityScenario.launch(GroupeBrowseActivity.newInstance(app))) {
            View row = Screen.row(screen, R.id.recycler_view, "Robotics Club");
            screen.onActivity(a -> {
                // The search field's hint must be the search_groups string resource.
                assertEquals(app.getString(R.string.search_groups), ((EditText) a.findViewById(R.id.et_search)).getHint().toString());
                assertFalse(Screen.texts(a.findViewById(R.id.recycler_view)).contains("Chess Circle"));
                row.performClick();
            });
        }
        // The application shadow records started activities, so the click's start can still be
        // read after the scenario has closed.
        Intent opened = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(ChannelMessengerActivity.class.getName(), opened.getComponent().getClassName());
    }
}
