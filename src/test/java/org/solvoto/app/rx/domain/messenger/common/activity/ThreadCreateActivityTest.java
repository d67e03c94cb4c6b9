/*
 * Checks ThreadCreateActivity from search to opening a chat. Typing a name lists matching people
 * as rows. The test checks that the send button stays disabled until a row is picked, and that the
 * picked person then shows in the horizontal list. Tapping send is expected to start
 * ThreadMessengerActivity, and the started intent's participants extra must hold the picked user's
 * id.
 */
package org.solvoto.app.rx.domain.messenger.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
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
import org.solvoto.app.model.entity.channels.GWCParticipants;
import org.solvoto.app.rx.domain.messenger.chat.activities.ThreadMessengerActivity;

/**
 * Starting a chat: the people found for what is typed are drawn as rows; picking one enables the
 * send button, which opens the thread screen with that person.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ThreadCreateActivityTest extends WithServer {

    @Test
    public void aPersonFoundBySearchIsPickedAndTheChatOpensWithThem() {
        Session.logIn(server);
        ServerUser bea = ServerUser.signUp(server, "Bea Other");
        Application app = ApplicationProvider.getApplicationContext();

        try (ActivityScenario<ThreadCreateActivity> screen = ActivityScenario.launch(ThreadCreateActivity.newInstance(app))) {
            screen.onActivity(a -> ((EditText) a.findViewById(R.id.et_search)).setText("Bea"));
            // Looking up the row waits for the search results for the typed text.
            View row = Screen.row(screen, R.id.recycler_view, "Bea Other");
            screen.onActivity(a -> {
                // The button is checked before the pick, so the test fails if it is already
                // enabled with nobody chosen.
                assertFalse(a.findViewById(R.id.btn_send_invitation).isEnabled());
                row.findViewById(R.id.container).performClick();
            });
            // idle lets the pick update the chosen list and the button before they are checked.
            Session.idle();
            screen.onActivity(a -> {
                RecyclerView picked = a.findViewById(R.id.rvHorizontal);
                assertTrue(Screen.texts(picked).contains("Bea Other"));
                assertTrue(a.findViewById(R.id.btn_send_invitation).isEnabled());
                a.findViewById(R.id.btn_send_invitation).performClick();
            });
            // idle runs the send's work so the chat's intent is recorded before the screen closes.
            Session.idle();
        }
        // The intent is read after the scenario closes; Robolectric only records it and does not
        // launch the chat.
        Intent chat = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getNextStartedActivity();
        assertEquals(ThreadMessengerActivity.class.getName(), chat.getComponent().getClassName());
        // The participants extra is expected to be a serialized GWCParticipants whose first user
        // is the one picked.
        GWCParticipants with = (GWCParticipants) chat.getSerializableExtra("org.solvoto.threads.participants");
        assertEquals(bea.id, with.getUsers().get(0).getId().longValue());
    }
}
