/*
 * Has a second user store a text post, logs in, opens the main screen and locates that post's
 * card. It checks that the card's list is as tall as the list's parent and the card as tall as the
 * list, so one card fills the page. It also checks that the card's text view is fully visible and
 * that the card shows the body and the author's name with a leading @.
 */
package org.solvoto.app.clean.presentation.feature.home.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.test.core.app.ActivityScenario;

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
import org.solvoto.app.clean.presentation.feature.main.MainActivity;

/** A post's card on the home page: the list takes the page, and the card shows the post's text and author in it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HomeFeedAdapterTest extends WithServer {

    private static final String BODY = "Notes on the analytical engine, with a first program in them";

    @Test
    public void aTextPostsCardShowsItsTextAndAuthorOnThePage() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        long postId = ada.post(BODY);
        // The post is stored before logging in and opening the screen, so the feed has it when it
        // loads.
        Session.logIn(server);

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            View card = MainScreen.card(main, postId);
            View list = (View) card.getParent();
            // The card, its list and the list's container must share one height: container height
            // equals list height equals card height.
            assertEquals(((View) list.getParent()).getHeight(), list.getHeight());
            assertEquals(list.getHeight(), card.getHeight());

            View text = card.findViewById(R.id.challengeText);
            Rect shown = new Rect();
            // getGlobalVisibleRect is false when no part of the view is visible, and comparing the
            // visible height to the full height catches a text view cut off at the edge.
            assertTrue(text.getGlobalVisibleRect(shown));
            assertEquals(text.getHeight(), shown.height());
            assertTrue(Session.shows(card, BODY));
            assertTrue(Session.shows(card, "@Ada Lovelace"));
        }
    }
}
