/*
 * Checks that tapping the quote on a reply opens the quoted message in
 * ReplyMessageBottomSheetDialog. The host account posts a message and then a reply whose text
 * attachment quotes it by id, title and author. The user then opens the group's chat and taps the
 * quote view on the reply's row. The test waits for the latest dialog to be that sheet and
 * showing, and looks for the quoted text in its window.
 */
package org.solvoto.app.rx.domain.messenger.chat.activities;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.domain.messenger.chat.views.ReplyMessageBottomSheetDialog;

/**
 * A group's chat: tapping the quote of a reply to a text message opens that quoted message in a
 * sheet.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChannelQuotedReplyTest extends WithServer {

    @Test
    public void aTappedQuoteOpensTheQuotedMessage() {
        Session.logIn(server);
        ServerUser host = ServerUser.signUp(server, "Hana Host");
        long club = host.group("Chess Club", "We play chess", "public");
        // The post's response holds the stored message as the first entry of channel_messages,
        // which gives the id to quote.
        JsonNode welcome = host.call("POST", "channel_message", ServerUser.params().put("channel_id", club)
                .set("channel_message", ServerUser.params().put("body", "Welcome all")))
                .path("data").path("channel_messages").get(0);
        long welcomeId = welcome.get("id").asLong();
        // The reply carries both reply_to_id and an attachment of type text whose reply block
        // names the quoted message, so the row can draw a quote without fetching it.
        host.call("POST", "channel_message", ServerUser.params().put("channel_id", club)
                .set("channel_message", ServerUser.params().put("body", "Read the rules").put("reply_to_id", welcomeId)
                        .set("attachment", ServerUser.params().put("type", "text").set("reply", ServerUser.params().put("id", welcomeId)
                                .put("title", "Welcome all").put("author_name", "Hana Host")))));
        Application app = ApplicationProvider.getApplicationContext();

        try (ActivityScenario<ChannelMessengerActivity> chat =
                     ActivityScenario.launch(ChannelMessengerActivity.newInstance(app, club, "Inbox"))) {
            // Finding the reply's row first makes sure the chat has loaded before the tap.
            Screen.row(chat, R.id.rv_cma, "Read the rules");
            chat.onActivity(a -> Screen.row(chat, R.id.rv_cma, "Read the rules")
                    .findViewById(R.id.view_quoted_message).performClick());
            Session.waitFor("the quoted message's sheet", () -> {
                Dialog shown = ShadowDialog.getLatestDialog();
                // Both the type and isShowing are required, so an earlier dialog or one already
                // closed does not count.
                return shown instanceof ReplyMessageBottomSheetDialog && shown.isShowing();
            });
            // The quoted text is searched for in the dialog's whole decor view rather than in a
            // single view.
            assertTrue(Screen.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Welcome all"));
        }
    }
}
