/*
 * Publishes two missions on the test server, one starting tomorrow and one today, then opens each
 * mission's page to check canTakePart and the story grid. storiesOf launches HashtagActivity for a
 * name and polls the fragment manager until a MissionFragment with a view exists. It then waits
 * for that fragment's view model to hold a story list, asserts canTakePart against the expected
 * value and returns the list. The mission starting today must yield exactly one story whose left
 * item is an action, and the one starting tomorrow an empty list.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryInfoDisplayModel;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagActivity;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.MissionFragment;

/**
 * When one can take part in a mission that doesn't say so itself (no show_cta): from the first
 * moment of its start day on, not before. The mission page offers the take-part tile first in its
 * grid only then.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MissionViewModelTest extends WithServer {

    /**
     * Milliseconds in a day: 24 * 3600 * 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Test
    public void takingPartOpensOnTheStartDay() {
        Session.logIn(server);
        // Only the date part is published, so now plus DAY gives tomorrow's date string and new
        // Date() gives today's.
        publish("soonweek", new Date(System.currentTimeMillis() + DAY));
        publish("nowweek", new Date());

        // No posts are published to either mission, so with taking part closed the grid is empty,
        // while the open one holds only the take-part tile.
        HashtagStoryInfoDisplayModel soon = storiesOf("soonweek", false);
        assertTrue(soon.getStoryList().isEmpty());
        HashtagStoryInfoDisplayModel now = storiesOf("nowweek", true);
        assertEquals(1, now.getStoryList().size());
        assertTrue(now.getStoryList().get(0).getLeft().isAction());
    }

    /**
     * The start is formatted as yyyy-MM-dd with Locale.ROOT, so the date string does not follow
     * the device locale, and the time of day is dropped.
     */
    private static void publish(String name, Date start) {
        server.publishHashtagPage(ServerUser.params().put("name", name).put("type", "MISSION")
                .put("description", "A mission").put("start_date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(start)));
    }

    /** Opens the mission's page and returns its story grid, checking whether one can take part. */
    private static HashtagStoryInfoDisplayModel storiesOf(String name, boolean canTakePart) {
        try (ActivityScenario<HashtagActivity> screen = ActivityScenario.launch(HashtagActivity.Companion.getInstance(
                ApplicationProvider.getApplicationContext(), name, Source.Home.INSTANCE))) {
            // The lambda runs on the main thread, so the found fragment is handed back to the
            // polling loop through an AtomicReference.
            AtomicReference<MissionFragment> page = new AtomicReference<>();
            Session.waitFor("the mission page", () -> {
                screen.onActivity(a -> {
                    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                        // Only a fragment whose view exists is taken, so the page has been created
                        // before its view model is read.
                        if (f instanceof MissionFragment && f.getView() != null) page.set((MissionFragment) f);
                    }
                });
                return page.get() != null;
            });
            MissionViewModel mission = page.get().getViewModel();
            // The story list stays null until the posts load, and the assertions read it only
            // after it holds a value.
            Session.waitFor("the mission's posts", () -> mission.getStoryDisplayList().getValue() != null);
            if (canTakePart) assertTrue(mission.canTakePart());
            else assertFalse(mission.canTakePart());
            return mission.getStoryDisplayList().getValue();
        }
    }
}
