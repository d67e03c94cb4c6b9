/*
 * One user posts, and a second user quotes that post through the experience API, with category
 * quote_repost and repost_id pointing to the original. The main screen is then opened for the
 * logged-in session and the quote's card is found. The test checks that the card draws both the
 * preview and the quote's body, taps the preview, captures the intent that was started, and
 * launches that intent on its own to see ReelActivity show the quoted post.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ActivityScenario;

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
import org.solvoto.app.clean.presentation.feature.reel.ui.ReelActivity;

/** A quote's card previews the post it quotes, and tapping that preview opens the quoted post. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class QuoteRepostViewHolderTest extends WithServer {

    private static final String ORIGINAL = "Notes on the analytical engine, with a first program in them";
    private static final String QUOTE = "Quoting Ada: this is where programming began, truly";

    @Test
    public void tappingTheQuotedPostOpensIt() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        ServerUser grace = ServerUser.signUp(server, "Grace Hopper");
        long original = ada.post(ORIGINAL);
        // The quote's id is taken from the id field of the server's reply.
        long quote = grace.call("POST", "experience", ServerUser.params().put("body", QUOTE)
                .put("category", "quote_repost").put("repost_id", original)).get("id").asLong();
        Session.logIn(server);

        Intent opened;
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            // MainScreen.card finds the feed card for the quote's post id.
            View card = MainScreen.card(main, quote);
            View quoted = card.findViewById(R.id.quote_repost_card);
            assertTrue(Session.shows(quoted, ORIGINAL));
            assertTrue(Session.shows(card, QUOTE));

            // The started-activity queue is cleared, so the read below returns what the tap
            // started and not anything the main screen started while opening.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            main.onActivity(activity -> quoted.performClick());
            Session.idle();
            // The intent is captured here, and it is launched only after the main screen is
            // closed.
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The target class is checked before the intent is launched.
        assertEquals(ReelActivity.class.getName(), opened.getComponent().getClassName());
        try (ActivityScenario<ReelActivity> reel = ActivityScenario.launch(opened)) {
            // The quoted post loads asynchronously, so the test polls the decor view until the
            // original's text is drawn.
            Session.waitFor("the quoted post", () -> {
                boolean[] shown = {false};
                reel.onActivity(activity -> shown[0] = Session.shows(activity.getWindow().getDecorView(), ORIGINAL));
                return shown[0];
            });
        }
    }
}
