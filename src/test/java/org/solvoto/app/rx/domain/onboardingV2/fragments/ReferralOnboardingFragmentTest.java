/*
 * Follows the referral path end to end against the test server. The settings screen starts the
 * invite flow, and the recorded intent is launched as the referral screen. Its search opens a
 * person search, which pick runs in a separate scenario, and the result is fed back through
 * receiveResult. After continuing, the inviter's own invite list on the server is polled until it
 * holds one entry, and that entry must be the logged-in user. The shown helper reads visibility
 * inside onActivity, so each wait queries the live activity.
 */
package org.solvoto.app.rx.domain.onboardingV2.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;
import org.solvoto.app.R;
import org.solvoto.app.Screens;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.domain.onboarding.remote.activities.TabOnboardingActivity;
import org.solvoto.app.rx.domain.search.SearchPersonActivity;
import org.solvoto.app.rx.domain.setting.activities.SettingsActivity;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;

/**
 * Invites and referrals, the settings row (TabOnboardingActivity's referral screen): its search
 * (SearchPersonActivity) finds the person who invited the user by name; picked, they show on the
 * referral screen, and continuing stores them on the server as the user's inviter.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ReferralOnboardingFragmentTest extends WithServer {

    @Test
    public void theInviterFoundBySearchIsStored() {
        // The logged-in user's id is the value the inviter's list must hold at the end.
        long me = Session.logIn(server).getId();
        // A second account that is searched for by name and later reads its invites from the
        // server.
        ServerUser ana = ServerUser.signUp(server, "Ana Referrer");
        Application app = ApplicationProvider.getApplicationContext();
        // What the settings row "Invites and referrals" starts.
        try (ActivityScenario<SettingsActivity> settings = ActivityScenario.launch(new Intent(app, SettingsActivity.class))) {
            Session.idle();
            // Robolectric records this start without launching it. Closing the settings scenario
            // leaves the recorded intent for the next launch to take.
            settings.onActivity(activity -> GwActivityStarter.activityInvite(activity, "settings"));
        }
        // getNextStartedActivity hands over the intent the settings screen recorded, so this
        // launches exactly what that start asked for.
        try (ActivityScenario<TabOnboardingActivity> referral = ActivityScenario.launch(shadowOf(app).getNextStartedActivity())) {
            Session.waitFor("the referral screen", () -> shown(referral, R.id.textViewSearch));
            referral.onActivity(activity -> activity.findViewById(R.id.textViewSearch).performClick());
            AtomicReference<ShadowActivity.IntentForResult> search = new AtomicReference<>();
            // The search is started for a result, so it is read from the activity's shadow and not
            // the application's.
            referral.onActivity(activity -> search.set(shadowOf(activity).getNextStartedActivityForResult()));
            // The started component must be the person search before its intent is replayed in
            // pick.
            assertEquals(SearchPersonActivity.class.getName(), search.get().intent.getComponent().getClassName());

            // pick types the prefix "Ana", taps the row named with the full name and returns the
            // search screen's result code and data.
            Instrumentation.ActivityResult picked = pick(search.get().intent, "Ana", ana.name);
            // receiveResult delivers the result to the referral screen together with the same
            // intent it started, as a real return from the search would.
            referral.onActivity(activity -> shadowOf(activity).receiveResult(search.get().intent,
                    picked.getResultCode(), picked.getResultData()));
            // The picked name appears only once the result has been handled, so this view is
            // waited for before its text is compared.
            Session.waitFor("the inviter shown", () -> shown(referral, R.id.textViewSelectedUserName));
            referral.onActivity(activity -> assertEquals(ana.name,
                    ((TextView) activity.findViewById(R.id.textViewSelectedUserName)).getText().toString()));

            referral.onActivity(activity -> activity.findViewById(R.id.onboarding_continue_button).performClick());
            // Storing the inviter happens after the tap returns, so the inviter's invite list on
            // the server is polled until its total is 1.
            Session.waitFor("the inviter stored", () -> ana.call("GET", "user_invite", ServerUser.params()).get("total").asInt() == 1);
        }
        // Read after the scenario closes. The first entry's id must be the logged-in user's,
        // showing the invite was recorded for this user.
        JsonNode invited = ana.call("GET", "user_invite", ServerUser.params()).get("entries").get(0);
        assertEquals(me, invited.get("id").asLong());
    }

    /** Types the name into the search, taps the row of the person found and returns the screen's result. */
    private static Instrumentation.ActivityResult pick(Intent intent, String typed, String name) {
        // launchActivityForResult is needed so that getResult can return what the row tap sets.
        try (ActivityScenario<SearchPersonActivity> search = ActivityScenario.launchActivityForResult(intent)) {
            Session.idle();
            search.onActivity(activity -> ((EditText) activity.findViewById(R.id.et_search)).setText(typed));
            // The supplier fetches the list afresh through onActivity each time it is called, and
            // the person's full name selects the row.
            View row = Screens.row(() -> {
                AtomicReference<RecyclerView> list = new AtomicReference<>();
                search.onActivity(activity -> list.set(activity.findViewById(R.id.recycler_view)));
                return list.get();
            }, name);
            // Tapping the row's container view selects the person. The result must then be
            // RESULT_OK, or the pick did not go through.
            search.onActivity(activity -> row.findViewById(R.id.container).performClick());
            Session.idle();
            assertEquals(Activity.RESULT_OK, search.getResult().getResultCode());
            return search.getResult();
        }
    }

    /**
     * Reports whether the view with this id exists and is visible up its view hierarchy. A missing
     * view counts as not shown, so callers keep polling while a page is still inflating.
     */
    private static boolean shown(ActivityScenario<TabOnboardingActivity> screen, int id) {
        AtomicReference<Boolean> shown = new AtomicReference<>(false);
        screen.onActivity(activity -> {
            View view = activity.findViewById(id);
            shown.set(view != null && view.isShown());
        });
        return shown.get();
    }
}
