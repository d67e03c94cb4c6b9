/*
 * Has a second user store one post on the test server, logs in and opens the main screen. It then
 * takes a post from the loaded feed and checks its id, author display name and body against what
 * was stored.
 */
package org.solvoto.app.clean.presentation.feature.home.ui;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ActivityScenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

/** The home feed page of the main screen loads the posts others stored on the server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeFragmentTest extends WithServer {

    @Test
    public void theFeedShowsAPostAnotherUserStored() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        long postId = ada.post("Notes on the analytical engine, with a first program in them");
        Session.logIn(server);

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            // The predicate accepts any post, and the one returned must match the only post this
            // test stores.
            GwExperienceEntry post = MainScreen.post(MainScreen.feed(main), p -> true);
            assertEquals(postId, post.getId().longValue());
            assertEquals("Ada Lovelace", post.getAuthor().getDisplayName());
            assertEquals("Notes on the analytical engine, with a first program in them", post.getBody());
        }
    }
}
