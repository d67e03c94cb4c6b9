/*
 * Launches the skill picker for a result, with no skills chosen in advance. It waits for the four
 * skill areas, then types "scien" and waits for exactly one suggestion. It picks that suggestion,
 * checks that Next is within the window and taps it. Finally it reads the Skill back from the
 * result intent. itemCount reads a recycler's item count on the main thread and gives zero while
 * the list has no adapter or is not shown, so a wait cannot pass on a hidden or unfilled list.
 */
package org.solvoto.app.clean.presentation.feature.skill.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.domain.model.feature.skill.Skill;

/**
 * The skill picker: the skill tree comes from the server, a typed word finds a skill in it, and the
 * skill chosen from the suggestions and confirmed with Next, drawn within the window, is handed back
 * to the screen that asked.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SkillSelectionActivityTest extends WithServer {

    @Test
    public void aSkillFoundBySearchIsChosenAndReturned() {
        Session.logIn(server);
        // launchActivityForResult keeps the finished activity's result for getResult.
        ActivityScenario<SkillSelectionActivity> screen = ActivityScenario.launchActivityForResult(
                SkillSelectionActivity.Companion.newInstance(ApplicationProvider.getApplicationContext(), null, false,
                        Collections.emptyList(), Source.Home.INSTANCE));
        // Four skill areas is the count the test expects once the tree has loaded from the server.
        Session.waitFor("the skill areas", () -> itemCount(screen, R.id.category_recycler_view) == 4);

        screen.onActivity(a -> a.getBinding().searchText.setText("scien"));
        // The partial word "scien" must narrow the suggestions to a single skill.
        Session.waitFor("the suggestion", () -> itemCount(screen, R.id.suggested_recycler) == 1);
        screen.onActivity(a -> a.getBinding().suggestedRecycler.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.skill_container).performClick());
        Session.idle();
        // getGlobalVisibleRect returns false when no part of the button lies in the window, so
        // this fails if Next is laid out off screen.
        screen.onActivity(a -> assertTrue("Next within the window", a.getBinding().nextButton.getGlobalVisibleRect(new Rect())));
        screen.onActivity(a -> a.getBinding().nextButton.performClick());
        Session.idle();
        // Tapping Next must finish the picker with RESULT_OK.
        assertEquals(Activity.RESULT_OK, screen.getResult().getResultCode());
        Skill chosen = (Skill) screen.getResult().getResultData()
                .getSerializableExtra(SkillSelectionActivity.SKILL_SELECTION_RETURN_VALUE);
        // The returned Skill must equal one built from "data_science" and "Data science", so
        // Skill's equals decides the match.
        assertEquals(new Skill("data_science", "Data science"), chosen);
    }

    private static int itemCount(ActivityScenario<SkillSelectionActivity> screen, int recycler) {
        int[] count = {0};
        screen.onActivity(a -> {
            RecyclerView list = a.findViewById(recycler);
            // Zero while the list has no adapter or is not shown; otherwise the adapter's count.
            count[0] = list.getAdapter() == null || !list.isShown() ? 0 : list.getAdapter().getItemCount();
        });
        return count[0];
    }
}
