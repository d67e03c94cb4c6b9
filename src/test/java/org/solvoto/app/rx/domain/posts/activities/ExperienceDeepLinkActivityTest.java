/*
 * Follows a post's share link through four screens, each launched from the intent the previous one
 * started: DeepLinkActivity from a VIEW intent on the web URL /post/slug, then MainActivity, then
 * ExperienceDeepLinkActivity, then ReelActivity. On the last screen it waits for the post text,
 * checks where the close icon sits and taps it. It then launches ExperienceDeepLinkActivity
 * directly, first with an unknown slug and then with an unknown id, and checks the error dialog's
 * message each time. In the id case the screen is recreated, the dialog must show again, and its
 * OK button must finish the screen.
 */
package org.solvoto.app.rx.domain.posts.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.clean.presentation.feature.reel.ui.ReelActivity;
import org.solvoto.app.rx.module.deeplink.DeepLinkActivity;
import org.solvoto.app.tools.GwConfig;

/**
 * A post's share link opened from outside: DeepLinkActivity hands it to the main screen, which
 * looks the post up by its slug and opens it, its close icon closing it; a link to a post that is
 * gone, by slug or by id, is told as such.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ExperienceDeepLinkActivityTest extends WithServer {

    @Test
    public void aPostLinkOpensThePostAndAMissingOneIsTold() {
        Application app = ApplicationProvider.getApplicationContext();
        ServerUser olga = ServerUser.signUp(server, "Olga Other");
        long post = olga.post("Hello from Olga");
        // The slug comes from the server's record for the new post id, so the link matches what
        // the server will look up.
        String slug = olga.call("GET", "experience", ServerUser.params().put("id", post)).path("slug").asText();
        // Logging in after Olga's calls makes the viewer a different user from the post's author.
        Session.logIn(server);

        Intent main;
        // Each scenario is closed once its started intent is captured, so only the next screen in
        // the chain runs.
        try (ActivityScenario<DeepLinkActivity> link = ActivityScenario.launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse(GwConfig.webUrl() + "/post/" + slug)).setClass(app, DeepLinkActivity.class))) {
            main = Session.started(app, MainActivity.class);
        }
        Intent lookup;
        try (ActivityScenario<MainActivity> screen = ActivityScenario.launch(main)) {
            lookup = Session.started(app, ExperienceDeepLinkActivity.class);
        }
        Intent reel;
        try (ActivityScenario<ExperienceDeepLinkActivity> screen = ActivityScenario.launch(lookup)) {
            reel = Session.started(app, ReelActivity.class);
        }
        try (ActivityScenario<Activity> screen = ActivityScenario.launch(reel)) {
            Session.waitFor("the post", () -> {
                AtomicReference<Boolean> shown = new AtomicReference<>(false);
                // The whole decor view is searched, so the text may sit anywhere in the window.
                screen.onActivity(a -> shown.set(Session.shows(a.getWindow().getDecorView(), "Hello from Olga")));
                return shown.get();
            });
            // The single post's close icon sits on top of the post, where it can be tapped, and closes it.
            View close = Screen.view(screen, R.id.back_icon);
            screen.onActivity(a -> {
                // The icon's top and bottom must both lie between 0 and the window's height.
                assertTrue("the close icon on screen", Screen.top(close) >= 0 && Screen.top(close) + close.getHeight() <= a.getWindow().getDecorView().getHeight());
                close.performClick();
                // Checked right after the click, so the close handler must finish the activity
                // without waiting for posted work.
                assertTrue("the post closed", a.isFinishing());
            });
        }

        try (ActivityScenario<ExperienceDeepLinkActivity> gone = ActivityScenario.launch(
                ExperienceDeepLinkActivity.newInstanceWithSlug(app, "no-such-post"))) {
            Session.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals(app.getString(R.string.gw_err_cannot_find_xp),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        }
        // By id too; the answer is kept for a screen that looks after it came (here one recreated,
        // the id being fetched once), and OK closes the screen.
        ShadowDialog.reset();
        try (ActivityScenario<ExperienceDeepLinkActivity> gone = ActivityScenario.launch(
                ExperienceDeepLinkActivity.newInstanceWithId(app, 999999L, false))) {
            Session.waitFor("the refusal by id", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // Cleared again so the wait after the recreation passes only on a dialog that the
            // recreated screen shows.
            ShadowDialog.reset();
            gone.recreate();
            Session.waitFor("the refusal again", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals(app.getString(R.string.gw_err_cannot_find_xp),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            gone.onActivity(a -> assertTrue("OK closes the screen", a.isFinishing()));
        }
    }
}
