/*
 * Launches the group search screen for a logged-in user and types a query no group matches. It
 * clicks the create button inside the row that shows "Create", and passes once a
 * CreateChannelBottomSheetFragment is found on the screen.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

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
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.domain.messenger.channel.fragments.CreateChannelBottomSheetFragment;

/** A search that finds no group offers to create one, and a user below the group limit gets the new group sheet. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChannelSearchActivityCreateTest extends WithServer {

    @Test
    public void creatingAGroupFromAnEmptySearchOpensTheSheet() {
        Session.logIn(server);

        try (ActivityScenario<ChannelSearchActivity> screen = ActivityScenario.launch(
                ChannelSearchActivity.newInstance(ApplicationProvider.getApplicationContext()))) {
            // Only the field's text is set; no submit key or button is pressed before the offered
            // row is looked for.
            screen.onActivity(a -> ((EditText) a.findViewById(R.id.et_search)).setText("Nothing like this"));
            // The create button sits inside the offered row, so the row is found by its text and
            // the click goes to its child button.
            Screen.row(screen, R.id.recycler_view, "Create").findViewById(R.id.buttonCreateChannel).performClick();
            Screen.fragment(screen, CreateChannelBottomSheetFragment.class);
        }
    }
}
