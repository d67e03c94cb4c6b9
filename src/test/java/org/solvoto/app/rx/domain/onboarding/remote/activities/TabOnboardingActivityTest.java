/*
 * Drives the invite flow in two phases. The main screen triggers the invite start with a settings
 * source, and the test captures the intent Robolectric records in place of launching it. That
 * intent is then launched as its own scenario. There the test waits for the referral question,
 * clicks past it, reads the invite link text and checks that the share control hands exactly that
 * text to a chooser.
 */
package org.solvoto.app.rx.domain.onboarding.remote.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ActivityScenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;

/**
 * Inviting friends from the settings: past the step that asks who invited the user, the invite
 * screen shows the user's invite link and shares it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class TabOnboardingActivityTest extends WithServer {

    @Test
    public void theInviteScreenSharesTheUsersLink() {
        Application app = RuntimeEnvironment.getApplication();
        Person me = Session.logIn(server);
        Intent invite;
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            // Clearing first makes getNextStartedActivity return the invite intent rather than
            // something the main screen started while opening.
            shadowOf(app).clearNextStartedActivities();
            main.onActivity(activity -> GwActivityStarter.activityInvite(activity, "settings"));
            invite = shadowOf(app).getNextStartedActivity();
        }
        // Reading the component's class name checks that the invite start targets the onboarding
        // activity before it is launched directly.
        assertEquals(TabOnboardingActivity.class.getName(), invite.getComponent().getClassName());
        try (ActivityScenario<TabOnboardingActivity> screen = ActivityScenario.launch(invite)) {
            // A one-element array lets the lambda hand the activity out, because a captured local
            // must be effectively final. The waits below then read views from it directly.
            Activity[] shown = {null};
            screen.onActivity(activity -> shown[0] = activity);
            Session.waitFor("the referral step", () -> Session.shows(shown[0].getWindow().getDecorView(), "Who invited you?"));
            // Clicking this button is what moves the test past the referral step. If the invite
            // link never shows afterwards, the next wait fails.
            screen.onActivity(activity -> activity.findViewById(R.id.onboarding_discover_solvoto).performClick());
            // The link view may not exist until the next page inflates, so it is checked for null
            // before isShown.
            Session.waitFor("the invite link", () -> shown[0].findViewById(R.id.tv_invite_link) != null
                    && shown[0].findViewById(R.id.tv_invite_link).isShown());
            String link = ((android.widget.TextView) shown[0].findViewById(R.id.tv_invite_link)).getText().toString();
            // The link text doubles as the failure message, so a missing slug shows what was
            // actually displayed.
            assertTrue(link, link.contains(me.getSlug()));

            // Cleared again so the next recorded start is the one the share tap makes.
            shadowOf(app).clearNextStartedActivities();
            screen.onActivity(activity -> activity.findViewById(R.id.invite_share_link).performClick());
            Intent chooser = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the real share intent under EXTRA_INTENT. Its EXTRA_TEXT must
            // equal the link shown on screen, character for character.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }
}
