/*
 * Runs three searches on one screen against the server's seeded opportunities and reads the
 * results list after each. search waits for the keywords field, fills it, idles and taps find.
 * shows checks for text inside the results list only. Between searches the top bar's field is
 * tapped to bring the form back. The second search must lay out three tabs with scholarships
 * second, and the third must show the empty message instead of the earlier job.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * Searching opportunities by keywords (OpportunitySearchActivity): the results draw the jobs the
 * server holds whose words match, under tabs, one for each kind of result, whose scholarships tab
 * lists the scholarship found; a search that matches none draws the empty state instead.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OpportunitySearchActivityTest extends WithServer {

    @Test
    public void theResultsAreTheOpportunitiesMatchingTheKeywordsByKind() {
        Session.logIn(server);

        try (ActivityScenario<OpportunitySearchActivity> screen = ActivityScenario.launch(
                OpportunitySearchActivity.newInstance(ApplicationProvider.getApplicationContext()))) {
            AtomicReference<RecyclerView> list = new AtomicReference<>();
            // The results list is looked up once and reused for every later search.
            screen.onActivity(a -> list.set(a.findViewById(R.id.recyclerview)));
            search(screen, "developer");
            Session.waitFor("the matching job", () -> shows(screen, "Junior developer"));

            // Tapping the top bar's field brings the search form back, and search waits for it
            // before typing.
            screen.onActivity(a -> a.findViewById(R.id.topBarSearchEditText).performClick());
            search(screen, "leaders");
            AtomicReference<TabLayout> tabs = new AtomicReference<>();
            Session.waitFor("the result tabs", () -> {
                // The tabs sit inside the results list, so they are found by type among its
                // children once results arrive.
                tabs.set((TabLayout) Screens.find(list.get(), v -> v instanceof TabLayout));
                return tabs.get() != null;
            });
            // Three tabs, with scholarships at index 1, is the layout these keywords must produce.
            assertEquals(3, tabs.get().getTabCount());
            assertEquals("Scholarships", String.valueOf(tabs.get().getTabAt(1).getText()));
            // The tab's own view is clicked as a user would, selecting index 1, the scholarships
            // tab checked just above.
            screen.onActivity(a -> tabs.get().getTabAt(1).view.performClick());
            // Finding the scholarship's row by its title is the check that this tab lists it.
            Screens.row(list::get, "Future leaders scholarship");

            screen.onActivity(a -> a.findViewById(R.id.topBarSearchEditText).performClick());
            search(screen, "nursing");
            Session.waitFor("the empty results", () -> shows(screen, "No opportunities found"));
            // The earlier job must be gone, so the empty state replaced the results instead of
            // sitting beside them.
            assertFalse(shows(screen, "Junior developer"));
        }
    }

    /** Types the keywords in the search form's field and taps its find button. */
    private static void search(ActivityScenario<OpportunitySearchActivity> screen, String keywords) {
        // The form may still be laying out after a tap, so the keywords field is polled for before
        // typing.
        Session.waitFor("the search form", () -> {
            boolean[] found = {false};
            screen.onActivity(a -> found[0] = a.findViewById(R.id.opty_search_start_et_keywords) != null);
            return found[0];
        });
        screen.onActivity(a -> ((EditText) a.findViewById(R.id.opty_search_start_et_keywords)).setText(keywords));
        // Idling lets work queued by the text change run before find is tapped.
        Session.idle();
        screen.onActivity(a -> a.findViewById(R.id.opty_search_btn_find).performClick());
    }

    /**
     * Looks only inside the results list, so text in the form or the top bar does not count.
     */
    private static boolean shows(ActivityScenario<OpportunitySearchActivity> screen, String text) {
        boolean[] shown = {false};
        screen.onActivity(a -> {
            View list = a.findViewById(R.id.recyclerview);
            shown[0] = Session.shows(list, text);
        });
        return shown[0];
    }
}
