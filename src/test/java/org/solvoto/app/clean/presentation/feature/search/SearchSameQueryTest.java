/*
 * Runs a finished search on the search screen, then a one-letter edit that is undone in the same
 * main-thread block, and checks that the progress bar ends up hidden. A server user with a tagged
 * post is set up and the app logs in. SearchActivity is then launched for discover content. After
 * each text change, Robolectric's paused main looper is moved forward a second so that delayed
 * work posted by the change can run. The spins helper reads the progress bar's visibility on the
 * main thread through onActivity.
 */
package org.solvoto.app.clean.presentation.feature.search;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;

/**
 * A letter typed after a finished search and taken back within the search's half-second wait
 * leaves the query as it was, and the search screen's spinner goes away again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SearchSameQueryTest extends WithServer {

    @Test
    public void aLetterTypedAndTakenBackLeavesNoSpinner() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        ada.post("Notes on the analytical engine #lovelace");
        Session.logIn(server);

        try (ActivityScenario<SearchActivity> screen = ActivityScenario.launch(
                SearchActivity.Companion.newInstance(ApplicationProvider.getApplicationContext(), Source.DiscoverContent.INSTANCE))) {
            Session.idle();
            screen.onActivity(activity -> ((EditText) activity.findViewById(R.id.search_text)).setText("lovelace"));
            // idleFor moves the paused main looper's clock forward one second and runs every
            // message due in that time; without it, delayed work from the text change would never
            // fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Waiting for the first search to end before the edit means a spinner seen at the end
            // can only come from the second change.
            Session.waitFor("the search done", () -> !spins(screen));

            screen.onActivity(activity -> {
                EditText text = activity.findViewById(R.id.search_text);
                // Both setText calls run in one onActivity block, so no looper task runs between
                // them, and the text is back to "lovelace" when the clock moves on.
                text.setText("lovelacex");
                text.setText("lovelace");
            });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Lets work still pending after the clock jump, such as a server reply, finish before
            // the spinner is read.
            Session.idle();
            assertFalse("the spinner", spins(screen));
        }
    }

    private static boolean spins(ActivityScenario<SearchActivity> screen) {
        // The AtomicBoolean carries the value out of the lambda; isShown is false if the bar or
        // any ancestor is not visible.
        AtomicBoolean shown = new AtomicBoolean();
        screen.onActivity(activity -> shown.set(activity.findViewById(R.id.progressBar).isShown()));
        return shown.get();
    }
}
