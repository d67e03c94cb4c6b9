/*
 * Walks the whole flow of adding a job at a company the app doesn't know, against a test server.
 * Robolectric only records the activities started for a result, so the test launches each one
 * itself from the recorded intent. It then hands the result back to the starter with
 * receiveResult. The chain is the job form, then the company search, then the requested company
 * screen, then the stubbed place picker. Results flow back up in reverse order, and saving the
 * form is checked on the server.
 */
package org.solvoto.app.rx.domain.me.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowActivity;
import org.solvoto.app.R;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * Adding a job at a company the app doesn't know (AddResumeItemActivity, from the Experience
 * tab's work header): the company search offers to add it; the requested company's screen
 * (RequestCompanyActivity) geocodes the place picked as its location; the job saved carries the
 * requested company with that location.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RequestCompanyActivityTest extends WithServer {

    @Test
    public void aJobIsAddedAtARequestedCompany() throws InterruptedException {
        Session.logIn(server);
        Application app = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<AddResumeItemActivity> form = ActivityScenario.launch(
                AddResumeItemActivity.startAddResumeItemActivity(app, "company", ""))) {
            // Idling first lets the form finish its setup before its fields are touched.
            Session.idle();
            form.onActivity(activity -> ((EditText) activity.findViewById(R.id.et_job_title)).setText("Robotics tutor"));
            // The returned intent is kept because the search's result must later be delivered back
            // with that same intent.
            ShadowActivity.IntentForResult search = tap(form, R.id.et_company_name);

            Instrumentation.ActivityResult company;
            // The search screen is launched by hand from the recorded intent, since Robolectric
            // does not start it.
            try (ActivityScenario<Activity> companies = ActivityScenario.launchActivityForResult(search.intent)) {
                Session.idle();
                companies.onActivity(activity -> ((EditText) activity.findViewById(R.id.et_search)).setText("Acme Robotics"));
                // The supplier reads the list again on each call, so the row lookup can retry
                // while search results arrive.
                View add = Screens.row(() -> {
                    AtomicReference<RecyclerView> list = new AtomicReference<>();
                    companies.onActivity(activity -> list.set(activity.findViewById(R.id.recycler_view)));
                    return list.get();
                }, app.getString(R.string.lbl_add_your_company));
                // Tapping the add row's call-to-action starts the requested company screen for a
                // result.
                ShadowActivity.IntentForResult request = tap(companies, add.findViewById(R.id.tv_cta));
                Instrumentation.ActivityResult requested = request(request.intent);
                // Feeding the result back with the original intent lets the search screen match it
                // to its pending request.
                companies.onActivity(activity -> shadowOf(activity).receiveResult(request.intent,
                        requested.getResultCode(), requested.getResultData()));
                Session.idle();
                // Read before the scenario closes; this is the result the search screen finished
                // with, which the form receives next.
                company = companies.getResult();
            }
            // Delivering the search's result to the form fills in the company that the save below
            // stores.
            form.onActivity(activity -> shadowOf(activity).receiveResult(search.intent, company.getResultCode(),
                    company.getResultData()));
            Session.idle();
            form.onActivity(activity -> activity.findViewById(R.id.actionBarSave).performClick());
            // Polls the server until exactly one work experience exists, which shows the save went
            // through.
            Session.waitFor("the job stored", () -> Screens.asTheUser(server, "GET", "work_experience", "{}").size() == 1);
        }
        // Reading after the scenario has closed is fine, because the data comes from the server.
        JsonNode job = Screens.asTheUser(server, "GET", "work_experience", "{}").get(0);
        assertEquals("Robotics tutor", job.get("job_title").asText());
        assertEquals("Acme Robotics", job.get("requested_organization").get("name").asText());
        // The locality and country come apart from the single text "Lisbon, Portugal" given to the
        // place picker below.
        assertEquals("Lisbon", job.get("requested_organization").get("location").get("locality").asText());
        assertEquals("Portugal", job.get("requested_organization").get("location").get("country").asText());
    }

    /** The requested company's screen: its name typed, its location picked as "Lisbon, Portugal", then saved. */
    private static Instrumentation.ActivityResult request(Intent intent) throws InterruptedException {
        // Launched from the intent the search screen recorded, so its result can be handed back
        // there.
        try (ActivityScenario<RequestCompanyActivity> request = ActivityScenario.launchActivityForResult(intent)) {
            Session.idle();
            request.onActivity(activity -> ((EditText) activity.findViewById(R.id.et_company_name)).setText("Acme Robotics"));
            Thread.sleep(1000); // the screen takes the name once the typing pauses
            // Tapping the location field only records a picker start; no picker screen runs.
            ShadowActivity.IntentForResult place = tap(request, R.id.et_company_location);
            // The picker's answer is stubbed as a result carrying only the place text extra, which
            // the screen is expected to geocode.
            request.onActivity(activity -> shadowOf(activity).receiveResult(place.intent, Activity.RESULT_OK,
                    new Intent().putExtra("places_place_text", "Lisbon, Portugal")));
            Session.idle();
            request.onActivity(activity -> activity.findViewById(R.id.actionBarSave).performClick());
            // The screen sets its result when it finishes, so the wait checks isFinishing before
            // the result is read.
            AtomicReference<Boolean> done = new AtomicReference<>(false);
            Session.waitFor("the requested company", () -> {
                request.onActivity(activity -> done.set(activity.isFinishing()));
                return done.get();
            });
            // Asserting RESULT_OK here makes a failed save fail at this point, not later when the
            // job is checked.
            assertEquals(Activity.RESULT_OK, request.getResult().getResultCode());
            return request.getResult();
        }
    }

    /**
     * Finds the view by id on the activity's thread, then hands it to the view overload.
     */
    private static ShadowActivity.IntentForResult tap(ActivityScenario<? extends Activity> screen, int view) {
        AtomicReference<View> found = new AtomicReference<>();
        screen.onActivity(activity -> found.set(activity.findViewById(view)));
        return tap(screen, found.get());
    }

    /** Taps the view; returns the screen it opened for a result. */
    private static ShadowActivity.IntentForResult tap(ActivityScenario<? extends Activity> screen, View view) {
        AtomicReference<ShadowActivity.IntentForResult> next = new AtomicReference<>();
        // After the click, idling lets the start request go through before the shadow is asked for
        // it.
        screen.onActivity(activity -> view.performClick());
        Session.idle();
        // The value is null when the tap started nothing for a result.
        screen.onActivity(activity -> next.set(shadowOf(activity).getNextStartedActivityForResult()));
        return next.get();
    }
}
