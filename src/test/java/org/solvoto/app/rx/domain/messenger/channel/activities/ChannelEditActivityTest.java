/*
 * Checks, against a test server, that a group's creator can rename it. Gil creates the group
 * through the API and then logs into the app. The settings screen opens and the test waits for its
 * edit button, which it taps. The edit screen the tap starts is recorded and launched from that
 * intent once settings has closed. The form must show the current name on screen with no error
 * messages, and the new name must reach the server.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.AppChannels;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * Editing a group from its settings' edit button: the form shows the group as it is, on the screen
 * and with no error shown, and a new name is saved on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChannelEditActivityTest extends WithServer {

    @Test
    public void theCreatorRenamesTheGroup() {
        // The nanoTime suffix keeps the email unique on each run, so signing up never clashes with
        // an earlier user.
        String email = "gil" + System.nanoTime() + "@example.com";
        ServerUser gil = ServerUser.signUp(server, "Gil Group", email);
        // The group id is read from the first channel in the create response's data.
        long group = gil.call("POST", "channel", ServerUser.params().set("channel", ServerUser.params()
                .put("name", "Drone Makers").put("description", "We build drones").put("access", "public")
                .put("skill", "coding").put("icon_name", "drones.jpeg")))
                .path("data").path("channels").get(0).get("id").asLong();
        // Logging in as Gil makes the app user the group's creator, who sees the edit button.
        Session.logIn(server, email, Session.PASSWORD);
        Application app = ApplicationProvider.getApplicationContext();

        try (ActivityScenario<ChannelSettingActivity> settings = ActivityScenario.launch(
                ChannelSettingActivity.newInstance(app, AppChannels.details(group), "menu", false))) {
            // The edit button only shows once the settings screen has loaded the group, so the
            // wait comes before the tap.
            Session.waitFor("the edit button", () -> {
                AtomicReference<Boolean> shown = new AtomicReference<>();
                settings.onActivity(a -> shown.set(a.findViewById(R.id.img_edit).isShown()));
                return shown.get();
            });
            settings.onActivity(a -> a.findViewById(R.id.img_edit).performClick());
        }
        // The tap only records the edit screen start; the test launches it itself from that
        // intent.
        Intent edit = shadowOf(app).getNextStartedActivity();
        try (ActivityScenario<ChannelEditActivity> form = ActivityScenario.launch(edit)) {
            AtomicReference<View> save = new AtomicReference<>();
            form.onActivity(a -> save.set(a.findViewById(R.id.btn_save)));
            // Save turns enabled only once the form has loaded the group's skill, so the wait
            // makes sure the fields are filled.
            Session.waitFor("the group's skill and the save button", () -> save.get().isEnabled());
            form.onActivity(a -> {
                EditText name = a.findViewById(R.id.et_channel_name);
                assertEquals("Drone Makers", name.getText().toString());
                // A visible rect means at least part of the name field is on screen, not laid out
                // off it.
                assertTrue(name.getGlobalVisibleRect(new Rect()));
                assertFalse(a.findViewById(R.id.tv_err_name).isShown());
                assertFalse(a.findViewById(R.id.tv_err_description).isShown());
                name.setText("Drone Builders");
                save.get().performClick();
            });
            // Polls the server's copy of the group until its name is the new one, since the save
            // request runs asynchronously.
            Session.waitFor("the new name on the server", () -> gil.call("GET", "channel", ServerUser.params()
                    .put("channel_id", group)).path("data").path("channels").get(0).path("name").asText().equals("Drone Builders"));
        }
    }
}
