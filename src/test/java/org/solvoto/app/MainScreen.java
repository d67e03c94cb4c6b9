package org.solvoto.app;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.solvoto.app.clean.domain.model.feature.feed.Feed;
import org.solvoto.app.clean.presentation.feature.home.adapter.HomeFeedAdapter;
import org.solvoto.app.clean.presentation.feature.home.ui.HomeFragment;
import org.solvoto.app.clean.presentation.feature.home.viewmodel.HomeViewModel;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.clean.presentation.feature.reel.viewmodel.ReelViewHolderViewModel;
import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment;
import org.solvoto.app.rx.domain.posts.fragments.CommentsListFragment;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

/**
 * The main screen a logged-in user lands on, opened as the app opens it, and the feed its pager
 * keeps started beside the first page.
 */
public final class MainScreen {

    private MainScreen() {
    }

    public static ActivityScenario<MainActivity> open() {
        ActivityScenario<MainActivity> main = ActivityScenario.launch(
                MainActivity.getIntent(ApplicationProvider.getApplicationContext(), false));
        Session.idle();
        return main;
    }

    /** The main screen's fragment of the given class (one of its pages), waiting for it to exist. */
    public static <T extends Fragment> T fragment(ActivityScenario<MainActivity> main, Class<T> type) {
        AtomicReference<T> out = new AtomicReference<>();
        Session.waitFor("the " + type.getSimpleName(), () -> {
            main.onActivity(activity -> {
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    if (type.isInstance(f)) out.set(type.cast(f));
                }
            });
            return out.get() != null;
        });
        return out.get();
    }

    /** A fragment of the given class the main screen shows now (a sheet or dialog it opened), waiting for it. */
    public static <T extends Fragment> T shown(ActivityScenario<MainActivity> main, Class<T> type) {
        return Screen.fragment(main, type);
    }

    public static HomeViewModel feed(ActivityScenario<MainActivity> main) {
        return fragment(main, HomeFragment.class).getViewModel();
    }

    /** Waits until the feed holds a post that passes the check, and returns it. */
    public static GwExperienceEntry post(HomeViewModel feed, Predicate<GwExperienceEntry> check) {
        AtomicReference<GwExperienceEntry> out = new AtomicReference<>();
        Session.waitFor("a post in the feed", () -> {
            List<Feed> list = feed.getHomeDisplayModel().getValue().getFeedList();
            for (Feed f : list) {
                if (f instanceof Feed.Reel && check.test(((Feed.Reel) f).getExperience())) {
                    out.set(((Feed.Reel) f).getExperience());
                    return true;
                }
            }
            return false;
        });
        return out.get();
    }

    /**
     * The home page's card of a post, as the user reaches it: the bottom bar's Home item, then the
     * feed scrolled to the card, once drawn.
     */
    public static View card(ActivityScenario<MainActivity> main, long postId) {
        main.onActivity(activity -> activity.findViewById(R.id.navigation_feed).performClick());
        HomeFragment home = fragment(main, HomeFragment.class);
        post(home.getViewModel(), p -> p.getId() == postId);
        RecyclerView list = home.getView().findViewById(R.id.homeRecyclerView);
        int[] position = {-1};
        Session.waitFor("the card in the list", () -> {
            HomeFeedAdapter adapter = (HomeFeedAdapter) list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                Object row = adapter.objectFromPosition(i);
                if (row instanceof Feed.Reel && ((Feed.Reel) row).getExperience().getId() == postId) position[0] = i;
            }
            return position[0] >= 0;
        });
        main.onActivity(activity -> list.scrollToPosition(position[0]));
        Session.waitFor("the card drawn", () -> list.findViewHolderForAdapterPosition(position[0]) != null);
        return list.findViewHolderForAdapterPosition(position[0]).itemView;
    }

    /** The share sheet of a post's card, opened by its share button, once it offers its ways to share. */
    public static ShareBottomFragment shareSheet(ActivityScenario<MainActivity> main, long postId) {
        View card = card(main, postId);
        main.onActivity(activity -> card.findViewById(R.id.challengeShareBtn).performClick());
        ShareBottomFragment sheet = shown(main, ShareBottomFragment.class);
        Session.waitFor("the sheet's ways to share", () -> sheet.binding.externalShareRv.getAdapter().getItemCount() > 0);
        return sheet;
    }

    /** The comments sheet the main screen shows (opened from a post's card), once its dialog is showing. */
    public static Dialog commentsSheet(ActivityScenario<MainActivity> main) {
        AtomicReference<Dialog> out = new AtomicReference<>();
        Session.waitFor("the comments sheet", () -> {
            main.onActivity(activity -> {
                CommentsListFragment f = (CommentsListFragment) activity.getSupportFragmentManager()
                        .findFragmentByTag("CommentsListFragment");
                if (f != null && f.getDialog() != null && f.getDialog().isShowing()) out.set(f.getDialog());
            });
            return out.get() != null;
        });
        return out.get();
    }

    /** The view model of a post's card (a reel) as the feed makes it, once it listens for taps. */
    public static ReelViewHolderViewModel.ViewModel reel(ActivityScenario<MainActivity> main, GwExperienceEntry post) {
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
