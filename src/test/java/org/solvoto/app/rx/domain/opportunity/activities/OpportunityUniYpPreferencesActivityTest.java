package org.solvoto.app.rx.domain.opportunity.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.reactivex.observers.TestObserver;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.domain.opportunity.viewmodels.OpportunityUniYpPreferencesViewModel;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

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
        asTheUser("PUT", "{\"fields_of_work\":[\"engineering\"],\"remote\":false,\"open_to_opportunity\":true,"
                + "\"locations\":[{\"formatted_address\":\"Geneva, Switzerland\",\"locality\":\"Geneva\",\"country\":\"Switzerland\"},"
                + "{\"formatted_address\":\"Zurich, Switzerland\",\"locality\":\"Zurich\",\"country\":\"Switzerland\"}],"
                + "\"content_types\":[\"solvoto_job\"]}");

        try (ActivityScenario<OpportunityUniYpPreferencesActivity> scenario = ActivityScenario.launchActivityForResult(
                OpportunityUniYpPreferencesActivity.class)) {
            AtomicReference<OpportunityUniYpPreferencesViewModel> vm = new AtomicReference<>();
            scenario.onActivity(a -> vm.set(ReflectionHelpers.getField(a, "viewModel")));
            TestObserver<List<GwLocation>> locations = vm.get().outputs.locations().test();
            Session.waitFor("the saved locations", () -> last(locations).size() == 2);
            assertEquals("Geneva, Switzerland", last(locations).get(0).getShortText());

            // What the chip's close icon and the remote switch send.
            vm.get().onChipRemoved("pref_location", "Zurich, Switzerland");
            vm.get().onSwitchTapped("remote", true);
            scenario.onActivity(Activity::onBackPressed);

            Session.waitFor("the screen to close", () -> {
                try {
                    return scenario.getResult() != null;
                } catch (RuntimeException stillOpen) {
                    return false;
                }
            });
            assertEquals(Activity.RESULT_OK, scenario.getResult().getResultCode());
        }
        JsonNode saved = asTheUser("GET", "{}");
        assertTrue(saved.get("remote").asBoolean());
        assertEquals(1, saved.get("locations").size());
        assertEquals("Geneva", saved.get("locations").get(0).get("locality").asText());
        assertEquals("engineering", saved.get("fields_of_work").get(0).asText());
        assertEquals(1, saved.get("fields_of_work").size());
    }

    private static <T> T last(TestObserver<T> observer) {
        return observer.values().isEmpty() ? null : observer.values().get(observer.valueCount() - 1);
    }

    /** The user's job preferences on the server, read or written with the token the app holds. */
    private static JsonNode asTheUser(String verb, String params) throws Exception {
        String token = SharedPreferencesTokenHelper.getAuthToken(ApplicationProvider.getApplicationContext());
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"verb\":\"" + verb + "\",\"resource\":\"job_preference\",\"params\":" + params + "}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new ObjectMapper().readTree(in).get("payload");
        }
    }
}
