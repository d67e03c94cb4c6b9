/*
 * Checks that a message request's row on MessageRequestsActivity shows a date. Another account
 * starts a thread with the logged-in user and writes one message, so the thread arrives as a
 * request. The test finds the sender's row by name and checks that its date view is visible and
 * not empty.
 */
package org.solvoto.app.rx.domain.messenger.chat.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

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

/** A message request's row shows when its last message was sent. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MessageRequestDateTest extends WithServer {

    @Test
    public void aRequestShowsTheTimeOfItsMessage() {
        long me = Session.logIn(server).getId();
        // The thread is started by the other account, which is what makes it a request for the
        // logged-in user.
        ServerUser.signUp(server, "Sam Writer").thread(me, "Hey there");

        try (ActivityScenario<MessageRequestsActivity> screen = ActivityScenario.launch(
                MessageRequestsActivity.Companion.newInstance(ApplicationProvider.getApplicationContext()))) {
            TextView date = Screen.row(screen, R.id.recycler_view, "Sam Writer").findViewById(R.id.thread_item_tv_date);
            assertEquals(View.VISIBLE, date.getVisibility());
            // Only non-empty text is checked, not a format, so the check does not depend on the
            // time zone or the time of day.
            assertFalse(date.getText().toString().isEmpty());
        }
    }
}
