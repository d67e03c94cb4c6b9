package org.solvoto.app.rx.domain.opportunity.activities;

import static org.junit.Assert.assertEquals;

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
 * The job preferences screen (OpportunityUniYpPreferencesActivity) left without an edit: going
 * back closes it with RESULT_CANCELED and sends no save, so what the server holds stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class JobPreferencesUnchangedTest extends WithServer {

    @Test
    public void leavingWithoutAnEditSavesNothing() throws Exception {
        Session.logIn(server);
        asTheUser("PUT", "{\"fields_of_work\":[\"engineering\"],\"remote\":false,"
                + "\"locations\":[{\"formatted_address\":\"Geneva, Switzerland\",\"locality\":\"Geneva\",\"country\":\"Switzerland\"}],"
                + "\"content_types\":[\"solvoto_job\",\"scholarship\"]}");

        try (ActivityScenario<OpportunityUniYpPreferencesActivity> scenario = ActivityScenario.launchActivityForResult(
                OpportunityUniYpPreferencesActivity.class)) {
            AtomicReference<OpportunityUniYpPreferencesViewModel> vm = new AtomicReference<>();
            scenario.onActivity(a -> vm.set(ReflectionHelpers.getField(a, "viewModel")));
            TestObserver<List<GwLocation>> locations = vm.get().outputs.locations().test();
            Session.waitFor("the saved preferences", () -> last(locations).size() == 1);
            scenario.onActivity(Activity::onBackPressed);

            Session.waitFor("the screen to close", () -> {
                try {
                    return scenario.getResult() != null;
                } catch (RuntimeException stillOpen) {
                    return false;
                }
            });
            assertEquals(Activity.RESULT_CANCELED, scenario.getResult().getResultCode());
        }
        JsonNode kept = asTheUser("GET", "{}");
        assertEquals("[\"solvoto_job\",\"scholarship\"]", kept.get("content_types").toString());
        assertEquals("[\"engineering\"]", kept.get("fields_of_work").toString());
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
