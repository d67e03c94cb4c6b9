/*
 * Opens a second user's profile by slug, waits for its profile data, sends the report event to the
 * profile's view model and captures the report activity it starts. That screen is launched on its
 * own: its six reason texts are checked, the second is chosen, details are typed and the report is
 * submitted. The server's recorded report is then checked field by field against the reason,
 * details, reported user and reporter.
 */
package org.solvoto.app.rx.domain.abuse.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent;
import org.solvoto.app.clean.presentation.feature.profile.ui.ProfileFragment;
import org.solvoto.app.clean.presentation.feature.profile.ui.UserActivity;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.domain.abuse.fragments.ReportFinishedFragment;

/**
 * Reporting a user from their profile: the report screen lists the reasons one per row, offers
 * no submit before one is chosen, and sends the chosen reason with the typed details and the user
 * it concerns.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ReportMemberActivityTest extends WithServer {

    /**
     * The six reason views in order; the test picks the second.
     */
    private static final int[] REASONS = {R.id.rr_tv_reason_1, R.id.rr_tv_reason_2, R.id.rr_tv_reason_3,
            R.id.rr_tv_reason_4, R.id.rr_tv_reason_5, R.id.rr_tv_reason_6};

    @Test
    public void aUserIsReportedWithTheChosenReasonAndDetails() {
        // The logged-in user's id is the reporter expected in the sent report.
        Person me = Session.logIn(server);
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        Application app = ApplicationProvider.getApplicationContext();

        Intent report;
        try (ActivityScenario<UserActivity> profile = ActivityScenario.launch(new Intent(app, UserActivity.class)
                .putExtra("org.solvoto.intent.person_slug", ada.slug))) {
            AtomicReference<ProfileFragment> page = new AtomicReference<>();
            // The report event is sent only once the ProfileFragment exists and its profile
            // display model has a value.
            Session.waitFor("the profile", () -> {
                profile.onActivity(a -> {
                    for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof ProfileFragment) page.set((ProfileFragment) f);
                });
                return page.get() != null && page.get().getViewModel().getProfileInfoDisplayModel().getValue() != null;
            });
            // The event goes straight to the view model instead of through a menu tap.
            page.get().getViewModel().onEvent(OnProfileEvent.ReportUser.INSTANCE);
            Session.idle();
            // Robolectric does not launch the report screen itself, so its intent is taken here.
            report = shadowOf(app).getNextStartedActivity();
        }

        try (ActivityScenario<ReportMemberActivity> screen = ActivityScenario.launch(report)) {
            Session.idle();
            screen.onActivity(a -> {
                List<String> reasons = new ArrayList<>();
                for (int id : REASONS) reasons.add(((TextView) a.findViewById(id)).getText().toString());
                // Six distinct texts means each reason row shows its own reason.
                assertEquals(6, reasons.stream().distinct().count());
                // Before a reason is chosen the submit button is not shown.
                assertFalse(a.findViewById(R.id.report_fragment_btn_submit).isShown());
                a.findViewById(R.id.rr_tv_reason_2).performClick();
            });
            Session.idle();
            // The details are typed after the choice has been handled.
            screen.onActivity(a -> ((EditText) a.findViewById(R.id.rd_et_reason)).setText("Keeps sending insults"));
            Session.idle();
            screen.onActivity(a -> a.findViewById(R.id.report_fragment_btn_submit).performClick());
            // Waits until the server has recorded exactly one report.
            Session.waitFor("the report", () -> server.reports().size() == 1);
            Screen.fragment(screen, ReportFinishedFragment.class); // the reply came: the finished step shows
        }
        // The recorded report's JSON, read after the screen closes.
        JsonNode sent = server.reports().get(0);
        // The second reason is expected to be sent as "abusive_message", with the typed details as
        // the reason.
        assertEquals(List.of("user", "abusive_message", "Keeps sending insults"),
                List.of(sent.path("type").asText(), sent.path("reason_type").asText(), sent.path("reason").asText()));
        // content_id is the reported user and reporter_id the logged-in user.
        assertEquals(List.of(ada.id, me.getId()), List.of(sent.path("content_id").asLong(), sent.path("reporter_id").asLong()));
    }
}
