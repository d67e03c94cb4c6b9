/*
 * Seeds the user's job preferences on the server and opens the preferences screen for a result. It
 * waits until the screen's view model has emitted the one seeded location, so the screen has
 * loaded first. Back is then pressed with no edit. The test waits for the scenario to report a
 * result, expects RESULT_CANCELED, and reads the preferences back to check that content types and
 * fields of work still match the seed.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.test.core.app.ActivityScenario;

import com.fasterxml.jackson.databind.JsonNode;

import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.domain.opportunity.viewmodels.OpportunityUniYpPreferencesViewModel;
import org.solvoto.app.rx.model.entity.GwLocation;

/**
 * The job preferences screen (OpportunityUniYpPreferencesActivity) left without an edit: going
 * back closes it with RESULT_CANCELED and sends no save, so what the server holds stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class JobPreferencesUnchangedTest extends WithServer {

    @Test
    public void leavingWithoutAnEditSavesNothing() throws Exception {
        Session.logIn(server);
        // One location and two content types are seeded, so the reads afterwards have distinct
        // values to compare against.
        Screens.asTheUser(server, "PUT", "job_preference", "{\"fields_of_work\":[\"engineering\"],\"remote\":false,"
                + "\"locations\":[{\"formatted_address\":\"Geneva, Switzerland\",\"locality\":\"Geneva\",\"country\":\"Switzerland\"}],"
                + "\"content_types\":[\"solvoto_job\",\"scholarship\"]}");

        try (ActivityScenario<OpportunityUniYpPreferencesActivity> scenario = ActivityScenario.launchActivityForResult(
                OpportunityUniYpPreferencesActivity.class)) {
            AtomicReference<OpportunityUniYpPreferencesViewModel> vm = new AtomicReference<>();
            // The view model is a private field of the activity and is read by reflection.
            scenario.onActivity(a -> vm.set(ReflectionHelpers.getField(a, "viewModel")));
            // test() subscribes a recording observer, so each emitted location list can be
            // inspected.
            TestObserver<List<GwLocation>> locations = vm.get().outputs.locations().test();
            // Pressing back before this emission would exercise a screen that had not yet loaded
            // the saved values.
            Session.waitFor("the saved preferences", () -> last(locations).size() == 1);
            scenario.onActivity(Activity::onBackPressed);

            // getResult throws while the activity has not finished, so the throw is taken to mean
            // still open and the wait retries.
            Session.waitFor("the screen to close", () -> {
                try {
                    return scenario.getResult() != null;
                } catch (RuntimeException stillOpen) {
                    return false;
                }
            });
            assertEquals(Activity.RESULT_CANCELED, scenario.getResult().getResultCode());
        }
        JsonNode kept = Screens.asTheUser(server, "GET", "job_preference", "{}");
        // toString of a Jackson array gives compact JSON, so order and spelling must match the
        // seed exactly.
        assertEquals("[\"solvoto_job\",\"scholarship\"]", kept.get("content_types").toString());
        assertEquals("[\"engineering\"]", kept.get("fields_of_work").toString());
    }

    /**
     * Returns the latest emitted value, or null before the first emission.
     */
    private static <T> T last(TestObserver<T> observer) {
        return observer.values().isEmpty() ? null : observer.values().get(observer.valueCount() - 1);
    }
}
