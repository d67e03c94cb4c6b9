/*
 * Exercises the Experience tab of the profile editor against the test server. The test first
 * stores two jobs, one education and two skills as the user. It opens the tab, deletes the Barista
 * job and the education through each row's menu and confirmation, removes the Coding skill with
 * its right icon, and waits for the server to reflect each change. A second launch checks the rows
 * left and the education section's add menu. The helpers find the tab's list, the RecyclerView
 * whose adapter is a ConcatAdapter, by searching the window's view tree on every call, since each
 * launch builds new views.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileActivity;
import org.solvoto.app.rx.domain.me.activities.AddResumeItemActivity;

/**
 * The Experience tab of profile editing (EditProfileActivity, MyExperienceFragment): it lists the
 * jobs, the education and the skills the server holds; deleting a job and an education through
 * their menus and removing a skill reach the server; opened again, the tab, now read from the
 * app's own cache, shows what is left, and its education section's add menu opens the university
 * form.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MyExperienceFragmentTest extends WithServer {

    @Test
    public void theTabListsTheEntriesAndDeletesThem() {
        Session.logIn(server);
        // Stored earlier, from another device.
        call("POST", "work_experience", "{\"job_title\":\"Robotics tutor\",\"start_date\":\"2021-01-01T00:00:00Z\","
                + "\"requested_organization\":{\"name\":\"Acme Robotics\",\"type\":\"company\"}}");
        call("POST", "work_experience", "{\"job_title\":\"Barista\",\"start_date\":\"2019-06-01T00:00:00Z\","
                + "\"requested_organization\":{\"name\":\"Cafe Sol\",\"type\":\"company\"}}");
        call("POST", "education", "{\"degree_name\":\"Computer science\",\"start_date\":\"2020-09-01T00:00:00Z\","
                + "\"requested_organization\":{\"name\":\"City University\",\"type\":\"university\"}}");
        // The skills are stored in lower case, while the rows below are looked for as "Coding" and
        // "Writing".
        call("POST", "user_skill", "{\"skills\":[\"coding\",\"writing\"]}");

        try (ActivityScenario<EditProfileActivity> scenario = openTheTab()) {
            row(scenario, "Robotics tutor");
            // The Coding row is kept so its remove icon can be clicked later, after the two
            // deletions.
            View coding = row(scenario, "Coding");

            deleteThrough(scenario, row(scenario, "Barista"));
            // Two jobs were posted, so one left means the deletion reached the server; the one
            // left is checked as the tutor job after the screen closes.
            Session.waitFor("the job deleted", () -> call("GET", "work_experience", "{}").size() == 1);
            deleteThrough(scenario, row(scenario, "Computer science"));
            // Only one education was posted, so zero means it is gone.
            Session.waitFor("the education deleted", () -> call("GET", "education", "{}").size() == 0);
            scenario.onActivity(activity -> coding.findViewById(R.id.right_icon).performClick());
            Session.waitFor("the skill removed", () -> !call("GET", "user", "{}").path("skills").has("coding"));
            // Besides the server, the list itself must drop both rows before the first screen is
            // closed.
            Session.waitFor("the rows gone", () -> find(scenario, "Barista") == null && find(scenario, "Coding") == null);
        }
        // With one job left, index 0 is that job.
        assertEquals("Robotics tutor", call("GET", "work_experience", "{}").get(0).get("job_title").asText());

        // A new launch, so the rows come from a fresh screen and must already reflect the
        // deletions.
        try (ActivityScenario<EditProfileActivity> scenario = openTheTab()) {
            row(scenario, "Robotics tutor");
            row(scenario, "Writing");
            assertNull(find(scenario, "Barista"));
            assertNull(find(scenario, "Computer science"));

            // The education section's add button offers a school and a university, each a row with its word.
            View education = row(scenario, "Education");
            scenario.onActivity(activity -> education.findViewById(R.id.add_icon).performClick());
            Session.idle();
            Dialog menu = ShadowDialog.getLatestDialog();
            // The menu's texts are expected in order, each followed by the " | " separator.
            assertEquals("Add school | Add your university | ", Screen.texts(menu.getWindow().getDecorView()));
            scenario.onActivity(activity -> menu.findViewById(R.id.uniContainer).performClick());
            // The university row must start AddResumeItemActivity with the item-type extra set to
            // "university".
            assertEquals("university", Session.started(ApplicationProvider.getApplicationContext(), AddResumeItemActivity.class)
                    .getStringExtra("org.solvoto.me.resumeFromIntent.item_type"));
        }
    }

    /**
     * Launches the editor through its experience factory and idles so the tabs exist before they
     * are read.
     */
    private static ActivityScenario<EditProfileActivity> openTheTab() {
        ActivityScenario<EditProfileActivity> scenario = ActivityScenario.launch(
                EditProfileActivity.newInstanceExperience(ApplicationProvider.getApplicationContext()));
        Session.idle();
        // The experience factory opens the editor on its Experience tab.
        scenario.onActivity(activity -> assertEquals(1, ((TabLayout) activity.findViewById(R.id.tabs)).getSelectedTabPosition()));
        // Tab 1 is selected explicitly after the check.
        scenario.onActivity(activity -> ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select());
        return scenario;
    }

    /** The menu of an entry's row, then its delete, then yes in the confirmation. */
    private static void deleteThrough(ActivityScenario<EditProfileActivity> scenario, View row) {
        // Each click is followed by idling, so the dialog it opens is shown before getLatestDialog
        // reads it.
        scenario.onActivity(activity -> row.findViewById(R.id.settings_icon).performClick());
        Session.idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        scenario.onActivity(activity -> menu.findViewById(R.id.delete_container).performClick());
        Session.idle();
        // The confirmation is a second dialog; by now getLatestDialog returns it instead of the
        // menu.
        Dialog confirm = ShadowDialog.getLatestDialog();
        scenario.onActivity(activity -> confirm.findViewById(R.id.btn_yes).performClick());
    }

    private static View row(ActivityScenario<EditProfileActivity> scenario, String text) {
        // row waits for a row through Screens.row, while find looks once and may return null,
        // which its callers test for.
        return Screens.row(() -> list(scenario), text);
    }

    private static View find(ActivityScenario<EditProfileActivity> scenario, String text) {
        return Screens.find(list(scenario), text);
    }

    /** The tab's list: the one whose adapter joins the sections. */
    private static RecyclerView list(ActivityScenario<EditProfileActivity> scenario) {
        AtomicReference<RecyclerView> list = new AtomicReference<>();
        scenario.onActivity(activity -> list.set(sections(activity.getWindow().getDecorView())));
        return list.get();
    }

    /**
     * Same depth-first search as the about list's, but it matches a ConcatAdapter, the adapter
     * that joins the tab's sections.
     */
    private static RecyclerView sections(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ConcatAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = sections(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Returns the server's JSON answer; list resources answer with arrays, which callers read with
     * size and get.
     */
    private static JsonNode call(String verb, String resource, String params) {
        return Screens.asTheUser(server, verb, resource, params);
    }
}
