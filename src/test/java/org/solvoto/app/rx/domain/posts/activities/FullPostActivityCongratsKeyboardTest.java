/*
 * Ada creates a post with one picture, then a viewer logs in and the congrats key texts are read
 * in order. The full post screen is opened from the main screen; the test writes " well done" in
 * the comment, puts the cursor at 0 and opens the keyboard switch. In the popup it checks for two
 * pager pages, fake-drags to the second page, waits for that page's grid and taps its first key.
 * It then expects that key, trimmed, in front of the comment text and the cursor right after it.
 */
package org.solvoto.app.rx.domain.posts.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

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
import org.solvoto.app.ui.widget.keyboard.KeyBoardConstant;
import org.solvoto.app.ui.widget.keyboard.KeyBoardGridAdapter;
import org.solvoto.widgets.pager.GwViewPager;

/**
 * The full post screen's congrats keyboard: its switch opens a pager (the widgets' GwViewPager)
 * of congratulation keys, eight a page; a key tapped on the second page goes into the comment
 * at the cursor.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FullPostActivityCongratsKeyboardTest extends WithServer {

    @Test
    public void aKeyFromTheSecondPageGoesIntoTheCommentAtTheCursor() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        // The post is created through the experience endpoint directly so that it carries a
        // picture name and the "post" category.
        ObjectNode params = ServerUser.params()
                .put("body", "The engine, from the front").put("category", "post");
        params.putArray("picture_names").add("front.jpg");
        long postId = ada.call("POST", "experience", params).get("id").asLong();
        Session.logIn(server);
        String[] keys = KeyBoardConstant.KEYBOARD_CONGRATS_ARRAY(ApplicationProvider.getApplicationContext());

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            AtomicReference<Intent> intent = new AtomicReference<>();
            main.onActivity(activity -> intent.set(FullPostActivity.newInstance(activity, postId, 0, false)));
            try (ActivityScenario<FullPostActivity> screen = ActivityScenario.launch(intent.get())) {
                AtomicReference<EditText> comment = new AtomicReference<>();
                screen.onActivity(activity -> {
                    comment.set(activity.findViewById(R.id.full_post_et_comment));
                    // The leading space keeps " well done" separated from the key that will be
                    // inserted in front of it, and selection 0 puts the cursor at the start.
                    comment.get().setText(" well done");
                    comment.get().setSelection(0);
                    activity.findViewById(R.id.btnKeyBoardSwitch).performClick();
                });
                Session.idle();

                // The keyboard opens as a PopupWindow, taken here as the latest one the
                // application's shadow recorded.
                PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
                assertEquals(true, popup.isShowing());
                GwViewPager pager = popup.getContentView().findViewById(R.id.emoticons_pager);
                // Two pages of eight keys each.
                assertEquals(2, pager.getAdapter().getCount());

                swipeLeft(pager);
                // The drag must leave the pager settled on index 1 before the page's keys are
                // looked for.
                Session.waitFor("the second page", () -> pager.getCurrentItem() == 1);
                GridView page = page(pager, 1);
                Session.waitFor("the second page's keys", () -> page.getChildCount() > 0);
                // Page 0 holds keys 0 to 7, so the first key of page 1 is index 1 × 8 + 0 = 8.
                page.getChildAt(0).findViewById(R.id.item).performClick();

                // The trimmed key goes in at the cursor (position 0), ahead of the untouched "
                // well done".
                String expected = keys[8].trim() + " well done";
                Session.waitFor("the key in the comment", () -> expected.equals(comment.get().getText().toString()));
                // The cursor ends right after the inserted key; a key trimmed to six characters
                // would leave it at 6.
                assertEquals(keys[8].trim().length(), comment.get().getSelectionEnd());
            }
        }
    }

    /**
     * Polls the pager's attached children for the grid whose adapter reports the asked page
     * number, since a page's view exists only once the pager has created it; if several match, the
     * last one found is kept.
     */
    private static GridView page(ViewPager pager, int number) {
        AtomicReference<GridView> out = new AtomicReference<>();
        Session.waitFor("page " + number, () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                GridView grid = pager.getChildAt(i).findViewById(R.id.emoticons_grid);
                if (grid != null && ((KeyBoardGridAdapter) grid.getAdapter()).getPageNumber() == number) out.set(grid);
            }
            return out.get() != null;
        });
        return out.get();
    }

    /** A drag from right to left over most of the pager's width, as the pager's own drag. */
    private static void swipeLeft(ViewPager pager) {
        // The drag steps are measured from the pager's width, so they would be zero before layout.
        Session.waitFor("the keyboard laid out", () -> pager.getWidth() > 0);
        pager.beginFakeDrag();
        // Ten steps of width/15 move the pager two thirds of its width, and the 10 ms of idle
        // after each step let the pager handle each move as a drag.
        for (int i = 0; i < 10; i++) {
            pager.fakeDragBy(-pager.getWidth() / 15f);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Ending the drag lets the pager settle on a page based on how far it was dragged.
        pager.endFakeDrag();
    }
}
