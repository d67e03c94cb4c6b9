/*
 * Checks the feed tab's toolbar on the main screen for a logged-in user. Search, notifications and
 * people are each checked to be shown, clicked, and to start the expected activity. After people
 * is opened, its badge must no longer be shown. The opened helper reads the started intent from
 * the application's shadow.
 */
package org.solvoto.app.ui.widget.toolbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.clean.presentation.feature.search.SearchActivity;
import org.solvoto.app.rx.domain.notificationCenter.activity.NotificationCenterActivity;
import org.solvoto.app.rx.domain.people.activities.PeopleActivity;

/**
 * The home tab's toolbar (the main screen's GwToolbar holding actionbar_main): its search field,
 * people and notifications entries show on the feed tab and open their screens; tapping people
 * hides its badge.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MainToolbarTest extends WithServer {

    @Test
    public void homeToolbarOpensSearchPeopleAndNotifications() {
        Session.logIn(server);
        Application app = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            // Selects the feed tab first, since the toolbar entries are expected on that tab.
            main.onActivity(a -> a.findViewById(R.id.navigation_feed).performClick());
            Session.idle();
            assertEquals(SearchActivity.class.getName(), opened(main, app, R.id.actionBarSearchText));
            assertEquals(NotificationCenterActivity.class.getName(), opened(main, app, R.id.actionBarNotifs));
            // People is opened last so that the badge check below follows the click on it.
            assertEquals(PeopleActivity.class.getName(), opened(main, app, R.id.actionBarPeople));
            main.onActivity(a -> assertFalse(a.findViewById(R.id.actionBarPeopleBadge).isShown()));
        }
    }

    /**
     * Returns the class name of the activity the click starts, or null if none started. The view
     * must be shown before it is clicked.
     */
    private static String opened(ActivityScenario<MainActivity> main, Application app, int id) {
        AtomicReference<View> view = new AtomicReference<>();
        main.onActivity(a -> view.set(a.findViewById(id)));
        assertTrue(view.get().isShown());
        // Clears intents queued by earlier clicks, so the next read returns only this click's
        // intent.
        shadowOf(app).clearNextStartedActivities();
        main.onActivity(a -> view.get().performClick());
        Session.idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
