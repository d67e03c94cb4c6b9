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
 * The like button of a feed card picks its direction from the post's own state: on a post not
 * yet liked it likes, on a liked one it unlikes; a second tap within a second is dropped, so a
 * quick double tap sends one like, not a like and an unlike.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ReelViewHolderViewModelLikeRulesTest extends WithServer {

    @Test
    public void aDoubleTapLikesOnce_andALaterTapUnlikes() throws InterruptedException {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        long postId = ada.post("Notes on the analytical engine, with a first program in them");
        Session.logIn(server);

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            HomeViewModel feed = MainScreen.feed(main);
            GwExperienceEntry post = MainScreen.post(feed, p -> p.getId() == postId);
            ReelViewHolderViewModel.ViewModel card = MainScreen.reel(main, post);

            card.handleLike(post);
            card.handleLike(post);
            Session.waitFor("the like", () -> post.getHasLiked() == 1);
            GwExperienceEntry liked = reread(feed, post);
            assertEquals(1, liked.getHasLiked().intValue());
            assertEquals(1, liked.getLikeCount().intValue());
            assertEquals(1, post.getLikeCount().intValue());

            Thread.sleep(1100);
            card.setXp(liked, 26);
            card.handleLike(liked);
            Session.waitFor("the unlike", () -> liked.getHasLiked() == 0);
            assertEquals(0, liked.getLikeCount().intValue());
            GwExperienceEntry unliked = reread(feed, liked);
            assertEquals(0, unliked.getHasLiked().intValue());
            assertEquals(0, unliked.getLikeCount().intValue());
        }
    }

    /** The post as the feed reads it again from the server. */
    private static GwExperienceEntry reread(HomeViewModel feed, GwExperienceEntry before) {
        feed.refreshFeed();
        return MainScreen.post(feed, p -> p.getId().equals(before.getId()) && p != before);
    }
}
