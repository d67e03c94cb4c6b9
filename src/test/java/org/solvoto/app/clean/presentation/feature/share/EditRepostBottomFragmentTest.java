/*
 * Creates a quote of another user's post on the test server, made as the app user with a mention,
 * then edits its words through the card's overflow menu and the EditRepostBottomFragment.
 * Session.logIn stores a token in shared preferences, and that token is read back so the test can
 * call the server as the app user. The editor is first checked to show the mention as a name and
 * as a mention span. The final check reads the body from the server, so it covers the round trip
 * and not only the view.
 */
package org.solvoto.app.clean.presentation.feature.share;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.test.core.app.ActivityScenario;

import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/** A quote's words are edited from its card's menu; saving stores them and closes the editor. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class EditRepostBottomFragmentTest extends WithServer {

    private static final String EDITED = "Edited: this is where programming started";

    @Test
    public void editingAQuoteStoresItsNewWordsAndCloses() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        ServerUser ann = ServerUser.signUp(server, "Ann (Annie) Lee");
        long original = ada.post("Notes on the analytical engine, with a first program in them");
        Session.logIn(server);
        // Wraps the token the app saved at login, so calls made through me act as the app's own
        // user.
        ServerUser me = ServerUser.withToken(server, SharedPreferencesTokenHelper.getAuthToken(RuntimeEnvironment.getApplication()));
        // The body carries a mention token with the user's id, and the same id goes into
        // mentioned_user_ids; category quote_repost and repost_id make the post a quote of the
        // original.
        long quote = me.call("POST", "experience", ServerUser.params().put("body", "This is where programming started, @{mentioned:" + ann.id + "}")
                .put("category", "quote_repost").put("repost_id", original)
                .set("mentioned_user_ids", ServerUser.params().arrayNode().add(ann.id))).get("id").asLong();

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            View card = MainScreen.card(main, quote);
            main.onActivity(activity -> card.findViewById(R.id.challengeOverlayMoreBtn).performClick());
            Session.idle();
            // The most recently shown dialog here is the menu that the more-button click opened
            // and that the idle call let appear.
            Dialog menu = ShadowDialog.getLatestDialog();
            main.onActivity(activity -> menu.findViewById(R.id.edit).performClick());
            EditRepostBottomFragment editor = MainScreen.shown(main, EditRepostBottomFragment.class);
            MentionsEditText words = editor.getView().findViewById(R.id.repost_description);
            // The editor puts the mentioned user's full display name in place of the mention
            // token.
            assertEquals("This is where programming started, Ann (Annie) Lee", words.getText().toString());
            // The mentioned name, brackets and all, is a mention again.
            assertEquals(1, words.getMentionsText().getMentionSpans().size());
            // The span's mention object is cast to UserAbstract, and its id is compared with the
            // mentioned server user's id.
            assertEquals(ann.id, ((UserAbstract) words.getMentionsText().getMentionSpans().get(0).getMention()).getId().longValue());

            main.onActivity(activity -> {
                // setText and the save click share one main-thread block, so the save reads the
                // new words.
                words.setText(EDITED);
                editor.getView().findViewById(R.id.save_btn).performClick();
            });
            // isAdded turns false once the fragment is removed; waiting for it lets the save
            // finish before the scenario closes.
            Session.waitFor("the editor closed", () -> !editor.isAdded());
        }
        // Reads the stored post by id, so the edited words are checked on the server.
        assertEquals(EDITED, me.call("GET", "experience", ServerUser.params().put("id", quote)).get("body").asText());
    }
}
