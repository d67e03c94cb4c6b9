package org.solvoto.app.rx.domain.messenger.channel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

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
        host.call("POST", "channel", ServerUser.params().set("channel", ServerUser.params()
                .put("name", "Robotics Club").put("description", "We build robots").put("access", "public")));
        host.call("POST", "channel", ServerUser.params().set("channel", ServerUser.params()
                .put("name", "Chess Circle").put("description", "Chess players").put("access", "private")));
        Application app = ApplicationProvider.getApplicationContext();

        try (ActivityScenario<GroupeBrowseActivity> screen = ActivityScenario.launch(GroupeBrowseActivity.newInstance(app))) {
            AtomicReference<View> row = new AtomicReference<>();
            Session.waitFor("the public group's row", () -> {
                screen.onActivity(a -> row.set(Screen.row(a.findViewById(R.id.recycler_view), "Robotics Club")));
                return row.get() != null;
            });
            screen.onActivity(a -> {
                assertFalse(Screen.texts(a.findViewById(R.id.recycler_view)).contains("Chess Circle"));
                row.get().performClick();
            });
        }
        Intent opened = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(ChannelMessengerActivity.class.getName(), opened.getComponent().getClassName());
    }
}
