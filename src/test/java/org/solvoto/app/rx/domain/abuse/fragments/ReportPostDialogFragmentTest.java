/*
 * Publishes a long post from a second user, logs in, finds that post in the main screen's feed and
 * opens the report sheet for it. The sheet's callback sends the reason through the app's abuse
 * gateway client. The test checks that the sheet's message has a bold span covering the post's
 * first thirty characters, quoted and followed by an ellipsis. It then types a reason, submits it
 * and waits until the server holds one report, and compares that report's ids, type and reason
 * with the post, its author and the logged-in user.
 */
package org.solvoto.app.rx.domain.abuse.fragments;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Reporting a post from the feed: the report sheet names the post by its text, in quotes and bold,
 * and the reason typed in it reaches the server with the post it concerns.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ReportPostDialogFragmentTest extends WithServer {

    /**
     * Must be at least thirty characters long, because the expected title takes BODY.substring(0,
     * 30), which throws on a shorter string.
     */
    private static final String BODY = "Buy my course on engines, the best engine course you will ever find";

    @Test
    public void aPostIsReportedWithItsReason() {
        ServerUser cleo = ServerUser.signUp(server, "Cleo Poster");
        long postId = cleo.post(BODY);
        Person me = Session.logIn(server);

        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            GwExperienceEntry post = MainScreen.post(MainScreen.feed(main), p -> p.getId() == postId);
            AtomicReference<ReportPostDialogFragment> sheet = new AtomicReference<>();
            // As a post card's menu opens it (ReelBaseMediaViewHolder.openReportDialog)
            main.onActivity(a -> {
                // The callback subscribes to the report call itself, and an error from that call
                // is rethrown as an AssertionError rather than passing unnoticed.
                sheet.set(ReportPostDialogFragment.newInstance(post).setCallback(reason ->
                        Injector.getConnectedComponent().provideAbuseGatewayRxClient().reportExperience(Injector.getUserId(), reason, post)
                                .subscribe(() -> { }, e -> { throw new AssertionError(e); })));
                sheet.get().show(a.getSupportFragmentManager(), "ReportPostDialogFragment");
            });
            Session.waitFor("the report sheet", () -> sheet.get().getDialog() != null);
            Session.idle();
            CharSequence message = ((TextView) sheet.get().getDialog().findViewById(R.id.report_post_tv_message)).getText();
            // Worked example: the first thirty characters of BODY are "Buy my course on engines,
            // the ", trailing space included, so title is a quote, those characters, three dots
            // and a closing quote.
            String title = "\"" + BODY.substring(0, 30) + "...\"";
            Spanned spanned = (Spanned) message;
            // Takes the first StyleSpan on the message; if the message has no style span at all,
            // indexing [0] throws here before the bold check.
            StyleSpan bold = spanned.getSpans(0, spanned.length(), StyleSpan.class)[0];
            assertEquals(Typeface.BOLD, bold.getStyle());
            assertEquals(title, message.subSequence(spanned.getSpanStart(bold), spanned.getSpanEnd(bold)).toString());

            ((EditText) sheet.get().getDialog().findViewById(R.id.report_post_et_content)).setText("Advertising");
            sheet.get().getDialog().findViewById(R.id.report_post_btn_submit).performClick();
            // The report goes out asynchronously through the subscribed call, so the test polls
            // the server's report list until it holds exactly one entry before closing the
            // scenario.
            Session.waitFor("the report", () -> server.reports().size() == 1);
        }
        JsonNode report = server.reports().get(0);
        // Each field is read with path(), which gives a missing node for an absent key, and
        // asLong() on it returns zero. A missing field therefore fails the comparison instead of
        // throwing.
        assertEquals(List.of(postId, cleo.id, me.getId()), List.of(report.path("content_id").asLong(), report.path("author_id").asLong(),
                report.path("reporter_id").asLong()));
        assertEquals(List.of("post", "Advertising"), List.of(report.path("type").asText(), report.path("reason").asText()));
    }
}
