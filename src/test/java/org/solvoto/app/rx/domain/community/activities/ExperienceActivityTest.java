/*
 * Creates a post by another user, logs in, and opens the single-post screen for its id. Once the
 * body text appears, it checks in one activity callback three things: the author sits above the
 * body, the body sits above the like button, and the video player is hidden. It then clicks like
 * and polls the server until the post's like count is one.
 */
package org.solvoto.app.rx.domain.community.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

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

/**
 * A post opened from a search result (the search entry's route opens ExperienceActivity by id):
 * the post's body shows between its author and its like button, nothing drawn over it, and the
 * like button likes the post on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ExperienceActivityTest extends WithServer {

    @Test
    public void thePostShowsItsBodyAndItsLikeButtonLikesIt() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        long post = ada.post("Notes on the analytical engine");
        Session.logIn(server);

        try (ActivityScenario<Activity> screen = ActivityScenario.launch(
                ExperienceActivity.newInstance(ApplicationProvider.getApplicationContext(), post))) {
            // The body view is looked up once and reused by the wait and by both layout checks.
            View body = Screen.view(screen, R.id.xp_tv_body);
            Session.waitFor("the body", () -> Session.shows(body, "Notes on the analytical engine"));
            // The layout checks and the click share one callback, so they all run on the same
            // laid-out screen, one after another.
            screen.onActivity(a -> {
                assertTrue("the author above the body", Screen.above(a.findViewById(R.id.xp_tv_author), body));
                assertTrue("the body above the like button", Screen.above(body, a.findViewById(R.id.xp_btn_like)));
                assertTrue("no video player shown", !a.findViewById(R.id.xp_player_view_video).isShown());
                a.findViewById(R.id.xp_btn_like).performClick();
            });
            // The count is read through the author's account; exactly one like is expected, since
            // no one else has liked the post.
            Session.waitFor("the like", () -> ada.call("GET", "experience", ServerUser.params().put("id", post))
                    .path("like_count").asInt() == 1);
        }
    }
}
