/*
 * Checks the realtime heads-up notifications on the main screen. The test signs up another user,
 * logs in, and acts as the logged-in user through the API with the app's own token to add a design
 * skill and post in it. With the main screen open, it waits for the app's socket subscription
 * before triggering anything. A follow from the other user must then show a heads-up with the
 * follower text. Likes on the post must then bring a level-up heads-up and the LevelUpPopUp
 * dialog. headsUpTitle reads the current heads-up card for each wait.
 */
package org.solvoto.app.rx.domain.notificationCenter.service;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.clean.presentation.feature.skill.ui.LevelUpPopUp;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/**
 * Realtime notifications on the main screen: a new follower comes in over the user's socket topic
 * and shows as a heads-up card with its text; likes that lift the user's post in a skill they hold
 * to the next level bring level_user_skill_updated, shown as a heads-up and the level-up pop-up.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HeadsUpNotificationTest extends WithServer {

    @Test
    public void aFollowerAndALevelUpShowAsTheyHappen() {
        Application app = ApplicationProvider.getApplicationContext();
        ServerUser olga = ServerUser.signUp(server, "Olga Other");
        long me = Session.logIn(server).getId();
        // Reusing the stored auth token makes this user's API calls act as the logged-in app user.
        ServerUser self = ServerUser.withToken(server, SharedPreferencesTokenHelper.getAuthToken(app));
        self.call("POST", "user_skill", ServerUser.params().put("skill", "design"));
        // The post's id from the response is what the likes below target.
        long post = self.call("POST", "experience", ServerUser.params().put("body", "My poster")
                .put("category", "post").put("skill", "design")).get("id").asLong();

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            // Until the app subscribes to the user's topic, a published event could have no
            // listener and no heads-up would appear, so the follow request waits for that
            // subscription.
            Session.waitFor("the socket", () -> server.subscribers("user:" + me) > 0);
            olga.call("POST", "follow_request", ServerUser.params().put("followed_id", me));
            Session.waitFor("the follower's heads-up", () -> "Olga Other started following you".equals(headsUpTitle(main)));

            // Four likes, each from a newly signed-up user, are what the wait below expects to
            // lift design to level 2.
            for (int i = 0; i < 4; i++) {
                ServerUser.signUp(server, "Liker Number" + i).call("PUT", "experience",
                        ServerUser.params().put("id", post).put("like", true));
            }
            // The waits read whatever heads-up title is current, so this one passes once the
            // level-up card replaces the follower's.
            Session.waitFor("the level-up heads-up", () -> "You reached level 2 in design".equals(headsUpTitle(main)));
            // Any shown LevelUpPopUp counts, as long as it is still showing.
            Session.waitFor("the level-up pop-up", () -> ShadowDialog.getShownDialogs().stream()
                    .anyMatch(d -> d instanceof LevelUpPopUp && d.isShowing()));
        }
    }

    /**
     * Returns null while no fragment has the tag or its view isn't created yet; a constant's
     * equals(null) is false, so the waits keep polling.
     */
    private static String headsUpTitle(ActivityScenario<MainActivity> main) {
        AtomicReference<String> title = new AtomicReference<>();
        main.onActivity(a -> {
            DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("NotificationCenterHeadsUpService");
            if (f != null && f.getView() != null) {
                title.set(((TextView) f.requireView().findViewById(R.id.tv_notif_title)).getText().toString());
            }
        });
        return title.get();
    }
}
