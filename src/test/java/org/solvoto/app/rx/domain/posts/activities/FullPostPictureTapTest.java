/*
 * Checks the picture tap on the full-post screen end to end against the test server. A second user
 * posts one picture, and the logged-in session opens that post in FullPostActivity. A synthetic
 * tap goes to the picture view, and the test then polls until the screen's fragment manager holds
 * a fragment tagged "gallery". Values leave the onActivity callbacks through AtomicReferences.
 */
package org.solvoto.app.rx.domain.posts.activities;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.concurrent.atomic.AtomicReference;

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

/**
 * A post with one picture, opened full screen: a tap on the picture opens it in the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FullPostPictureTapTest extends WithServer {

    @Test
    public void aTapOnThePictureOpensTheGallery() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        ObjectNode post = ServerUser.params().put("body", "The engine, drawn").put("category", "post");
        post.putArray("picture_names").add("engine.jpg");
        // The post is made through the server API as its author, so it exists before the session
        // user logs in and opens it; the id it returns is what the screen is opened with.
        long postId = ada.call("POST", "experience", post).get("id").asLong();
        Session.logIn(server);

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            AtomicReference<Intent> intent = new AtomicReference<>();
            // The intent is built inside onActivity because newInstance takes a live activity as
            // its context; the AtomicReference carries the intent out so it can be launched.
            main.onActivity(activity -> intent.set(FullPostActivity.newInstance(activity, postId, 0, false)));
            try (ActivityScenario<FullPostActivity> screen = ActivityScenario.launch(intent.get())) {
                AtomicReference<View> picture = new AtomicReference<>();
                Session.waitFor("the picture", () -> {
                    screen.onActivity(a -> {
                        RecyclerView list = a.findViewById(R.id.full_post_recycler_view);
                        View image = list.findViewById(R.id.full_post_iv_image);
                        // Stored as null unless the image is on screen, so the poll keeps going
                        // while the row is absent or still hidden.
                        picture.set(image != null && image.isShown() ? image : null);
                    });
                    return picture.get() != null;
                });
                screen.onActivity(a -> {
                    long t = SystemClock.uptimeMillis();
                    // A down and then an up 50 ms later at the same point make a click. The point
                    // (5, 5) is in the picture view's own coordinates, so it falls inside the view
                    // whenever the view is wider and taller than 5 pixels.
                    picture.get().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
                    picture.get().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
                });
                Session.waitFor("the gallery", () -> {
                    AtomicReference<Boolean> shown = new AtomicReference<>(false);
                    screen.onActivity(a -> shown.set(a.getSupportFragmentManager().findFragmentByTag("gallery") != null));
                    return shown.get();
                });
            }
        }
    }
}
