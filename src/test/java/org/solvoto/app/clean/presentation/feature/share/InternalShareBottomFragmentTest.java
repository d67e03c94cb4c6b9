/*
 * Sets up two server users who follow the app user and are followed back. It then opens the main
 * screen's share sheet on one user's post and goes from it to the internal send sheet. There it
 * searches each user by first name, selects them, adds a note and sends. Once the sheet closes,
 * each user's message index is read from the server to check for one thread whose first message
 * holds the note.
 */
package org.solvoto.app.clean.presentation.feature.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/** The share sheet sends a post to two friends found by name, each in a chat of their own. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InternalShareBottomFragmentTest extends WithServer {

    private static final String NOTE = "Have a look at this";

    @Test
    public void aPostIsSentToTwoPeople() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        ServerUser grace = ServerUser.signUp(server, "Grace Hopper");
        long post = grace.post("Compilers will let people write programs in plain words one day");
        Person me = Session.logIn(server);
        // A server handle on the app user's own token, used to send follow requests as the app
        // user.
        ServerUser myself = ServerUser.withToken(server, SharedPreferencesTokenHelper.getAuthToken(RuntimeEnvironment.getApplication()));
        for (ServerUser friend : new ServerUser[]{ada, grace}) {
            // Each pass sends a request in both directions, so both users and the app user follow
            // each other before the app opens.
            friend.call("POST", "follow_request", ServerUser.params().put("followed_id", me.getId()));
            myself.call("POST", "follow_request", ServerUser.params().put("followed_id", friend.id));
        }

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            ShareBottomFragment sheet = MainScreen.shareSheet(main, post);
            RecyclerView ways = sheet.binding.internalShareRv;
            // The last row of the sheet's internal share list is the one that opens the send
            // sheet, as the next line checks.
            main.onActivity(activity -> ways.findViewHolderForAdapterPosition(ways.getAdapter().getItemCount() - 1).itemView.performClick());
            InternalShareBottomFragment send = MainScreen.shown(main, InternalShareBottomFragment.class);
            EditText search = send.binding.searchBox.findViewById(R.id.search_text);
            RecyclerView found = send.binding.suggestionsRv;
            for (String name : new String[]{"Ada Lovelace", "Grace Hopper"}) {
                // name.split(" ")[0] keeps the first name, for example "Grace Hopper" gives
                // "Grace", so the full name must appear among the results of a partial query.
                main.onActivity(activity -> search.setText(name.split(" ")[0]));
                Session.waitFor(name + " found", () -> Session.shows(found, name));
                // Position 0 is clicked, so the loop relies on the searched person being the first
                // suggestion.
                main.onActivity(activity -> found.findViewHolderForAdapterPosition(0).itemView.performClick());
                // Lets the selection settle before the next pass replaces the search text.
                Session.idle();
            }
            // One selected entry per loop pass, so two means both people were picked.
            Session.waitFor("both picked", () -> send.binding.selectedRv.getAdapter().getItemCount() == 2);
            main.onActivity(activity -> {
                // The note and the send click share one block, so the send reads the note.
                send.binding.message.setText(NOTE);
                send.binding.sendBtn.performClick();
            });
            Session.waitFor("the sheet closed", () -> !send.isAdded());
        }
        for (ServerUser friend : new ServerUser[]{ada, grace}) {
            JsonNode inbox = friend.call("GET", "message_index", ServerUser.params());
            // Exactly one thread for each friend.
            assertEquals(1, inbox.get("threads").size());
            // The first thread message's JSON, as text, must contain the note.
            assertTrue(inbox.get("thread_messages").get(0).toString().contains(NOTE));
        }
    }
}
