/*
 * Has two server users post, then opens the share sheet on each post from the main screen. On the
 * first post the description is left empty, and the repost button makes a direct repost; the
 * server's reposter list for that post confirms it. On the second post words are typed into the
 * description, so the same button stores a quote. The quote is checked afterwards by listing the
 * app user's quote_repost posts and reading the first entry's body, repost_id and repost_body.
 */
package org.solvoto.app.clean.presentation.feature.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/**
 * The share sheet of a post's card draws its send-to row; with no words it reposts the post as it
 * is, with words it stores them as a quote of the post.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ShareBottomFragmentTest extends WithServer {

    private static final String QUOTE = "This is where programming started, worth reading";

    @Test
    public void theSheetRepostsAndQuotesThePost() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        ServerUser grace = ServerUser.signUp(server, "Grace Hopper");
        long reposted = ada.post("Notes on the analytical engine, with a first program in them");
        long quoted = grace.post("Found a moth in the relay, first actual bug ever recorded here");
        Session.logIn(server);
        // Calls the server as the app user, using the token the app saved at login.
        ServerUser me = ServerUser.withToken(server, SharedPreferencesTokenHelper.getAuthToken(RuntimeEnvironment.getApplication()));

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            ShareBottomFragment sheet = MainScreen.shareSheet(main, reposted);
            // The sheet's header names the author of the post being reposted.
            assertTrue(Session.shows(sheet.getView(), "Reposting to Ada Lovelace"));
            // The send-to label comes from string resources, so the wait matches the app's own
            // wording.
            String sendTo = sheet.getString(R.string.send_to);
            Session.waitFor("the send-to row", () -> Session.shows(sheet.getView(), sendTo));
            main.onActivity(activity -> sheet.binding.repostBtn.performClick());
            // The sheet closing marks the end of the repost.
            Session.waitFor("the repost", () -> !sheet.isAdded());
            JsonNode reposters = ada.call("GET", "experience_reposters", ServerUser.params().put("experience_id", reposted));
            // The first reposter entry must be the app user, who is the only one who reposted this
            // post.
            assertEquals(me.id, reposters.get("entries").get(0).get("id").asLong());

            ShareBottomFragment quoting = MainScreen.shareSheet(main, quoted);
            main.onActivity(activity -> {
                // The text and the click share one block, so the button sees a non-empty
                // description.
                quoting.binding.repostDescription.setText(QUOTE);
                quoting.binding.repostBtn.performClick();
            });
            Session.waitFor("the quote", () -> !quoting.isAdded());
        }
        // Only the app user's quote_repost posts are listed, and the one quote made here is taken
        // as the first entry.
        JsonNode quote = me.call("GET", "experiences", ServerUser.params().put("user_id", me.id)
                .set("categories", ServerUser.params().arrayNode().add("quote_repost"))).get("entries").get(0);
        assertEquals(QUOTE, quote.get("body").asText());
        assertEquals(quoted, quote.get("repost_id").asLong());
        // The stored quote also carries a non-null repost_body.
        assertFalse(quote.get("repost_body").isNull());
    }
}
