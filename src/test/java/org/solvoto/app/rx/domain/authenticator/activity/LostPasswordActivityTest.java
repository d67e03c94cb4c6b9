/*
 * Signs up a user with a known email and opens the lost-password screen. It takes the screen down
 * to CREATED and back to RESUMED, as when the user leaves and returns. It then switches the pager
 * to its second page, types the address, presses continue and waits until the server records a
 * reset link for that user.
 */
package org.solvoto.app.rx.domain.authenticator.activity;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * The lost-password screen after the user has left the app and come back to it: continue on the
 * email tab still asks the server for the reset link of the typed address.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LostPasswordActivityTest extends WithServer {

    @Test
    public void theResetLinkIsAskedForAfterComingBackToTheScreen() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace", "ada.reset@example.com");
        Application app = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<LostPasswordActivity> screen = ActivityScenario.launch(new Intent(app, LostPasswordActivity.class))) {
            Session.idle();
            // Moving to CREATED stops the activity without destroying it, and returning to RESUMED
            // starts it again, so every step below runs on a screen that has gone through onStop
            // and onStart.
            screen.moveToState(Lifecycle.State.CREATED);
            screen.moveToState(Lifecycle.State.RESUMED);
            Session.idle();
            // Page index 1 is the email tab; passing false switches to it at once, without a
            // smooth-scroll animation.
            screen.onActivity(a -> ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1, false));
            Session.idle();
            screen.onActivity(a -> ((EditText) a.findViewById(R.id.etEmail)).setText("ada.reset@example.com"));
            Session.idle();
            screen.onActivity(a -> a.findViewById(R.id.btn_continue).performClick());
            // Only the server can show that the request went out, so the test polls for a link
            // stored under the signed-up user's id.
            Session.waitFor("the reset link", () -> server.sentLink(ada.id) != null);
        }
    }
}
