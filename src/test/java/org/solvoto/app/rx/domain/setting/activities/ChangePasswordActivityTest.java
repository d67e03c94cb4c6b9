/*
 * Runs ChangePasswordActivity against the test server twice. The first time uses a wrong current
 * password: the test waits for the refusal text to appear in the window and checks that the old
 * password still logs in. The second time uses the right one, and the test waits until the new
 * password logs in. After the screen closes, the old password must get 401. Every log-in check
 * goes straight to the server's token route, not through the app.
 */
package org.solvoto.app.rx.domain.setting.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * The older change-password screen (ChangePasswordActivity; the settings row opens the newer
 * RecoverPasswordActivity, and nothing starts this one): its SafetyNet check passes, a wrong
 * current password is refused with its message, the right one changes the password on the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChangePasswordActivityTest extends WithServer {

    @Test
    public void theRightCurrentPasswordChangesIt() throws Exception {
        String email = Session.logIn(server).getEmail();
        Application app = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<ChangePasswordActivity> scenario = ActivityScenario.launch(ChangePasswordActivity.newInstance(app))) {
            Session.idle();
            change(scenario, "Wrong12!x");
            String refused = app.getString(R.string.gw_err_invalid_current_password);
            AtomicBoolean shown = new AtomicBoolean();
            Session.waitFor("the refusal", () -> {
                // The check runs inside onActivity and its answer leaves through the
                // AtomicBoolean, so the poll can read it.
                scenario.onActivity(activity -> shown.set(Screens.shows(activity.getWindow().getDecorView(), refused)));
                return shown.get();
            });
            // A refused change must leave the old password working.
            assertEquals(200, tokenStatus(email, Session.PASSWORD));

            change(scenario, Session.PASSWORD);
            // This is polled because the change is only known to have reached the server once the
            // new password logs in.
            Session.waitFor("the new password", () -> tokenStatus(email, "Fresh56!y") == 200);
        }
        assertEquals(401, tokenStatus(email, Session.PASSWORD));
    }

    /**
     * Fills the current, new and confirm fields, always with Fresh56!y as the new password. It
     * lets the screen settle, then presses Continue.
     */
    private static void change(ActivityScenario<ChangePasswordActivity> scenario, String current) {
        scenario.onActivity(activity -> {
            ((TextView) activity.findViewById(R.id.change_password_et_curent_password)).setText(current);
            ((TextView) activity.findViewById(R.id.change_password_et_new_password)).setText("Fresh56!y");
            ((TextView) activity.findViewById(R.id.change_password_et_confirm)).setText("Fresh56!y");
        });
        Session.idle();
        scenario.onActivity(activity -> activity.findViewById(R.id.change_password_btn_continue).performClick());
    }

    /** The answer of the server's token route to a log-in with this password. */
    private static int tokenStatus(String email, String password) {
        try {
            // Builds the URL from the test server's port on the loopback address, so the request
            // bypasses the app's own client.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api/access_token").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                // The email and password are URL-encoded so that characters such as '@' and '!'
                // survive in the form body.
                out.write(("grant_type=password&scope=login&username=" + URLEncoder.encode(email, "UTF-8")
                        + "&password=" + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode returns 4xx codes such as 401 instead of throwing, so a refused
            // log-in comes back as a number.
            return c.getResponseCode();
        } catch (java.io.IOException e) {
            // Any I/O failure fails the test at once, so callers need not declare IOException.
            throw new AssertionError(e);
        }
    }
}
