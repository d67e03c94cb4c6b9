/*
 * Logs in and opens the create-post screen, which must start the camera first; after a recreate,
 * no second camera start may follow. It then sets a caption through the screen's view model,
 * checks the post is ready, submits it, and waits for success. Finally, it opens the main screen,
 * finds the post in the feed by its body, and checks that its author is the logged-in user.
 */
package org.solvoto.app.clean.presentation.feature.createpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.camera.CameraActivity;
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.CreatePostViewModel;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

/** The create-post screen stores a text post on the server, and the author's feed brings it back. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CreatePostActivityTest extends WithServer {

    /**
     * At 67 characters, the body passes the 50-character rule for a post without media, so it is
     * ready with no photo attached.
     */
    private static final String BODY = "Today I wrote my first program that draws a map of our street #maps";

    @Test
    public void aTextPostIsStoredAndComesBackInTheFeed() {
        Person me = Session.logIn(server);
        Application app = ApplicationProvider.getApplicationContext();

        try (ActivityScenario<CreatePostActivity> screen = ActivityScenario.launch(
                CreatePostActivity.Companion.newInstance(app, Source.Home.INSTANCE))) {
            Session.idle();
            // getNextStartedActivity takes the camera intent off the queue, so the null check
            // after the recreate sees only what the recreate started.
            assertEquals(CameraActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            // Turning the screen opens no second camera over the draft.
            screen.recreate();
            Session.idle();
            assertNull(shadowOf(app).getNextStartedActivity());
            AtomicReference<CreatePostViewModel> vm = new AtomicReference<>();
            // The view model is read from the recreated activity, which is the one the post is
            // then made through.
            screen.onActivity(activity -> vm.set(activity.getViewModel()));
            vm.get().changeBodyText(BODY);
            assertTrue(vm.get().getViewState().getValue().isPostReadyToBeCreated());
            vm.get().submitPost();
            Session.waitFor("the post", () -> vm.get().getViewState().getValue().getSuccess());
        }
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            // The feed is searched by body text because the test holds no id for the new post.
            GwExperienceEntry post = MainScreen.post(MainScreen.feed(main), p -> BODY.equals(p.getBody()));
            assertEquals(me.getId(), post.getAuthor().getId());
        }
    }
}
