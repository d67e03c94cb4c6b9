package org.solvoto.app.rx.domain.opportunity.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * The detail of a recommended job (OpportunityDetailActivity, as a job row of the opportunities
 * screen opens it): its apply button opens the employer's page where one applies, it shows no
 * "expired" notice for an open job, its share control hands the job to the share sheet, and its back
 * control, drawn over the page, closes it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OpportunityDetailActivityTest extends WithServer {

    @Test
    public void applyOpensTheJobsApplicationPage() {
        Session.logIn(server);
        long job = -1;
        String applyUrl = null;
        ServerUser other = ServerUser.signUp(server, "Other Person");
        for (JsonNode o : other.call("GET", "opportunities", ServerUser.params().put("type", "job")).get("opportunities")) {
            job = o.get("id").asLong();
            applyUrl = o.at("/extras/apply_url").asText();
        }
        Application app = ApplicationProvider.getApplicationContext();

        try (ActivityScenario<OpportunityDetailActivity> scenario = ActivityScenario.launch(
                OpportunityDetailActivity.showRecommendedOpportunityDetail(app, job, 6))) {
            AtomicReference<View> apply = new AtomicReference<>();
            Session.waitFor("the apply button", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                scenario.onActivity(activity -> apply.set(((RecyclerView) activity.findViewById(R.id.opportunity_details_rv))
                        .findViewById(R.id.opty_details_btn_apply)));
                return apply.get() != null && apply.get().isShown();
            });
            shadowOf(app).clearNextStartedActivities();
            apply.get().performClick();
            Session.idle();

            Intent opened = shadowOf(app).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(applyUrl, opened.getDataString());

            // An open job shows no "expired" notice, and the back control closes the screen.
            AtomicReference<OpportunityDetailActivity> screen = new AtomicReference<>();
            scenario.onActivity(screen::set);
            assertFalse(screen.get().findViewById(R.id.opportunity_details_tv_job_expired_msg).isShown());
            // Its share control says so and hands the job to the share sheet.
            View share = screen.get().findViewById(R.id.opty_details_tv_share);
            assertTrue(Session.shows(share, app.getString(R.string.share)));
            share.performClick();
            Session.idle();
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
            View close = screen.get().findViewById(R.id.opportunity_details_btn_close);
            assertTrue(close.isShown() && close.getHeight() > 0);
            close.performClick();
            Session.idle();
            assertTrue(screen.get().isFinishing());
        }
    }
}
