/*
 * Runs against the test server: it logs in, signs up a user, gives it an industry and an about
 * text, makes it an organisation, publishes two opportunities for it and has a second user follow
 * it. It then opens the user deeplink for the organisation's slug and takes the intent that screen
 * starts, which must be for PartnerActivity. It launches that intent, waits until the follower
 * count has arrived, checks that the four header fields are drawn and clicks follow. Finally it
 * polls the server until the follower total is two, then checks the logged-in user's follow
 * status.
 */
package org.solvoto.app.rx.domain.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.domain.me.activities.UserDeeplinkActivity;

/**
 * An organisation's profile: a link to its slug opens the organisation's screen (not a person's),
 * whose header draws the name, industry and counts the server holds (its followers, its open
 * opportunities), and whose follow button follows the organisation.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PartnerActivityTest extends WithServer {

    @Test
    public void theOrganisationsHeaderIsDrawnAndItsFollowButtonFollows() {
        Person me = Session.logIn(server);
        ServerUser acme = ServerUser.signUp(server, "Acme Foundation");
        // The PUT on "user" changes Acme's own profile; only the industry is checked later, and
        // short_about is not read back.
        acme.call("PUT", "user", ServerUser.params().put("industry", "education").put("short_about", "Schools for all"));
        server.makeOrganisation(acme.id, "company");
        server.publishOpportunity(acme.id, "job", "Teacher assistant");
        server.publishOpportunity(acme.id, "scholarship", "Rural teachers scholarship");
        // Ada's follow makes the follower count 1 before the logged-in user follows, so the header
        // shows "1" and the later total is 2.
        ServerUser.signUp(server, "Ada Lovelace").call("POST", "follow_request", ServerUser.params().put("followed_id", acme.id));

        Intent opened;
        // The link screen only routes, so its scenario is closed as soon as the intent it started
        // has been captured.
        try (ActivityScenario<UserDeeplinkActivity> link = ActivityScenario.launch(UserDeeplinkActivity.Companion.newInstance(
                ApplicationProvider.getApplicationContext(), acme.slug, false))) {
            Application app = ApplicationProvider.getApplicationContext();
            // Peeking leaves the started intent queued, and the next line takes it off the queue.
            Session.waitFor("the screen the link opens", () -> shadowOf(app).peekNextStartedActivity() != null);
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(PartnerActivity.class.getName(), opened.getComponent().getClassName());
        try (ActivityScenario<PartnerActivity> screen = ActivityScenario.launch(opened)) {
            // The counts come from the server after the screen opens, so the header is read only
            // once the follower count shows "1".
            Session.waitFor("the organisation's counts", () -> {
                // A one-element array lets the lambda passed to onActivity hand its result out to
                // the polling lambda.
                String[] followers = new String[1];
                screen.onActivity(a -> followers[0] = ((TextView) a.findViewById(R.id.textViewStatsFollowers)).getText().toString());
                return "1".equals(followers[0]);
            });
            screen.onActivity(a -> {
                // The expected order is name, industry, followers (Ada's one), then opportunities
                // (the two published).
                assertEquals(List.of("Acme Foundation", "education", "1", "2"), List.of(drawn(a.findViewById(R.id.textViewPartnerName)),
                        drawn(a.findViewById(R.id.textViewPartnerIndustry)), drawn(a.findViewById(R.id.textViewStatsFollowers)),
                        drawn(a.findViewById(R.id.textViewStatsOpportunities))));
                a.findViewById(R.id.buttonFollow).performClick();
            });
            // The total reaches 2 only when the logged-in user's follow has joined Ada's.
            Session.waitFor("the follow", () -> acme.call("GET", "followers", ServerUser.params().put("followed_id", acme.id))
                    .path("total").asInt() == 2);
        }
        // follow_status is asked for the logged-in user against a one-element user_ids array, so
        // the status is taken from the first entry.
        assertEquals("following", acme.call("GET", "follow_status", ServerUser.params().put("follower_id", me.getId())
                .set("user_ids", ServerUser.params().arrayNode().add(acme.id))).path("entries").path(0).path("status").asText());
    }

    /**
     * Fails unless the view is shown, has a height above zero and a visible rectangle on screen,
     * so text set on a hidden or collapsed view does not pass; it then returns the text, and it
     * throws if the view is not a TextView.
     */
    private static String drawn(View view) {
        Rect onScreen = new Rect();
        assertTrue(view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(onScreen));
        return ((TextView) view).getText().toString();
    }
}
