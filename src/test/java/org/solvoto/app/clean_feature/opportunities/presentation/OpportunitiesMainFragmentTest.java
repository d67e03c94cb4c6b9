package org.solvoto.app.clean_feature.opportunities.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;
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
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.OpportunitiesAdapter;
import org.solvoto.app.clean_feature.opportunities.presentation.model.OpportunityType;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.tools.dagger.Injector;

/**
 * The opportunities screen (OpportunityActivity with OpportunitiesMainFragment): with job
 * preferences set, it loads its job section from the server's recommended jobs; the save button of
 * a job saves it for the user, so it is marked saved and the saved list holds it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OpportunitiesMainFragmentTest extends WithServer {

    @Test
    public void theJobsLoadAndOneIsSaved() throws Exception {
        Session.logIn(server);
        // The preferences the user chose earlier on the job preferences screen.
        Screens.asTheUser(server, "PUT", "job_preference", "{\"fields_of_work\":[\"engineering\"],"
                + "\"locations\":[{\"formatted_address\":\"Geneva, Switzerland\",\"locality\":\"Geneva\",\"country\":\"Switzerland\"}],"
                + "\"content_types\":[\"solvoto_job\",\"scholarship\",\"hs_opportunity\"]}");

        try (ActivityScenario<OpportunityActivity> scenario = ActivityScenario.launch(
                OpportunityActivity.Companion.newInstance(ApplicationProvider.getApplicationContext()))) {
            AtomicReference<OpportunitiesMainFragment> screen = new AtomicReference<>();
            scenario.onActivity(activity -> screen.set((OpportunitiesMainFragment)
                    activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)));
            OpportunitiesAdapter jobs = screen.get().opportunitiesAdapters.stream()
                    .filter(a -> a.getType() == OpportunityType.Job.INSTANCE).findFirst().get();
            Session.waitFor("the jobs", () -> jobs.getItemCount() > 0);
            // The title, one job (the server holds one), and the view-all row.
            assertEquals(3, jobs.getItemCount());

            // The first job row of the list, as the user scrolls to it.
            AtomicReference<View> row = new AtomicReference<>();
            scenario.onActivity(activity -> row.set(Screens.find(activity.<RecyclerView>findViewById(R.id.opty_rv),
                    view -> view.findViewById(R.id.opty_list_item_tv_saved) != null)));
            assertNotNull(row.get());
            assertEquals("Junior developer", ((TextView) row.get().findViewById(R.id.opty_list_item_tv_title)).getText().toString());
            View save = row.get().findViewById(R.id.opty_list_item_tv_saved);
            OpportunityClientType client = Injector.getConnectedComponent().provideConnectedEnvironment().opportunityClient();
            assertTrue(saved(client).isEmpty());
            save.performClick();

            Session.waitFor("the saved job", () -> !saved(client).isEmpty());
            GwCareerOpportunity job = saved(client).get(0).getOpportunity();
            assertEquals("Junior developer", job.getTitle());
            Session.waitFor("the saved mark", () -> Injector.getAppComponent().provideStore().outputs().jobsState()
                    .isOpportunitySaved(job.getId()));
        }
    }

    /** The saved list, as the saved opportunities screen loads it. */
    private static List<GwUserCareerOpportunity> saved(OpportunityClientType client) {
        return client.fetchSavedOpportunities(null, 10).blockingFirst().getPayload().getCareerOpportunities();
    }
}
