/*
 * Drives the interests editor end to end against the test server inherited from WithServer. After
 * logging in, it launches the screen, types and sends two interests, removes one chip, taps the
 * action bar's call to action, and then reads the user's profile back from the server. Each step
 * waits on what the list shows before going on, since suggestions and chips appear only after the
 * screen reacts to the text. The last assertion reads the server's copy, so it passes only if the
 * removal reached the saved list.
 */
package org.solvoto.app.rx.domain.discover.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.concurrent.atomic.AtomicReference;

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
 * Editing one's interests: each interest typed and sent with the keyboard's Go joins the list of
 * chips, a chip's remove icon drops it, and Save stores the list on the user's profile.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MyHashtagActivityTest extends WithServer {

    @Test
    public void interestsAddedAndRemovedAreSaved() {
        // The log-in comes first, so the screen and the final profile request both act as the same
        // user.
        Session.logIn(server);
        // As GwActivityStarter opens it from the profile: no keyboard at first.
        try (ActivityScenario<MyHashtagActivity> screen = ActivityScenario.launch(new Intent(
                ApplicationProvider.getApplicationContext(), MyHashtagActivity.class)
                .putExtra("org.solvoto.intent_activity_show_keyboard", false)
                .putExtra("org.solvoto.intent.activity.source", 0))) {
            // onActivity takes a lambda and cannot return a value, so the reference carries the
            // instance out and later lines can look up its views directly.
            AtomicReference<MyHashtagActivity> activity = new AtomicReference<>();
            screen.onActivity(activity::set);
            RecyclerView list = activity.get().findViewById(R.id.recyclerview);
            for (String interest : new String[] {"robotics", "gardening"}) {
                // The search field is looked up again on each pass of the loop rather than kept
                // from before it.
                EditText search = activity.get().findViewById(R.id.my_interests_et_search);
                search.setText(interest);
                // The user sends it once the typed word is offered.
                Session.waitFor("the suggestion " + interest, () -> Session.shows(list, interest));
                // IME_ACTION_GO is the action the keyboard's Go key sends. Waiting for the chip
                // after it keeps the second interest from being typed before the first is in the
                // list.
                search.onEditorAction(EditorInfo.IME_ACTION_GO);
                Session.waitFor("the chip #" + interest, () -> Session.shows(list, "#" + interest));
            }
            ChipGroup chips = list.findViewById(R.id.my_interests_chip_group);
            assertTrue(Session.shows(chips, "#robotics"));

            // Ends holding the last chip whose text equals #robotics. If no chip matches, robotics
            // stays null and the test stops at the close-icon click.
            Chip robotics = null;
            for (int i = 0; i < chips.getChildCount(); i++) {
                if ("#robotics".contentEquals(((Chip) chips.getChildAt(i)).getText())) robotics = (Chip) chips.getChildAt(i);
            }
            robotics.performCloseIconClick();
            // Session.idle runs between the removal and the tap, so the removal is applied before
            // the list is saved.
            Session.idle();
            activity.get().findViewById(R.id.actionBarCta).performClick();
            // The screen finishing is taken as the sign that the save went through.
            Session.waitFor("the interests saved", activity.get()::isFinishing);
        }
        // Robotics and gardening were added and robotics was removed, which leaves a JSON array
        // holding only gardening.
        assertEquals("[\"gardening\"]", Screens.asTheUser(server, "GET", "user", "{}").get("interests").toString());
    }
}
