/*
 * Checks the notification centre's follow-request rows against the server. One user makes their
 * account private, and two others send that user follow requests. The test then logs in as the
 * private user and opens the screen. Accepting the first request must make that follower
 * "following" on the server and remove their row while the second row stays. Tapping the second
 * row must clear that notification's is_new flag on the server. Once the screen has closed, no
 * notification authored by the accepted follower may remain.
 */
package org.solvoto.app.rx.domain.notificationCenter.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.test.core.app.ActivityScenario;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * The notification centre's rows: two follow requests are drawn with their text and buttons;
 * accepting one follows on the server and its row goes, tapping the other marks it read.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NotificationCenterRowsTest extends WithServer {

    @Test
    public void requestsAreDrawnAcceptedAndMarkedRead() {
        // nanoTime gives this sign-up an address of its own, so logging in with it below picks
        // exactly this user.
        String email = "pia" + System.nanoTime() + "@example.com";
        ServerUser pia = ServerUser.signUp(server, "Pia Private", email);
        // The private setting is what makes the incoming follows arrive as requests for this user
        // to accept.
        pia.call("PUT", "user", ServerUser.params().put("occupation", "university").put("privacy", "private"));
        ServerUser finn = ServerUser.signUp(server, "Finn Follower");
        ServerUser fay = ServerUser.signUp(server, "Fay Follower");
        finn.call("POST", "follow_request", ServerUser.params().put("followed_id", pia.id));
        fay.call("POST", "follow_request", ServerUser.params().put("followed_id", pia.id));
        // Logging in after both requests means the screen's first load has both rows.
        Session.logIn(server, email, Session.PASSWORD);

        try (ActivityScenario<NotificationCenterActivity> screen = ActivityScenario.launch(NotificationCenterActivity.class)) {
            View finnRow = Screen.row(screen, R.id.recyclerview, "Finn Follower");
            screen.onActivity(a -> {
                assertTrue(Screen.texts(finnRow).contains("follow"));
                // btn_notif_left acts as accept here, as the server check right after it shows.
                finnRow.findViewById(R.id.btn_notif_left).performClick();
            });
            // The follower's view of the user is checked by looking for the status pair in the raw
            // JSON text, so the match relies on the server writing it with no spaces.
            Session.waitFor("Finn following on the server", () -> finn.call("GET", "user", ServerUser.params().put("user_id", pia.id))
                    .toString().contains("\"status\":\"following\""));
            Session.waitFor("Finn's row gone", () -> {
                AtomicReference<String> shown = new AtomicReference<>();
                screen.onActivity(a -> shown.set(Screen.texts(a.findViewById(R.id.recyclerview))));
                // Both conditions must hold, so the wait can't pass on an empty or unloaded list.
                return !shown.get().contains("Finn Follower") && shown.get().contains("Fay Follower");
            });

            View fayRow = Screen.row(screen, R.id.recyclerview, "Fay Follower");
            screen.onActivity(a -> fayRow.performClick());
            Session.waitFor("Fay's notification read on the server", () -> {
                for (JsonNode n : pia.call("GET", "notifications", ServerUser.params())) {
                    // The first notification by the second follower decides the result; the wait
                    // keeps going while none is found.
                    if (n.path("author_id").asLong() == fay.id) return !n.path("is_new").asBoolean();
                }
                return false;
            });
        }
        // This check runs after the scenario has closed, and it matches the raw text "author_id":
        // followed by the accepted follower's id.
        assertFalse(pia.call("GET", "notifications", ServerUser.params()).toString().contains("\"author_id\":" + finn.id));
    }
}
