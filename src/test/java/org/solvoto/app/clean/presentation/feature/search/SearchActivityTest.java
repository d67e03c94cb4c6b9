/*
 * Runs SearchActivity against a test server where one user has a post tagged #lovelace and a
 * second, unrelated user also exists. The test types the query into the search bar and lets the
 * delay pass. It then checks three pager pages in turn: posts through results(), hashtags through
 * hashtags(), and people through results(), followed by the first drawn row's texts and position.
 * Each helper reads fragments through onActivity and only uses a resumed fragment of the page's
 * class, so pages kept off screen are skipped.
 */
package org.solvoto.app.clean.presentation.feature.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.search.adapter.SearchHashtagAdapter;
import org.solvoto.app.clean.presentation.feature.search.fragments.EntriesResultsFragment;
import org.solvoto.app.clean.presentation.feature.search.fragments.HashtagsResultsFragment;
import org.solvoto.app.clean.presentation.feature.search.fragments.PostsResultsFragment;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.module.search.GwSearchEntry;

/**
 * The search screen: a query typed in its search bar shows, in the posts tab, a post the server
 * holds, in the hashtags tab, the hashtag in use that matches it, and in the people tab, the user
 * who wrote the post, in a row that draws the name.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SearchActivityTest extends WithServer {

    @Test
    public void aQueryShowsThePostTheHashtagAndThePersonTheServerHolds() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        long postId = ada.post("Notes on the analytical engine #lovelace");
        // This user's name doesn't match the query, so the people page's exactly-one check shows
        // that the search filters.
        ServerUser.signUp(server, "Charles Babbage");
        Session.logIn(server);

        try (ActivityScenario<SearchActivity> screen = ActivityScenario.launch(
                SearchActivity.Companion.newInstance(ApplicationProvider.getApplicationContext(), Source.DiscoverContent.INSTANCE))) {
            Session.idle();
            // setText fires the field's text listeners the same way typing would.
            screen.onActivity(activity -> ((EditText) activity.findViewById(R.id.search_text)).setText("lovelace"));
            // The screen waits half a second after the last keystroke before it searches.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            // Exactly one post must be shown, and it must be the one with the tag.
            this.<GwExperienceEntry>results(screen, PostsResultsFragment.class, p -> p.getId() == postId);

            // Pager index 2 is the hashtags page and index 3 is the people page.
            page(screen, 2);
            // The tag is listed without its "#". The wait also covers the time until the page is
            // resumed, while hashtags() still returns null.
            Session.waitFor("the hashtags found", () -> List.of("lovelace").equals(hashtags(screen)));

            page(screen, 3);
            this.<GwSearchEntry>results(screen, EntriesResultsFragment.class,
                    e -> e.getId() == ada.id && "Ada Lovelace".equals(e.getMainText()));
            // The person's row draws the name, and its secondary line, which the row fills with nothing, stays empty.
            AtomicReference<List<String>> row = new AtomicReference<>();
            // Atomic holders let the onActivity lambda hand results back to the polling lambda.
            AtomicBoolean below = new AtomicBoolean();
            Session.waitFor("the person's row", () -> {
                screen.onActivity(activity -> {
                    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                        // Only a resumed people page counts, and the list is null for every other
                        // fragment.
                        RecyclerView list = f instanceof EntriesResultsFragment && f.isResumed() ? f.requireView().findViewById(R.id.recycler_view) : null;
                        // Waits until at least one row has been laid out, so the first child is a
                        // drawn row.
                        if (list != null && list.getChildCount() > 0) {
                            View drawn = list.getChildAt(0);
                            row.set(List.of(((TextView) drawn.findViewById(R.id.search_result_tv_main)).getText().toString(),
                                    ((TextView) drawn.findViewById(R.id.search_result_tv_secondary)).getText().toString()));
                            // Records whether the tab strip lies above the drawn row.
                            below.set(Screen.above(activity.findViewById(R.id.tabs), drawn));
                        }
                    }
                });
                return row.get() != null;
            });
            assertEquals(List.of("Ada Lovelace", ""), row.get());
            assertTrue("the row is drawn below the tabs", below.get());
        }
    }

    /**
     * Selects the pager page by index. The page's fragment is resumed only later, so callers wait
     * on it.
     */
    private static void page(ActivityScenario<SearchActivity> screen, int tab) {
        screen.onActivity(activity -> ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(tab));
    }

    /**
     * Returns null while no hashtags page is resumed, and the waitFor's equals treats that as not
     * yet.
     */
    private static List<String> hashtags(ActivityScenario<SearchActivity> screen) {
        AtomicReference<List<String>> shown = new AtomicReference<>();
        screen.onActivity(activity -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof HashtagsResultsFragment && f.isResumed()) {
                    RecyclerView list = f.requireView().findViewById(R.id.recycler_view);
                    // Takes the list the adapter currently shows.
                    shown.set(((SearchHashtagAdapter) list.getAdapter()).getCurrentList());
                }
            }
        });
        return shown.get();
    }

    /** Waits until the shown results of the tab's page hold exactly one item, which passes the check. */
    @SuppressWarnings("unchecked")
    private <T> void results(ActivityScenario<SearchActivity> screen, Class<? extends Fragment> page, Predicate<T> check) {
        // If several fragments match, the last one read wins.
        AtomicReference<List<T>> shown = new AtomicReference<>();
        Session.waitFor("the results of " + page.getSimpleName(), () -> {
            screen.onActivity(activity -> {
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    if (page.isInstance(f) && f.isResumed()) {
                        RecyclerView list = f.requireView().findViewById(R.id.recycler_view);
                        // snapshot() gives the items the paging adapter has loaded so far, and
                        // getItems leaves out placeholders.
                        shown.set(((PagingDataAdapter<T, ?>) list.getAdapter()).snapshot().getItems());
                    }
                }
            });
            // Keeps waiting until exactly one item is shown and it passes the check. Two matches,
            // for example, never pass, so the wait runs to its limit.
            return shown.get() != null && shown.get().size() == 1 && check.test(shown.get().get(0));
        });
    }
}
