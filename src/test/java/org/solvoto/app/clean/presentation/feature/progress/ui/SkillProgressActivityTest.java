/*
 * Runs SkillProgressActivity for the logged-in user's own "coding" skill against a test server.
 * The user gets two skills through the API. The page is opened with a request model for the coding
 * skill, and the settings menu's delete row and the confirmation dialog are clicked in order. The
 * test waits for the activity to finish, then reads the user's skills from the server as a second
 * user through skills().
 */
package org.solvoto.app.clean.presentation.feature.progress.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressRequestDisplayModel;
import org.solvoto.app.model.entity.user.Person;

/**
 * A skill's progress page: deleting the skill from its menu, once confirmed, removes the skill
 * from the user's skills on the server and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SkillProgressActivityTest extends WithServer {

    @Test
    public void deletingTheSkillRemovesItAndClosesThePage() {
        // The email includes nanoTime, so every run signs up a new account.
        String email = "skills" + System.nanoTime() + "@example.com";
        Person me = Session.signUp(server, email, "Test User", Session.PASSWORD);
        // A second client logs in with the same credentials and posts both skills, "coding" and
        // "design", as an array in the skill field.
        ServerUser.logIn(server, email, Session.PASSWORD).call("POST", "user_skill", ServerUser.params()
                .set("skill", ServerUser.params().arrayNode().add("coding").add("design")));
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");

        // The request model carries the user's id together with the label "Coding" and the name
        // "coding", which matches one of the posted skills.
        Intent page = new Intent(ApplicationProvider.getApplicationContext(), SkillProgressActivity.class)
                .putExtra("org.solvoto.progress_skill", new SkillProgressRequestDisplayModel(me.getId(), "Coding", "coding", 1, 0L, "", null, "TECH"));
        try (ActivityScenario<Activity> screen = ActivityScenario.launch(page)) {
            // Each click is followed by an idle, so the dialog it opens exists before
            // getLatestDialog reads it.
            Session.idle();
            screen.onActivity(a -> a.findViewById(R.id.settings_icon).performClick());
            Session.idle();
            // This is the menu dialog that the settings icon opened, and its delete row opens the
            // confirmation dialog.
            ShadowDialog.getLatestDialog().findViewById(R.id.delete_container).performClick();
            Session.idle();
            Dialog confirm = ShadowDialog.getLatestDialog();
            confirm.findViewById(R.id.rightText).performClick();
            // onActivity runs the lambda at once on the main thread, and the one-element array
            // lets the lambda pass isFinishing back out.
            Session.waitFor("the page closed", () -> {
                boolean[] finishing = {false};
                screen.onActivity(a -> finishing[0] = a.isFinishing());
                return finishing[0];
            });
        }
        // Only "design" remains. The check runs after the screen is closed, using the server's
        // list.
        assertEquals(List.of("design"), skills(ada, me));
    }

    /**
     * Collects the name of each entry in the response's skills array, in order. A missing array
     * gives an empty list.
     */
    private static List<String> skills(ServerUser viewer, Person of) {
        List<String> out = new ArrayList<>();
        viewer.call("GET", "user_skills", ServerUser.params().put("user_id", of.getId())).path("skills")
                .forEach(s -> out.add(s.path("name").asText()));
        return out;
    }
}
