/*
 * Checks that a new user's first challenge opens the guided hashtag tour on its welcome video. The
 * test logs in and publishes a challenge hashtag page. It opens the main screen only until Remote
 * Config's onboarding_videos value is present. It then clears the recorded started activities and
 * opens the challenge screen, capturing the intent that starts the tour. The tour is launched from
 * that intent afterwards, and its welcome page must hold the first mp4 URL under key "1" of that
 * value. That video must be prepared, the progress must read 1/8, and the finish button must be
 * gone.
 */
package org.solvoto.app.rx.domain.onboarding.guidedtour.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.rx.domain.discover.activities.ChallengeActivity;

/**
 * The guided hashtag tour: a new user's first challenge opens it, as Remote Config's tour version
 * asks; its first page plays the welcome video that Remote Config's onboarding videos name, on
 * the first of its eight steps.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HashtagGuidedTourLaunchTest extends WithServer {

    @Test
    public void aNewUsersFirstChallengeOpensTheTourOnItsWelcomeVideo() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Session.logIn(server);
        // The page is published with type CHALLENGE so that the challenge screen can open it by
        // name.
        server.publishHashtagPage(ServerUser.params().put("name", "treeweek").put("type", "CHALLENGE"));
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            // The main screen is opened only long enough for Remote Config's values to arrive,
            // since the welcome video is read from them below.
            Session.waitFor("Remote Config's values", () -> !FirebaseRemoteConfig.getInstance().getString("onboarding_videos").isEmpty());
        }
        // Clearing the queue means Session.started only sees what the challenge screen starts, not
        // anything left from the main screen.
        shadowOf(app).clearNextStartedActivities();
        Intent tour;
        try (ActivityScenario<ChallengeActivity> challenge = ActivityScenario.launch(
                ChallengeActivity.Companion.newInstance(app, "treeweek", "", 14))) {
            // The captured intent is launched on its own once the challenge screen has closed.
            tour = Session.started(app, HashtagGuidedTourActivity.class);
        }
        // The expected video is the first entry of mp4_urls under key "1" in the onboarding_videos
        // JSON.
        String welcomeVideo = new JSONObject(FirebaseRemoteConfig.getInstance().getString("onboarding_videos"))
                .getJSONObject("1").getJSONArray("mp4_urls").getString(0);
        try (ActivityScenario<HashtagGuidedTourActivity> screen = ActivityScenario.launch(tour)) {
            // Idling lets the pager create the welcome page and prepare its video before the
            // checks read them.
            Session.idle();
            screen.onActivity(a -> {
                assertEquals(welcomeVideo, a.pagerAdapter.getWelcomeFragment().getVideo());
                assertTrue(a.pagerAdapter.getWelcomeFragment().getVideoPrepared());
                assertEquals("1/8", ((TextView) a.findViewById(R.id.txtProgress)).getText().toString());
                // The finish button stays gone on the first of the eight steps.
                assertEquals(View.GONE, a.findViewById(R.id.finishBtn).getVisibility());
            });
        }
    }
}
