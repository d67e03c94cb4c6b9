/*
 * Opens the settings screen with no target section and finds the row whose stringText matches the
 * fourth label of settings_section_account. It clicks that row, and Session.started then waits for
 * PunoSettingsActivity to be started. After the settings activity is recreated and idled, every
 * newly started activity is checked not to be PunoSettingsActivity.
 */
package org.solvoto.app.rx.domain.setting.activities;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * Settings: a screen opened from a row (Notifications) opens once; when the settings screen is
 * made again (a rotation) it is not opened a second time.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SettingsRecreateTest extends WithServer {

    @Test
    public void aScreenOpenedFromARowIsNotOpenedAgainOnRotation() {
        Session.logIn(server);
        Application app = ApplicationProvider.getApplicationContext();
        // Index 3 picks the fourth label of the account section; reading it from resources matches
        // the text the row actually shows rather than a fixed string.
        String label = app.getResources().getStringArray(R.array.settings_section_account)[3];

        try (ActivityScenario<SettingsActivity> screen = ActivityScenario.launch(SettingsActivity.newIntent(app, null))) {
            AtomicReference<View> row = new AtomicReference<>();
            Session.waitFor("the " + label + " row", () -> {
                screen.onActivity(a -> {
                    RecyclerView list = a.findViewById(R.id.recycler_view);
                    for (int i = 0; i < list.getChildCount(); i++) {
                        TextView text = list.getChildAt(i).findViewById(R.id.stringText);
                        // contentEquals compares against whatever CharSequence the TextView holds,
                        // which need not be a String.
                        if (text != null && label.contentEquals(text.getText())) row.set(list.getChildAt(i));
                    }
                });
                return row.get() != null;
            });
            // Clearing before the click leaves in the queue only the starts caused by the click
            // and what follows it.
            shadowOf(app).clearNextStartedActivities();
            screen.onActivity(a -> row.get().performClick());
            Session.started(app, PunoSettingsActivity.class);

            // Recreation stands in for a rotation; a screen that re-sends its row's action on
            // creation would start the notification settings again here.
            screen.recreate();
            Session.idle();
            // Every intent left in the queue after recreation is checked, so a repeated open
            // anywhere in it fails the test.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                assertNotEquals(PunoSettingsActivity.class.getName(), i.getComponent().getClassName());
            }
        }
    }
}
