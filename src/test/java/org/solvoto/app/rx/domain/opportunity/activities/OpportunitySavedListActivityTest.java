/*
 * Finds the seeded job by title, saves it for the user directly on the server, then opens the
 * saved list. The test waits on the app's jobs state until that job is marked saved. It locates
 * the row in the list, checks its title and clicks its saved mark. The same jobs state must then
 * turn the flag off, and the server's list of saved jobs must be empty once the screen has closed.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;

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
import org.solvoto.app.rx.store.state.output.JobsOutputs;
import org.solvoto.app.tools.dagger.Injector;

/**
 * The saved opportunities screen (OpportunitySavedListActivity): it lists the job the user saved,
 * marked saved; its save mark unsaves it, so the server no longer lists it as saved and the app no
 * longer marks it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OpportunitySavedListActivityTest extends WithServer {

    @Test
    public void theSavedMarkUnsavesTheJob() throws Exception {
        Session.logIn(server);
        long job = -1;
        // The id is picked by title among the job opportunities. If no title matches, job stays
        // -1.
        for (JsonNode o : Screens.asTheUser(server, "GET", "opportunities", "{\"type\":[\"job\"]}").get("opportunities")) {
            if ("Junior developer".equals(o.get("title").asText())) job = o.get("id").asLong();
        }
        // Saved earlier, from the opportunities screen.
        Screens.asTheUser(server, "POST", "user_opportunity", "{\"opportunity_id\":" + job + ",\"user_status\":\"saved\",\"source\":\"manual\"}");
        // The jobs state is read from the app-wide store the injector provides, so the waits
        // observe what the app marks, not only the server.
        JobsOutputs jobs = Injector.getAppComponent().provideStore().outputs().jobsState();

        try (ActivityScenario<OpportunitySavedListActivity> scenario = ActivityScenario.launch(
                OpportunitySavedListActivity.newInstance(ApplicationProvider.getApplicationContext()))) {
            // A final copy of job, because the lambdas below capture it.
            long id = job;
            // The saved flag is awaited before the row is searched, so the list has had time to
            // receive the server's data.
            Session.waitFor("the saved mark", () -> jobs.isOpportunitySaved(id));
            View row = row(scenario);
            assertNotNull(row);
            assertEquals("Junior developer", ((TextView) row.findViewById(R.id.opty_list_item_tv_title)).getText().toString());

            row.findViewById(R.id.opty_list_item_tv_saved).performClick();
            // The flag must turn off in the app's state after the click, before the server is
            // checked.
            Session.waitFor("the unsaved mark", () -> !jobs.isOpportunitySaved(id));
        }
        // Read after the scenario closes. An empty saved jobs list shows that the unsave reached
        // the server.
        assertEquals(0, Screens.asTheUser(server, "GET", "user_opportunities",
                "{\"user_status\":[\"saved\"],\"type\":[\"job\"]}").get("user_opportunities").size());
    }

    /** The first opportunity row of the list, laid out as the user scrolls to it. */
    private static View row(ActivityScenario<OpportunitySavedListActivity> scenario) {
        // Polls until Screens.find returns a child of the list that holds a saved-mark view.
        // Children without one are passed over.
        AtomicReference<View> row = new AtomicReference<>();
        Session.waitFor("the saved job's row", () -> {
            scenario.onActivity(activity -> row.set(Screens.find(activity.<RecyclerView>findViewById(R.id.saved_opty_list_rv),
                    view -> view.findViewById(R.id.opty_list_item_tv_saved) != null)));
            return row.get() != null;
        });
        return row.get();
    }
}
