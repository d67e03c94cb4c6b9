package org.solvoto.app.rx.domain.opportunity.activities;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * Searching opportunities by keywords: the results list draws the jobs the server holds whose
 * words match, and a search that matches none draws the empty state instead of them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OpportunitySearchActivityTest extends WithServer {

    @Test
    public void theResultsAreTheOpportunitiesMatchingTheKeywords() {
        Session.logIn(server);

        try (ActivityScenario<OpportunitySearchActivity> screen = ActivityScenario.launch(OpportunitySearchActivity.class)) {
            search(screen, "developer");
            Session.waitFor("the matching job", () -> shows(screen, "Junior developer"));

            screen.onActivity(a -> a.findViewById(R.id.topBarSearchEditText).performClick());
            search(screen, "nursing");
            Session.waitFor("the empty results", () -> shows(screen, "No opportunities found"));
            assertFalse(shows(screen, "Junior developer"));
        }
    }

    /** Types the keywords in the search form's field and taps its find button. */
    private static void search(ActivityScenario<OpportunitySearchActivity> screen, String keywords) {
        Session.waitFor("the search form", () -> {
            boolean[] found = {false};
            screen.onActivity(a -> found[0] = a.findViewById(R.id.opty_search_start_et_keywords) != null);
            return found[0];
        });
        screen.onActivity(a -> ((EditText) a.findViewById(R.id.opty_search_start_et_keywords)).setText(keywords));
        Session.idle();
        screen.onActivity(a -> a.findViewById(R.id.opty_search_btn_find).performClick());
    }

    private static boolean shows(ActivityScenario<OpportunitySearchActivity> screen, String text) {
        boolean[] shown = {false};
        screen.onActivity(a -> {
            View list = a.findViewById(R.id.recyclerview);
            shown[0] = Session.shows(list, text);
        });
        return shown[0];
    }
}
