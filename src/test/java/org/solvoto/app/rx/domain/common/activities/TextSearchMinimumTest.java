/*
 * Opens the text picker with three choices, none preselected, and the numbers 2 and 3. It taps
 * Apples, Pears and Pears again, presses Save, and asserts that the activity is not finishing.
 */
package org.solvoto.app.rx.domain.common.activities;

import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/** The text picker asks for two items: two picked and one taken back, Save keeps the screen open. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class TextSearchMinimumTest extends WithServer {

    @Test
    public void saveWaitsWhileOneOfTwoNeededItemsIsTakenBack() {
        Session.logIn(server);
        try (ActivityScenario<TextSearchActivity> screen = ActivityScenario.launch(TextSearchActivity.startTextSearch(
                RuntimeEnvironment.getApplication(), Arrays.asList("Apples", "Pears", "Plums"), Collections.emptyList(),
                2, 3, "Fruit", "No fruit", "Three at most", "Save"))) {
            // A one-element array lets the activity callback hand the list view out of the lambda
            // for the row lookups.
            RecyclerView[] list = new RecyclerView[1];
            screen.onActivity(a -> list[0] = a.findViewById(R.id.recycler_view));
            // Worked through: Apples makes one item picked and Pears a second, then the repeat tap
            // on Pears takes it back, so one item stays picked when Save is pressed.
            for (String tapped : Arrays.asList("Apples", "Pears", "Pears")) {
                Screens.row(() -> list[0], tapped).performClick();
                Session.idle();
            }
            screen.onActivity(a -> a.findViewById(R.id.actionBarSave).performClick());
            Session.idle();
            // isFinishing stays false only if Save did not call finish, which is how the test
            // tells that the screen refused to save.
            screen.onActivity(a -> assertFalse("saved with one item of two", a.isFinishing()));
        }
    }
}
