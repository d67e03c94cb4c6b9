/*
 * Drives a reply to a comment through the main screen's comments sheet, then checks on the server
 * how the reply was stored. The user ada posts and comments on her own post through the API before
 * the session user logs in. The test opens the sheet from the feed and taps the comment's reply
 * button, then waits for the field to be prefilled with her name. It appends text, sends, and
 * waits for the feed's post object to count two comments. The server's comment list is read after
 * the screen is closed.
 */
package org.solvoto.app.rx.domain.posts.fragments;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.home.model.OnHomeEvent;
import org.solvoto.app.clean.presentation.feature.home.viewmodel.HomeViewModel;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

/**
 * A reply from the comments sheet: the reply button of a comment starts the reply with its
 * author's name, and what is sent goes under that comment, with the name sent as a mention of
 * its author; the post counts the reply as one more comment.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CommentRepliesTest extends WithServer {

    @Test
    public void aReplyGoesUnderItsCommentAndMentionsItsAuthor() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        long postId = ada.post("Notes on the analytical engine, with a first program in them");
        long commentId = ada.call("POST", "experience_comment", ServerUser.params().put("experience_id", postId)
                .set("comment", ServerUser.params().put("body", "The engine weaves algebra"))).get("id").asLong();
        Session.logIn(server);

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            HomeViewModel feed = MainScreen.feed(main);
            GwExperienceEntry post = MainScreen.post(feed, p -> p.getId() == postId);
            // The comment made through the API already counts, so the reply should take this count
            // from 1 to 2.
            assertEquals(1, post.getCommentCount().intValue());

            feed.onEvent(new OnHomeEvent.OnCommentClick(post));
            Dialog sheet = MainScreen.commentsSheet(main);
            Session.waitFor("the comment's reply button", () -> sheet.findViewById(R.id.post_comment_reply) != null);
            sheet.findViewById(R.id.post_comment_reply).performClick();
            EditText field = sheet.findViewById(R.id.comments_list_et_comment);
            // The prefill ends with a space, so the text appended below follows the name with
            // exactly one space.
            Session.waitFor("the reply to start", () -> field.getText().toString().equals("Ada Lovelace "));
            field.append("like a loom");
            // Lets the field's change settle before Send is pressed.
            Session.idle();
            sheet.findViewById(R.id.comments_list_btn_send_comment).performClick();
            // Polls the same entry object the feed handed out, so the new count has to be written
            // onto that object in place.
            Session.waitFor("the reply", () -> post.getCommentCount() == 2);
        }
        JsonNode comments = ada.call("GET", "experience_comments", ServerUser.params().put("experience_id", postId));
        assertEquals(1, comments.get("entries").size());
        JsonNode comment = comments.get("entries").get(0);
        assertEquals(commentId, comment.get("id").asLong());
        assertEquals(1, comment.get("comments").size());
        JsonNode reply = comment.get("comments").get(0);
        // The name in the field is sent as a mention token carrying ada's id, followed by the rest
        // of the typed text.
        assertEquals("@{mentioned:" + ada.id + "} like a loom", reply.get("body").asText());
        assertEquals(ada.id, reply.get("mentioned_user_ids").get(0).asLong());
    }
}
