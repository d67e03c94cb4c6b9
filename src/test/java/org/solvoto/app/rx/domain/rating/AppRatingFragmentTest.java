/*
 * Shows AppRatingFragment over the main screen and gives two stars with a synthetic tap. It then
 * picks "Other", types a reason and submits, checking whether Submit is enabled at each step.
 * After the screen is closed, the server's recorded feedbacks must hold exactly one entry. That
 * entry has rating 2 and a comment made of the category key, a comma and a space, then the text.
 */
package org.solvoto.app.rx.domain.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ActivityScenario;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;

/**
 * Rating the app from the sheet the main screen shows: two stars ask what could be better; "Other" needs a text
 * before Submit is enabled; the feedback reaches the server with the checked category's key and
 * the text, and the sheet thanks the user.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppRatingFragmentTest extends WithServer {

    @Test
    public void aLowRatingSendsTheCategoryAndTheText() {
        Session.logIn(server);
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            AtomicReference<FragmentActivity> activity = new AtomicReference<>();
            // The activity is kept outside the callback so the later steps can use it without
            // going through onActivity again.
            main.onActivity(activity::set);
            AppRatingFragment.newInstance(Source.Home.INSTANCE).show(activity.get().getSupportFragmentManager(), "AppRatingFragment");
            AtomicReference<Fragment> sheet = new AtomicReference<>();
            Session.waitFor("the rating sheet", () -> {
                sheet.set(activity.get().getSupportFragmentManager().findFragmentByTag("AppRatingFragment"));
                // Waits until the fragment is found by its tag and also has a view, because
                // requireView below throws before the view exists.
                return sheet.get() != null && sheet.get().getView() != null;
            });
            View v = sheet.get().requireView();
            View bar = v.findViewById(R.id.ratingBar);
            // Touches the bar 30% along its width at its vertical middle; the server check at the
            // end reads this touch back as a rating of 2.
            tap(bar, bar.getWidth() * 0.3f);
            Session.idle();
            View submit = v.findViewById(R.id.buttonSubmit);
            assertEquals(View.VISIBLE, v.findViewById(R.id.gl_feedback_buttons).getVisibility());
            // The category buttons are shown but none is chosen yet, and Submit is off.
            assertFalse(submit.isEnabled());

            v.findViewById(R.id.btn_feedback_other).performClick();
            // Choosing Other alone is not enough; the text set below is what turns Submit on.
            assertFalse(submit.isEnabled());
            ((EditText) v.findViewById(R.id.et_feedback)).setText("The feed is slow");
            assertTrue(submit.isEnabled());
            submit.performClick();
            Session.waitFor("the thanks", () -> v.findViewById(R.id.ll_thanks).getVisibility() == View.VISIBLE);
        }
        List<ObjectNode> sent = server.feedbacks();
        assertEquals(1, sent.size());
        assertEquals(2, sent.get(0).get("rating").asInt());
        assertEquals("other, The feed is slow", sent.get(0).get("comment").asText());
    }

    /**
     * Sends a down and an up 50 ms apart, at x along the view and halfway down it, both with the
     * same down time, so the view sees one short press.
     */
    private static void tap(View v, float x) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, v.getHeight() / 2f, 0));
    }
}
