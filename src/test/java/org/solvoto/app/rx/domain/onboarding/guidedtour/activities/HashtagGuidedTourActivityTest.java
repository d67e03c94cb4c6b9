package org.solvoto.app.rx.domain.onboarding.guidedtour.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.exoplayer2.ui.PlayerView;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.rx.domain.onboarding.guidedtour.fragments.FinishTourFragment;

/**
 * The guided hashtag tour, skipped step by step, reaches its feed of example posts, whose videos
 * show the artwork Remote Config names, steps through that feed's posts to the tour's end, and the
 * server keeps the step the user reached; once the last page's video has ended, Finish closes the
 * tour for the main screen and the server keeps that the user has seen it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HashtagGuidedTourActivityTest extends WithServer {

    @Test
    public void skippingReachesTheFeedWithItsArtworkAndThenTheTourEnd() {
        Session.logIn(server);
        try (ActivityScenario<HashtagGuidedTourActivity> tour = ActivityScenario.launch(
                HashtagGuidedTourActivity.Companion.newInstance(ApplicationProvider.getApplicationContext(), true))) {
            // Each step is saved by a request of its own thread; the user moves on once it is kept,
            // as sent at once they may reach the server in another order.
            for (String kept : new String[] {"hashtagfeed_swipeleft", "hashtagfeed_browse", "hashtagfeed_browseback", "hashtagfeed_swipeup"}) {
                Session.idle();
                tour.onActivity(a -> a.findViewById(R.id.llSkipStep).performClick());
                Session.waitFor(kept, () -> kept.equals(step()));
            }
            Session.waitFor("the feed's artwork", () -> {
                AtomicBoolean shown = new AtomicBoolean();
                tour.onActivity(a -> shown.set(artworkInAList(a.getWindow().getDecorView(), false)));
                return shown.get();
            });
            assertEquals("hashtagfeed_swipeup", step());
            // The feed's own steps: a skip scrolls its list one full-page post on, and the count rises when the scroll
            // settles; from 7/8 the pager moves on, and the last skip ends the tour on the page with the finish button.
            for (int progress = 6; progress <= 8; progress++) {
                tour.onActivity(a -> a.findViewById(R.id.llSkipStep).performClick());
                String count = progress + "/8";
                Session.waitFor(count, () -> {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    AtomicReference<String> shown = new AtomicReference<>();
                    tour.onActivity(a -> shown.set(((TextView) a.findViewById(R.id.txtProgress)).getText().toString()));
                    return count.equals(shown.get());
                });
                String kept = new String[] {"hashtagfeed_like", "hashtagfeed_takepart", "hashtagfeed_htback"}[progress - 6];
                Session.waitFor(kept, () -> kept.equals(step()));
            }
            tour.onActivity(a -> a.findViewById(R.id.llSkipStep).performClick());
            Session.waitFor("the finish button", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                AtomicBoolean shown = new AtomicBoolean();
                tour.onActivity(a -> shown.set(a.findViewById(R.id.finishBtn).isShown()));
                return shown.get();
            });
            // Finish closes the tour once the page's video (the stand-in's placeholder, a second long) has ended.
            FinishTourFragment finish = Screen.fragment(tour, FinishTourFragment.class);
            Session.waitFor("the finish video's end", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return finish.playerView.getVisibility() == View.GONE;
            });
            tour.onActivity(a -> a.findViewById(R.id.finishBtn).performClick());
            Session.started(ApplicationProvider.getApplicationContext(), MainActivity.class);
            tour.onActivity(a -> assertTrue(a.isFinishing()));
        }
        Session.waitFor("the tour's end kept", () -> "hashtagfeed_finishtour".equals(step()));
        Session.waitFor("the tour kept as seen", () -> "true".equals(flag("guidedtourfirsttime")));
    }

    /** The tour step the server holds among the user's flags. */
    private static String step() {
        return flag("guided_tour_step");
    }

    /** The value of one of the user's flags the server holds. */
    private static String flag(String key) {
        for (JsonNode flag : Screens.asTheUser(server, "GET", "user", "{}").path("flags")) {
            if (key.equals(flag.path("key").asText())) return flag.path("value").asText();
        }
        return null;
    }

    private static boolean artworkInAList(View view, boolean inList) {
        if (inList && view instanceof PlayerView && ((PlayerView) view).getDefaultArtwork() != null) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (artworkInAList(((ViewGroup) view).getChildAt(i), inList || view instanceof RecyclerView)) return true;
            }
        }
        return false;
    }
}
