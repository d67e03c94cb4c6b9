/*
 * Seeds two locations with remote off on the server, opens the preferences screen for a result and
 * drives its view model directly. Once the seeded values are in, one location chip is removed,
 * remote is turned on and back is pressed. The test waits for the scenario's result and expects
 * RESULT_OK. It then reads the preferences back to confirm that the edits were saved and the field
 * of work stayed.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
 * The job preferences screen (OpportunityUniYpPreferencesActivity): it shows the preferences the
 * server holds; a location chip removed and the remote switch turned on are saved when the user
 * goes back, and the screen closes with an OK result.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OpportunityUniYpPreferencesActivityTest extends WithServer {

    @Test
    public void anEditedPreferenceIsSavedOnTheWayBack() throws Exception {
        Session.logIn(server);
        // Two locations give one to remove and one to keep, and remote starting false lets the
        // switch change be seen.
        Screens.asTheUser(server, "PUT", "job_preference", "{\"fields_of_work\":[\"engineering\"],\"remote\":false,\"open_to_opportunity\":true,"
                + "\"locations\":[{\"formatted_address\":\"Geneva, Switzerland\",\"locality\":\"Geneva\",\"country\":\"Switzerland\"},"
                + "{\"formatted_address\":\"Zurich, Switzerland\",\"locality\":\"Zurich\",\"country\":\"Switzerland\"}],"
                + "\"content_types\":[\"solvoto_job\"]}");

        try (ActivityScenario<OpportunityUniYpPreferencesActivity> scenario = ActivityScenario.launchActivityForResult(
                OpportunityUniYpPreferencesActivity.class)) {
            AtomicReference<OpportunityUniYpPreferencesViewModel> vm = new AtomicReference<>();
            // The view model is a private field of the activity and is read by reflection.
            scenario.onActivity(a -> vm.set(ReflectionHelpers.getField(a, "viewModel")));
            TestObserver<List<GwLocation>> locations = vm.get().outputs.locations().test();
            // The fetched values are given out one by one on another thread, the scholarships switch last; an
            // edit before that would be overwritten.
            TestObserver<Boolean> fetched = vm.get().outputs.isScholarshipsVisible().test();
            // The two seeded locations are waited for together with the first scholarships value.
            Session.waitFor("the saved locations", () -> last(locations).size() == 2 && fetched.valueCount() > 0);
            // The chip text equals the formatted address, which is why the removal below names
            // Zurich by its full address.
            assertEquals("Geneva, Switzerland", last(locations).get(0).getShortText());

            // What the chip's close icon and the remote switch send.
            vm.get().onChipRemoved("pref_location", "Zurich, Switzerland");
            vm.get().onSwitchTapped("remote", true);
            // Leaving without an edit closes with RESULT_CANCELED; after these edits the screen is
            // expected to close with RESULT_OK.
            scenario.onActivity(Activity::onBackPressed);

            // getResult throws until the activity finishes, so the throw counts as still open and
            // the wait retries.
            Session.waitFor("the screen to close", () -> {
                try {
                    return scenario.getResult() != null;
                } catch (RuntimeException stillOpen) {
                    return false;
                }
            });
            assertEquals(Activity.RESULT_OK, scenario.getResult().getResultCode());
        }
        JsonNode saved = Screens.asTheUser(server, "GET", "job_preference", "{}");
        assertTrue(saved.get("remote").asBoolean());
        assertEquals(1, saved.get("locations").size());
        // Geneva must be the location left, with remote now true and the single field of work
        // unchanged.
        assertEquals("Geneva", saved.get("locations").get(0).get("locality").asText());
        assertEquals("engineering", saved.get("fields_of_work").get(0).asText());
        assertEquals(1, saved.get("fields_of_work").size());
    }

    /**
     * Returns the latest emitted value, or null before the first emission.
     */
    private static <T> T last(TestObserver<T> observer) {
        return observer.values().isEmpty() ? null : observer.values().get(observer.valueCount() - 1);
    }
}
