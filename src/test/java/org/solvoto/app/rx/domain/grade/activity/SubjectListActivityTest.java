package org.solvoto.app.rx.domain.grade.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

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
import org.solvoto.app.R;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * A diploma graded subject by subject, with letter grades (A-Levels): its row opens the sub-grade
 * screen, whose link opens the subject list; a subject opens the diploma's possible grades, and
 * the grade picked is stored on the server for that subject.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SubjectListActivityTest extends WithServer {

    @Test
    public void aSubjectIsGradedFromThePossibleGrades() {
        long me = Session.logIn(server).getId();
        Application app = ApplicationProvider.getApplicationContext();
        Intent subGrades = tap(ActivityScenario.launch(new Intent(app, DiplomaListActivity.class)), "A-Levels", R.id.containerGrade);
        assertEquals(AddSubGradeActivity.class.getName(), subGrades.getComponent().getClassName());
        Intent subjects = tap(ActivityScenario.launch(subGrades), app.getString(R.string.lbl_add_grade_subject_title), R.id.link_btn_add_grade);
        assertEquals(SubjectListActivity.class.getName(), subjects.getComponent().getClassName());
        Intent possibleGrades = tap(ActivityScenario.launch(subjects), "Physics", R.id.container);
        assertEquals(GradeListActivity.class.getName(), possibleGrades.getComponent().getClassName());
        tap(ActivityScenario.launch(possibleGrades), "A*", R.id.container);

        Session.waitFor("the grade stored", () -> grades(me).size() == 1);
        JsonNode subGrade = grades(me).get(0).get("subGrades").get(0);
        assertEquals("A*", subGrade.get("score").asText());
        assertEquals("Physics", subGrade.get("subject").get("name").asText());
    }

    /** Taps the view of the screen's row showing the text; returns the screen that opened, if any. */
    private static Intent tap(ActivityScenario<? extends Activity> screen, String row, int view) {
        Application app = ApplicationProvider.getApplicationContext();
        Session.idle();
        View shown = Screens.row(() -> {
            AtomicReference<RecyclerView> list = new AtomicReference<>();
            screen.onActivity(activity -> list.set(activity.findViewById(R.id.recycler_view)));
            return list.get();
        }, row);
        shadowOf(app).clearNextStartedActivities();
        screen.onActivity(activity -> shown.findViewById(view).performClick());
        Session.idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The user's grades as the server holds them. */
    private static JsonNode grades(long me) {
        return Screens.request(server, "GET", "/persons/" + me + "/grades", null).get("data");
    }
}
