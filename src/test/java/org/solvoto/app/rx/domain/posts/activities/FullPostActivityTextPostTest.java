package org.solvoto.app.rx.domain.posts.activities;

import android.content.Intent;

import androidx.test.core.app.ActivityScenario;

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
 * A post with no picture opens full screen in its text row, its body drawn in the list.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FullPostActivityTextPostTest extends WithServer {

    @Test
    public void aTextPostShowsItsBody() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        long postId = ada.call("POST", "experience", ServerUser.params()
                .put("body", "Notes on the engine").put("category", "post")).get("id").asLong();
        Session.logIn(server);

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            AtomicReference<Intent> intent = new AtomicReference<>();
            main.onActivity(activity -> intent.set(FullPostActivity.newInstance(activity, postId, 0, false)));
            try (ActivityScenario<FullPostActivity> screen = ActivityScenario.launch(intent.get())) {
                Screen.row(screen, R.id.full_post_recycler_view, "Notes on the engine");
            }
        }
    }
}
