/*
 * Creates a second server user, builds the block list's intent for that one member from the main
 * activity, and clicks the member's drawn row. It then checks the server holds one block, opens
 * the blocked list, clicks the unblock icon and confirms the dialog, and waits until the server
 * holds none. The clickRow helper retries until a click is handled, and shows searches a row's
 * views for the name; blocks counts the server's entries.
 */
package org.solvoto.app.rx.domain.abuse.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.block.ui.BlockActivity;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;

/**
 * Blocking from a chat's list of members: tapping a drawn row blocks that user on the server and
 * opens the block's confirmation; the settings' blocked list then draws the user, whose unblock,
 * once confirmed, lifts the block.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class BlockUsersActivityTest extends WithServer {

    @Test
    public void aUserIsBlockedFromTheListAndUnblockedFromTheBlockedList() {
        Person me = Session.logIn(server);
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        ArrayList<UserAbstract> members = new ArrayList<>();
        // The member is built by hand from the server user's id, name and slug, typed as a person.
        UserAbstract member = new UserAbstract();
        member.setId(ada.id);
        member.setDisplayName(ada.name);
        member.setSlug(ada.slug);
        member.setType("person");
        members.add(member);
        Application app = ApplicationProvider.getApplicationContext();

        AtomicReference<Intent> list = new AtomicReference<>();
        // BlockUsersActivity.newInstance is given the running main activity; only the intent
        // leaves the scenario.
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            main.onActivity(a -> list.set(BlockUsersActivity.newInstance(a, members)));
        }
        try (ActivityScenario<Activity> screen = ActivityScenario.launch(list.get())) {
            // Empties the queue of started activities so the check below sees only what the row's
            // click starts.
            while (shadowOf(app).getNextStartedActivity() != null) {
                // what the main screen started before
            }
            // An id of 0 clicks the row itself rather than a view inside it.
            clickRow(screen, R.id.block_users_rv, "Ada Lovelace", 0);
            // peekNextStartedActivity leaves the intent queued, so the line after can take and
            // inspect it.
            Session.waitFor("the confirmation", () -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(BlockConfirmationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // Counted after the screen closes: the block must already be stored on the server.
        assertEquals(1, blocks(ada));

        try (ActivityScenario<Activity> blocked = ActivityScenario.launch(new Intent(app, BlockActivity.class))) {
            clickRow(blocked, R.id.blocked_recycler_view, "Ada Lovelace", R.id.unblock_icon);
            Session.idle();
            // The confirmation dialog's right-hand action performs the unblock.
            ShadowDialog.getLatestDialog().findViewById(R.id.rightText).performClick();
            Session.waitFor("the unblock", () -> blocks(ada) == 0);
        }
    }

    /** Clicks, in the drawn row of the list that shows the name, the view with the id (the row itself for 0). */
    private static void clickRow(ActivityScenario<Activity> screen, int listId, String name, int id) {
        // The condition both clicks and reports, so the wait repeats until a click is handled.
        Session.waitFor(name + "'s row", () -> {
            // A one-element array lets the onActivity lambda set the flag.
            boolean[] clicked = {false};
            screen.onActivity(a -> {
                RecyclerView rows = a.findViewById(listId);
                for (int i = 0; i < rows.getChildCount(); i++) {
                    View row = rows.getChildAt(i);
                    // performClick returns true only when a listener handled it, so a row drawn
                    // before its listener is set counts as not clicked; every shown row with the
                    // name is clicked.
                    if (row.isShown() && shows(row, name)) clicked[0] = (id == 0 ? row : row.findViewById(id)).performClick();
                }
            });
            return clicked[0];
        });
    }

    /**
     * Searches the view tree depth first for a TextView whose whole text equals the given text.
     */
    private static boolean shows(View view, String text) {
        // contentEquals compares the CharSequence directly, so styled text matches on its
        // characters.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (!(view instanceof android.view.ViewGroup)) return false;
        for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The blocks made against the user, as the server holds them. */
    private static int blocks(ServerUser other) {
        // Asks as the other user with both by_id and user_id set to that user; path yields a
        // missing node of size 0 when a key is absent, so no entries gives 0.
        return other.call("GET", "blocked_users", ServerUser.params().put("by_id", other.id).put("user_id", other.id))
                .path("entries").path("blocked_users").size();
    }
}
