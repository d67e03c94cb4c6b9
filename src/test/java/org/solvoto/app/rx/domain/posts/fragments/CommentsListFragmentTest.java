package org.solvoto.app.rx.domain.posts.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.home.model.OnHomeEvent;
import org.solvoto.app.clean.presentation.feature.home.viewmodel.HomeViewModel;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

/**
 * The comments sheet a feed card opens: a comment typed and sent there is stored on the server,
 * drawn as a row with the avatar beside the author and text and Reply under them, and the post's
 * comment count the feed then reads back has grown by one.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CommentsListFragmentTest extends WithServer {

    @Test
    public void aCommentSentFromTheSheetIsCountedOnThePost() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        long postId = ada.post("Notes on the analytical engine, with a first program in them");
        Session.logIn(server);

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            HomeViewModel feed = MainScreen.feed(main);
            GwExperienceEntry post = MainScreen.post(feed, p -> p.getId() == postId);
            assertEquals(0, post.getCommentCount().intValue());

            feed.onEvent(new OnHomeEvent.OnCommentClick(post));
            Dialog sheet = MainScreen.commentsSheet(main);
            EditText field = sheet.findViewById(R.id.comments_list_et_comment);
            field.setText("A fine first program");
            Session.idle();
            sheet.findViewById(R.id.comments_list_btn_send_comment).performClick();
            Session.waitFor("the comment", () -> post.getCommentCount() == 1);
            // Its row: the avatar beside the author and text, Reply under them.
            RecyclerView list = sheet.findViewById(R.id.comments_list_recycler_view);
            Session.waitFor("the comment's row", () -> Screen.row(list, "A fine first program") != null);
            View row = Screen.row(list, "A fine first program");
            View body = row.findViewById(R.id.post_tv_comment_body);
            assertTrue(Screen.above(body, row.findViewById(R.id.post_comment_reply)));
            assertTrue(Screen.top(row.findViewById(R.id.post_iv_comment_author)) < Screen.top(body) + body.getHeight());

            feed.refreshFeed();
            GwExperienceEntry reread = MainScreen.post(feed, p -> p.getId() == postId && p != post);
            assertEquals(1, reread.getCommentCount().intValue());
        }
    }
}
