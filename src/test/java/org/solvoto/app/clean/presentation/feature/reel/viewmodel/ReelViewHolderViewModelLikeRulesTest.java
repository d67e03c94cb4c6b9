package org.solvoto.app.clean.presentation.feature.reel.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ActivityScenario;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.SolvotoApp;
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
            ReelViewHolderViewModel.ViewModel card = card(main, post);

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

    private static ReelViewHolderViewModel.ViewModel card(ActivityScenario<MainActivity> main, GwExperienceEntry post) {
        AtomicReference<ReelViewHolderViewModel.ViewModel> out = new AtomicReference<>();
        main.onActivity(activity -> {
            ReelViewHolderViewModel.ViewModel vm = new ViewModelProvider(activity,
                    ((SolvotoApp) activity.getApplication()).connectedComponent().provideViewModelFactory())
                    .get(String.valueOf(post.getId()), ReelViewHolderViewModel.ViewModel.class);
            vm.setXp(post, 26);
            out.set(vm);
        });
        // The card starts listening for taps from a computation thread (subscribeOn), a moment
        // after it is made; a tap before that is not seen.
        Session.waitFor("the card to listen for taps", () -> listening(out.get()));
        return out.get();
    }

    private static boolean listening(ReelViewHolderViewModel.ViewModel card) {
        try {
            Field taps = ReelViewHolderViewModel.ViewModel.class.getDeclaredField("likeClickedSubject");
            taps.setAccessible(true);
            return ((PublishSubject<?>) taps.get(card)).hasObservers();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
