/*
 * Checks, against a test server, that the requested company screen keeps a website typed with
 * https as it is. The screen is opened directly for a result with no company given. The test types
 * the name and website, pauses, then gives a location through a stubbed place picker result. After
 * saving, it waits for the screen to finish. It reads the company handed back in the result extras
 * and compares its website with the typed text.
 */
package org.solvoto.app.rx.domain.me.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.model.entity.RequestedPartner;

/**
 * A requested company's website typed with https (RequestCompanyActivity) is kept as typed: no
 * http prefix is put in front of it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RequestCompanyWebsiteTest extends WithServer {

    @Test
    public void anHttpsWebsiteIsKeptAsTyped() throws InterruptedException {
        Session.logIn(server);
        Application app = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<RequestCompanyActivity> request = ActivityScenario.launchActivityForResult(
                RequestCompanyActivity.newInstance(app, null, null))) {
            Session.idle();
            request.onActivity(activity -> {
                ((EditText) activity.findViewById(R.id.et_company_name)).setText("Acme Robotics");
                ((EditText) activity.findViewById(R.id.et_company_website)).setText("https://acme.example");
            });
            Thread.sleep(1000); // the screen takes the name and website once the typing pauses
            AtomicReference<ShadowActivity.IntentForResult> place = new AtomicReference<>();
            // Tapping the location field records a picker start for a result without running any
            // picker.
            request.onActivity(activity -> activity.findViewById(R.id.et_company_location).performClick());
            Session.idle();
            // The recorded intent is needed so the stubbed answer below is matched to this
            // request.
            request.onActivity(activity -> place.set(shadowOf(activity).getNextStartedActivityForResult()));
            // The location is given as in the full company flow, with only the place text extra in
            // the stubbed result.
            request.onActivity(activity -> shadowOf(activity).receiveResult(place.get().intent, Activity.RESULT_OK,
                    new Intent().putExtra("places_place_text", "Lisbon, Portugal")));
            Session.idle();
            request.onActivity(activity -> activity.findViewById(R.id.actionBarSave).performClick());
            AtomicReference<Boolean> done = new AtomicReference<>(false);
            // The result is set when the screen finishes, so the wait checks isFinishing before
            // the result is read.
            Session.waitFor("the requested company", () -> {
                request.onActivity(activity -> done.set(activity.isFinishing()));
                return done.get();
            });
            // The saved company comes back as a Parcelable under the search result extra key, so
            // the website can be checked without the server.
            RequestedPartner company = request.getResult().getResultData()
                    .getParcelableExtra("org.solvoto.search_result_requested");
            // Any prefix added to the typed https address would make this comparison fail.
            assertEquals("https://acme.example", company.getWebsite());
        }
    }
}
