/*
 * Finds a post in the home feed of the logged-in session and gets its card's view model through
 * MainScreen.reel. It sends one like through handleLike. Once the local entry shows the post as
 * liked, it refreshes the feed and picks the new entry object for the same id, to check that the
 * server counts one like and reports it as liked.
 */
package org.solvoto.app.clean.presentation.feature.reel.viewmodel;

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
import org.solvoto.app.clean.presentation.feature.home.viewmodel.HomeViewModel;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

/**
 * A post's card in the feed (its view holder's view model, from the factory the holder uses): a
 * like it sends changes the counts the feed then reads from the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ReelViewHolderViewModelTest extends WithServer {

    @Test
    public void aLikeFromAFeedCardIsCountedOnTheServer() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        long postId = ada.post("Notes on the analytical engine, with a first program in them");
        Session.logIn(server);

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            HomeViewModel feed = MainScreen.feed(main);
            GwExperienceEntry post = MainScreen.post(feed, p -> p.getId() == postId);
            // The count is 0 before the like, so the later count of 1 comes from this single like.
            assertEquals(0, post.getLikeCount().intValue());
            ReelViewHolderViewModel.ViewModel card = MainScreen.reel(main, post);

            card.handleLike(post);
            // The like updates the held entry itself, which is why the wait can poll that entry's
            // getHasLiked.
            Session.waitFor("the like", () -> post.getHasLiked() == 1);

            feed.refreshFeed();
            // p != post rejects the entry object read before the refresh, so the counts come from
            // the server's fresh reply.
            GwExperienceEntry reread = MainScreen.post(feed, p -> p.getId() == postId && p != post);
            assertEquals(1, reread.getLikeCount().intValue());
            assertEquals(1, reread.getHasLiked().intValue());
        }
    }
}
