/*
 * Launches the occupation screen as a logged-in user. It checks that the screen opens idle and
 * that Continue starts the resume builder. The tap is found by the label's text anywhere under the
 * continue button's root view. The started activity is read from Robolectric's record of intents
 * the application started.
 */
package org.solvoto.app.rx.domain.jobs.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.domain.resumeBuilder.activities.ResumeBuilderActivity;

/**
 * The occupation choice (opened when a high-school user adds a university): it opens with Continue
 * shown and no loader turning, and Continue takes the user on to the resume builder.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class BravoActivityTest extends WithServer {

    @Test
    public void continueLeadsToTheResumeBuilder() {
        Session.logIn(server);
        Application app = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<BravoActivity> screen = ActivityScenario.launch(new Intent(app, BravoActivity.class))) {
            // isShown is false if the loader or any of its parents is hidden.
            screen.onActivity(activity -> assertFalse(activity.findViewById(R.id.loader).isShown()));
            // Cleared so the checks below see only what the Continue tap starts.
            shadowOf(app).clearNextStartedActivities();
            Screen.tapText(Screen.view(screen, R.id.button_continue).getRootView(), app.getString(R.string.lbl_continue));
            // Peeking leaves the intent in place, so the get on the next line takes the same one.
            Session.waitFor("the resume builder", () -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(ResumeBuilderActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
