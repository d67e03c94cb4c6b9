package org.solvoto.app.rx.domain.onboarding.guidedtour.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.concurrent.atomic.AtomicBoolean;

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
 * The guided hashtag tour, skipped step by step, reaches its feed of example posts, whose videos
 * show the artwork Remote Config names, and the server keeps the step the user reached.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HashtagGuidedTourActivityTest extends WithServer {

    @Test
    public void skippingTheFirstStepsReachesTheFeedWithItsArtwork() {
        Session.logIn(server);
        try (ActivityScenario<HashtagGuidedTourActivity> tour = ActivityScenario.launch(
                HashtagGuidedTourActivity.Companion.newInstance(ApplicationProvider.getApplicationContext(), true))) {
            for (int step = 0; step < 4; step++) {
                Session.idle();
                tour.onActivity(a -> a.findViewById(R.id.llSkipStep).performClick());
            }
            Session.waitFor("the feed's artwork", () -> {
                AtomicBoolean shown = new AtomicBoolean();
                tour.onActivity(a -> shown.set(artworkInAList(a.getWindow().getDecorView(), false)));
                return shown.get();
            });
        }
        assertEquals("hashtagfeed_swipeup", step());
    }

    /** The tour step the server holds among the user's flags. */
    private static String step() {
        for (JsonNode flag : Screens.asTheUser(server, "GET", "user", "{}").path("flags")) {
            if ("guided_tour_step".equals(flag.path("key").asText())) return flag.path("value").asText();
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
