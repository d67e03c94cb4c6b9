/*
 * Checks the new-chat screen's pick handling. The test logs in, signs up two people on the test
 * server and searches for one of them. It picks that person, then removes them from the strip of
 * picks and waits until the strip is hidden. A second search that matches only the other person
 * must then leave the removed person out of the results. Each wait makes sure the screen has
 * settled before the next step reads it.
 */
package org.solvoto.app.rx.domain.messenger.common.activity;

import static org.junit.Assert.assertFalse;

import android.widget.EditText;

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

/**
 * Starting a chat: a person picked and then taken out of the picks goes back to the results of
 * their own search, but is not shown among the results of a later search that doesn't match them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ThreadCreateRemovedPersonTest extends WithServer {

    @Test
    public void aPersonTakenOutOfThePicksIsNotAddedToALaterSearch() {
        // The logged-in user is the one starting the chat, and the two signed-up users are the
        // only people the searches are meant to find.
        Session.logIn(server);
        ServerUser.signUp(server, "Bea Other");
        ServerUser.signUp(server, "Zed Person");

        try (ActivityScenario<ThreadCreateActivity> screen =
                     ActivityScenario.launch(ThreadCreateActivity.newInstance(ApplicationProvider.getApplicationContext()))) {
            // The search runs on what is typed into et_search; its results fill recycler_view,
            // while the picks show in rvHorizontal.
            screen.onActivity(a -> ((EditText) a.findViewById(R.id.et_search)).setText("Bea"));
            Screen.row(screen, R.id.recycler_view, "Bea Other").findViewById(R.id.container).performClick();
            Screen.row(screen, R.id.rvHorizontal, "Bea Other").findViewById(R.id.textViewRemove).performClick();
            Session.waitFor("no one picked", () -> {
                // A one-element array lets the lambda given to onActivity hand its result back,
                // since a lambda can only capture effectively final locals.
                boolean[] picked = new boolean[1];
                screen.onActivity(a -> picked[0] = a.findViewById(R.id.rvHorizontal).isShown());
                return !picked[0];
            });

            screen.onActivity(a -> ((EditText) a.findViewById(R.id.et_search)).setText("Zed"));
            // Waiting for the matching row means the second search's results have arrived, so the
            // absence check below can't pass against a list that hasn't loaded yet.
            Screen.row(screen, R.id.recycler_view, "Zed Person");
            // Idling lets any later list update, such as the removed person being put back, land
            // before the assertion reads the list.
            Session.idle();
            screen.onActivity(a -> assertFalse(Screen.texts(a.findViewById(R.id.recycler_view)).contains("Bea Other")));
        }
    }
}
