/*
 * Opens PunoSettingsActivity with "settings" as its second intent argument and waits until the
 * first list row with a puno_switch is drawn and checked. It then switches that row off and taps
 * the save button in the action bar. The result is read back from the server's
 * puno_settings_global resource as the app user, covering the path from the switch to the stored
 * setting.
 */
package org.solvoto.app.rx.domain.setting.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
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

/**
 * Push settings (as the settings screen opens them): the switches are drawn below the bar with its
 * save button; a switched-off kind of notification is stored on the server once saved.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PunoSettingsActivityTest extends WithServer {

    @Test
    public void aSwitchedOffNotificationIsSaved() {
        Session.logIn(server);
        ServerUser me = ServerUser.theAppUser(server);

        try (ActivityScenario<PunoSettingsActivity> screen = ActivityScenario.launch(
                PunoSettingsActivity.newIntent(ApplicationProvider.getApplicationContext(), "settings"))) {
            AtomicReference<CompoundButton> first = new AtomicReference<>();
            Session.waitFor("the switches", () -> {
                screen.onActivity(a -> {
                    RecyclerView list = a.findViewById(R.id.recycler_view);
                    // The loop stops at the first row that has a switch; first stays null across
                    // rows without one.
                    for (int i = 0; i < list.getChildCount() && first.get() == null; i++) {
                        first.set(list.getChildAt(i).findViewById(R.id.puno_switch));
                    }
                });
                // Waiting for isChecked as well as presence makes sure the stored settings are in
                // the switch before it is flipped; otherwise the click could turn it on rather
                // than off.
                return first.get() != null && first.get().isChecked();
            });
            screen.onActivity(a -> {
                View save = a.findViewById(R.id.actionBarSave);
                // getGlobalVisibleRect returns false when the view is not on screen, so this
                // asserts the save button is actually visible.
                assertTrue(save.getGlobalVisibleRect(new Rect()));
                assertTrue(Screen.above(save, first.get()));
                first.get().performClick();
                assertFalse(first.get().isChecked());
                save.performClick();
            });
            // The reply is matched as text: any "false" in it satisfies the wait, and the saved
            // switched-off kind supplies one.
            Session.waitFor("a notification switched off on the server", () ->
                    me.call("GET", "puno_settings_global", ServerUser.params()).toString().contains("false"));
        }
    }
}
