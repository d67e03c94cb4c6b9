/*
 * Sets up a post by Ada with one comment from Ada and one from Grace, then logs in as a separate
 * viewer. It opens the main screen, builds the FullPostActivity intent from it and launches it,
 * keeping the main screen open meanwhile. It polls, moving the main looper on each time, until the
 * list has a row for the body and rows for both comments that contain their authors' names. Last
 * it checks that the reply view is not shown.
 */
package org.solvoto.app.rx.domain.posts.activities;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;

/**
 * A text post opened full screen with its comments on shows its body and scrolls to its comments,
 * each row drawn with its author and text; the reply header stays hidden until a reply starts.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FullPostActivityCommentsTest extends WithServer {

    @Test
    public void theCommentsShowWithTheirAuthors() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        ServerUser grace = ServerUser.signUp(server, "Grace Hopper");
        long postId = ada.post("Notes on the engine");
        // The comment's body is nested under a "comment" object, next to the post's experience_id.
        ada.call("POST", "experience_comment", ServerUser.params().put("experience_id", postId)
                .set("comment", ServerUser.params().put("body", "It weaves algebra")));
        grace.call("POST", "experience_comment", ServerUser.params().put("experience_id", postId)
                .set("comment", ServerUser.params().put("body", "Bugs are moths")));
        // Logging in after the setup makes the viewer neither of the two authors.
        Session.logIn(server);

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            AtomicReference<Intent> intent = new AtomicReference<>();
            // The intent is built inside onActivity because newInstance takes the activity as its
            // context; the last two arguments pass 0 and true as they stand.
            main.onActivity(activity -> intent.set(FullPostActivity.newInstance(activity, postId, 0, true)));
            try (ActivityScenario<FullPostActivity> screen = ActivityScenario.launch(intent.get())) {
                AtomicReference<View> reply = new AtomicReference<>();
                Session.waitFor("the body and both comments drawn with their authors", () -> {
                    // Each poll first runs main-looper messages due within the next 100 ms, so
                    // delayed work on the screen gets to run between checks.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    AtomicReference<Boolean> shown = new AtomicReference<>();
                    screen.onActivity(a -> {
                        RecyclerView list = a.findViewById(R.id.full_post_recycler_view);
                        View first = Screen.row(list, "It weaves algebra");
                        View second = Screen.row(list, "Bugs are moths");
                        // An author's name must be found inside that comment's own row, so a name
                        // drawn elsewhere does not count.
                        shown.set(Screen.row(list, "Notes on the engine") != null && first != null && Screen.texts(first).contains("Ada Lovelace")
                                && second != null && Screen.texts(second).contains("Grace Hopper"));
                        // The reply view is captured from the last poll for the check after the
                        // wait.
                        reply.set(a.findViewById(R.id.comment_tv_reply));
                    });
                    return shown.get();
                });
                // isShown is false if the view or any of its ancestors is not visible.
                assertFalse(reply.get().isShown());
            }
        }
    }
}
