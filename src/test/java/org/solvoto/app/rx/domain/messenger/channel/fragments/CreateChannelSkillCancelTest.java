/*
 * Checks that cancelling the skill picker leaves the new-group sheet's earlier skill in place. The
 * test opens the main screen, switches to the inbox, opens the sheet and finds it by its fragment
 * tag. It then runs the skill picker twice through answer, once with an OK result carrying a Skill
 * and once cancelled with no data. Before each round, tap clicks the add-skill control. answer
 * takes the request from the activity's shadow and returns the result to it.
 */
package org.solvoto.app.rx.domain.messenger.channel.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ActivityScenario;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.feature.skill.Skill;
import org.solvoto.app.clean.presentation.feature.chat.InboxFragment;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;

/**
 * In the new group sheet, backing out of the skill picker keeps the skill chosen before.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CreateChannelSkillCancelTest extends WithServer {

    @Test
    public void cancellingTheSkillPickerKeepsTheChosenSkill() {
        // The session is set up on the test server before the main screen opens.
        Session.logIn(server);
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            // Switching to the inbox tab attaches InboxFragment so MainScreen.fragment can find
            // it.
            main.onActivity(a -> a.findViewById(R.id.navigation_inbox).performClick());
            InboxFragment inbox = MainScreen.fragment(main, InboxFragment.class);
            main.onActivity(a -> inbox.getView().findViewById(R.id.new_channel).performClick());
            // Lambdas can only capture effectively final locals, so the sheet found inside
            // onActivity is passed out through an AtomicReference.
            AtomicReference<CreateChannelBottomSheetFragment> sheet = new AtomicReference<>();
            Session.waitFor("the new group sheet", () -> {
                // The sheet is looked up again on every poll, and its view must also exist before
                // the form can be used; the tag string has to match the one the sheet is shown
                // under.
                main.onActivity(a -> sheet.set((CreateChannelBottomSheetFragment)
                        a.getSupportFragmentManager().findFragmentByTag("CreateChannelBottomFragment")));
                return sheet.get() != null && sheet.get().getView() != null;
            });
            View form = sheet.get().getView();
            main.onActivity(a -> tap(form.findViewById(R.id.add_skill)));
            // The first round hands back "robotics" under the selection extra, so that skill
            // becomes the sheet's choice.
            answer(main, Activity.RESULT_OK, new Intent().putExtra("org.solvoto.skill_selection_return_value", new Skill("robotics", "Robotics")));
            main.onActivity(a -> tap(form.findViewById(R.id.add_skill)));
            // The second round is cancelled with null data; the check below expects the earlier
            // choice to remain.
            answer(main, Activity.RESULT_CANCELED, null);
            // A cleared selection is turned into null, so it fails as "robotics" against null
            // rather than with a NullPointerException.
            main.onActivity(a -> assertEquals("robotics", sheet.get().getSelectedSkill() == null ? null : sheet.get().getSelectedSkill().getName()));
        }
    }

    /**
     * Searches depth first for a view that has its own click listener and clicks it. A container
     * without a listener passes the tap to each child in order, so several listening children
     * would all be clicked. If no view listens, nothing happens and nothing is reported.
     */
    private static void tap(View view) {
        if (view.hasOnClickListeners()) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tap(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Each call takes the next queued start-for-result request, so the first and second rounds
     * pair up with the two taps. receiveResult sends the result to the fragment that asked,
     * matched by the request's intent. idle lets the result handler run before the next step.
     */
    private static void answer(ActivityScenario<MainActivity> main, int code, Intent result) {
        AtomicReference<ShadowActivity.IntentForResult> asked = new AtomicReference<>();
        Session.waitFor("a screen started for a result", () -> {
            main.onActivity(a -> asked.set(shadowOf(a).getNextStartedActivityForResult()));
            return asked.get() != null;
        });
        main.onActivity(a -> shadowOf(a).receiveResult(asked.get().intent, code, result));
        Session.idle();
    }
}
