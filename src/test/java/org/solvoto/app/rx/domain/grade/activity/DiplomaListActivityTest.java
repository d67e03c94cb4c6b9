/*
 * Takes a grade through its whole life in the grades screens against the test server. The list is
 * launched and the diploma's row is tapped. The started intent is then checked and launched by
 * hand as the numeric grade screen, because Robolectric records started activities rather than
 * opening them. Each change is confirmed by reading the user's grades from the server, and the
 * list is checked to show the new score. The helpers keep one order: open clears and then reads
 * the started-activity record, enter types and saves, and closing waits for the grade screen to
 * finish.
 */
package org.solvoto.app.rx.domain.grade.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.R;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * Grades and diplomas (DiplomaListActivity, opened from the resume builder's grades row): a
 * diploma scored as a whole opens the numeric grade screen, which refuses a score out of the
 * diploma's range and stores one in it, shown in the list; tapped again it edits that grade, and a
 * long press deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DiplomaListActivityTest extends WithServer {

    /**
     * The row text used to find the diploma in the list, both for scoring and for deleting.
     */
    private static final String IB = "International Baccalaureate";

    @Test
    public void aGradeIsAddedEditedAndDeletedFromTheList() {
        long me = Session.logIn(server).getId();
        Application app = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<DiplomaListActivity> list = ActivityScenario.launch(new Intent(app, DiplomaListActivity.class))) {
            try (ActivityScenario<GradeNumericActivity> grade = open(list)) {
                // Out of the diploma's range (1 to 45): refused, nothing is sent.
                enter(grade, "99");
                // Session.idle runs before the checks, so the refusal has been shown. The field's
                // error, together with a screen that is not finishing, shows the score was refused
                // on the device.
                Session.idle();
                grade.onActivity(activity -> {
                    assertNotNull(((EditText) activity.findViewById(R.id.gradeScoreInput)).getError());
                    assertFalse(activity.isFinishing());
                });
                enter(grade, "38");
                closing(grade);
            }
            // There should be exactly one grade after the save. Its id is kept to check that the
            // edit below changes that grade in place.
            Session.waitFor("the grade stored", () -> grades(me).size() == 1);
            long id = grades(me).get(0).get("id").asLong();
            Screens.row(() -> recycler(list), "38");

            // Editing goes through the same row and screen as adding. The id check that follows
            // shows the server updated the grade rather than adding a second one.
            score(list, "40");
            Session.waitFor("the grade edited", () -> "40".equals(grades(me).get(0).path("score").asText()));
            assertEquals(id, grades(me).get(0).get("id").asLong());
            Screens.row(() -> recycler(list), "40");

            View row = Screens.row(() -> recycler(list), IB);
            list.onActivity(activity -> row.findViewById(R.id.containerGrade).performLongClick());
            // The long press opens a confirmation dialog. The test takes it as the latest dialog
            // Robolectric recorded and confirms with its positive button.
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            list.onActivity(activity -> confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
            Session.waitFor("the grade deleted", () -> grades(me).size() == 0);
        }
    }

    /** Taps the diploma's row and enters the score in the screen it opens. */
    private static void score(ActivityScenario<DiplomaListActivity> list, String score) {
        try (ActivityScenario<GradeNumericActivity> grade = open(list)) {
            enter(grade, score);
            closing(grade);
        }
    }

    /** The screen the diploma's row opens: numeric entry, as the diploma is scored as a whole in numbers. */
    private static ActivityScenario<GradeNumericActivity> open(ActivityScenario<DiplomaListActivity> list) {
        View row = Screens.row(() -> recycler(list), IB);
        Application app = ApplicationProvider.getApplicationContext();
        // Clearing first makes the read below return the intent from this tap, not one left from
        // an earlier step.
        shadowOf(app).clearNextStartedActivities();
        list.onActivity(activity -> row.findViewById(R.id.containerGrade).performClick());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GradeNumericActivity.class.getName(), next.getComponent().getClassName());
        // Only the intent was recorded, so the test launches the grade screen itself.
        ActivityScenario<GradeNumericActivity> grade = ActivityScenario.launch(next);
        Session.idle();
        return grade;
    }

    private static void enter(ActivityScenario<GradeNumericActivity> grade, String score) {
        grade.onActivity(activity -> ((EditText) activity.findViewById(R.id.gradeScoreInput)).setText(score));
        grade.onActivity(activity -> activity.findViewById(R.id.actionBarSave).performClick());
    }

    private static void closing(ActivityScenario<GradeNumericActivity> grade) {
        // onActivity cannot return a value, so the finishing flag is carried out through the
        // reference and read again on each check.
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        Session.waitFor("the grade screen closing", () -> {
            grade.onActivity(activity -> done.set(activity.isFinishing()));
            return done.get();
        });
    }

    private static RecyclerView recycler(ActivityScenario<DiplomaListActivity> list) {
        AtomicReference<RecyclerView> view = new AtomicReference<>();
        list.onActivity(activity -> view.set(activity.findViewById(R.id.recycler_view)));
        return view.get();
    }

    /** The user's grades as the server holds them. */
    private static JsonNode grades(long me) {
        // The response's data node holds the grade list; callers read its size and its first
        // element.
        return Screens.request(server, "GET", "/persons/" + me + "/grades", null).get("data");
    }
}
