/*
 * Works the high-school preferences screen through its view model and treats the server as the
 * record of what was saved. The first scenario adds subjects through a faked picker result, turns
 * on the scholarships switch, then goes back. The second reopens the screen, checks that the
 * subjects return as the picked names, removes the seeded city and checks that the other lists
 * survive. open launches for a result and blocks until the city list has emitted, and viewModel
 * pulls out the private view model, so both scenarios act only once loaded.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ActivityScenario;

import com.fasterxml.jackson.databind.JsonNode;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.domain.opportunity.viewmodels.OpportunityHsPreferencesViewModel;

/**
 * The high-school preferences screen (OpportunityHsPreferencesActivity): two subjects picked, then
 * a switch turned on and the screen left; the server keeps the subjects with the switch, and the
 * screen reopened shows them. A city removed there keeps the subjects, fields of work and industries.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OpportunityHsPreferencesActivityTest extends WithServer {

    @Test
    public void pickedSubjectsOutlastASwitchSavedOnTheWayBack() {
        Session.logIn(server);
        // Fields of work, industries and one city are seeded, so the final check can see they
        // outlive the edits.
        Screens.asTheUser(server, "PUT", "job_preference", "{\"fields_of_work\":[\"engineering\"],\"industries\":[\"technology\"],"
                + "\"locations\":[{\"locality\":\"Bern\",\"country\":\"Switzerland\"}]}");
        try (ActivityScenario<OpportunityHsPreferencesActivity> screen = open()) {
            OpportunityHsPreferencesViewModel vm = viewModel(screen);
            // What the subjects row's add button and the subject picker's answer send.
            vm.onAddChipsClick("pref_subjects");
            // The add call starts the subject picker for a result. Idling lets that start be
            // recorded before the shadow is asked for it.
            Session.idle();
            AtomicReference<ShadowActivity.IntentForResult> picker = new AtomicReference<>();
            screen.onActivity(a -> picker.set(shadowOf(a).getNextStartedActivityForResult()));
            // The picker's answer is faked as a list of display names under the extra key that
            // carries the selection back.
            screen.onActivity(a -> shadowOf(a).receiveResult(picker.get().intent, Activity.RESULT_OK, new Intent()
                    .putStringArrayListExtra("org.solvoto.search_result_selected", new ArrayList<>(Arrays.asList("Mathematics", "Biology")))));
            // Subjects reach the server as soon as they are picked, before any exit, so the server
            // is polled until it holds two.
            Session.waitFor("the subjects stored", () -> Screens.asTheUser(server, "GET", "job_preference", "{}").get("subjects").size() == 2);
            vm.onSwitchTapped("scholarships", true);
            screen.onActivity(Activity::onBackPressed);
            // One content type on the server confirms the switch was saved on the way back.
            Session.waitFor("the switch stored", () -> Screens.asTheUser(server, "GET", "job_preference", "{}").get("content_types").size() == 1);
        }
        // The server holds codes rather than the picked names: Mathematics is stored as math and
        // Biology as biology.
        assertEquals("[\"math\",\"biology\"]", Screens.asTheUser(server, "GET", "job_preference", "{}").get("subjects").toString());
        try (ActivityScenario<OpportunityHsPreferencesActivity> screen = open()) {
            TestObserver<HashSet<String>> subjects = viewModel(screen).outputs.subjects().test();
            // On reopening, the codes come back as display names. They are compared as a set, so
            // order does not matter.
            Session.waitFor("the subjects shown", () -> subjects.values().get(subjects.valueCount() - 1)
                    .equals(new HashSet<>(Arrays.asList("Mathematics", "Biology"))));
            // What the city chip's close icon sends.
            viewModel(screen).onChipRemoved("pref_location", "Bern");
            // Removing the only city leaves locations empty. The read after the scenario checks
            // that this save did not drop the other lists.
            Session.waitFor("the city removed", () -> Screens.asTheUser(server, "GET", "job_preference", "{}").get("locations").size() == 0);
        }
        JsonNode stored = Screens.asTheUser(server, "GET", "job_preference", "{}");
        // Joining the three arrays into one string lets a single assertion show all of them on
        // failure.
        assertEquals("[\"math\",\"biology\"] [\"engineering\"] [\"technology\"]",
                stored.get("subjects") + " " + stored.get("fields_of_work") + " " + stored.get("industries"));
    }

    /** Opens the screen and waits until it has loaded the preferences (the last thing it shows is the cities). */
    private static ActivityScenario<OpportunityHsPreferencesActivity> open() {
        ActivityScenario<OpportunityHsPreferencesActivity> screen = ActivityScenario.launchActivityForResult(OpportunityHsPreferencesActivity.class);
        // test() records each emission, so valueCount rises above zero once the cities have been
        // delivered.
        TestObserver<HashSet<String>> cities = viewModel(screen).outputs.cityList().test();
        Session.waitFor("the preferences loaded", () -> cities.valueCount() > 0);
        // The extra idle runs any work queued after that emission before the caller acts.
        Session.idle();
        return screen;
    }

    /**
     * Reads the private viewModel field from the scenario's current activity and hands it out of
     * the lambda.
     */
    private static OpportunityHsPreferencesViewModel viewModel(ActivityScenario<OpportunityHsPreferencesActivity> screen) {
        AtomicReference<OpportunityHsPreferencesViewModel> vm = new AtomicReference<>();
        screen.onActivity(a -> vm.set(ReflectionHelpers.getField(a, "viewModel")));
        return vm.get();
    }
}
