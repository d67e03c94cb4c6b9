package org.solvoto.app;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.solvoto.app.clean.domain.model.feature.feed.Feed;
import org.solvoto.app.clean.presentation.feature.home.ui.HomeFragment;
import org.solvoto.app.clean.presentation.feature.home.viewmodel.HomeViewModel;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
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
}
