/*
 * Seeds posts under two hashtags, logs in, and launches the hashtag screen twice in turn, first on
 * "maps" and then on "tech", each in its own scenario that is closed before the next opens. For
 * maps, page() finds the DefaultHashtagFragment's view model. The test waits for its display model
 * and then its story list, and flattens the story rows with stories() to compare post ids. It then
 * checks the drawn name. For tech nothing is seeded here; the test only waits for a
 * skill_area_container whose views show the area's name and three skill names.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;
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
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.hashtag.model.DefaultHashtagDisplayModel;
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryDisplayModel;
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryInfoDisplayModel;
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryItemDisplayModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.DefaultHashtagViewModel;

/**
 * A hashtag's page, opened by name as the app's links to it open it: a plain hashtag gets the
 * regular page, which shows the posts the server holds under that hashtag and no others, under its
 * name, with no "show less" for a description it doesn't have; a skill area of the skill tree gets
 * its area's page, which draws the area and its skills.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HashtagActivityTest extends WithServer {

    @Test
    public void aHashtagsPageShowsItsPostsAndASkillAreasPageItsSkills() {
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        // The ids of the #maps posts are kept; the #engines post's id isn't, since that post must
        // not appear.
        long first = ada.post("A map of our street #maps");
        ada.post("Notes on the analytical engine #engines");
        long second = ada.post("The river drawn from the bridge #maps");
        Session.logIn(server);

        try (ActivityScenario<HashtagActivity> screen = ActivityScenario.launch(
                HashtagActivity.Companion.getInstance(ApplicationProvider.getApplicationContext(), "maps",
                        Source.Unknown.INSTANCE))) {
            DefaultHashtagViewModel page = page(screen);
            // The display model and the story list are separate values, so each gets its own wait
            // before it is read.
            Session.waitFor("the page", () -> page.getHashtagDisplayModel().getValue() != null);
            DefaultHashtagDisplayModel shown = page.getHashtagDisplayModel().getValue();
            // The screen was opened with "maps", but the name is shown with a leading #.
            assertEquals("#maps", shown.getName());

            Session.waitFor("the stories", () -> page.getStoryDisplayList().getValue() != null);
            List<Long> stories = stories(page.getStoryDisplayList().getValue());
            // Exactly two items that include both ids rules out the #engines post and any
            // duplicate.
            assertEquals(2, stories.size());
            assertTrue(stories.contains(first) && stories.contains(second));

            // The page shows its name, and no "show less" under a description it doesn't have.
            Session.waitFor("the name shown", () -> {
                // The one-element array lets the lambda run on the activity hand back a result
                // that the outer check returns.
                boolean[] shows = {false};
                screen.onActivity(activity -> shows[0] = Session.shows(activity.findViewById(R.id.hashtag_title), "#maps"));
                return shows[0];
            });
            // This is checked once, after the name is shown. isShown is false if the view or any
            // of its parents isn't visible.
            screen.onActivity(activity -> assertFalse(activity.findViewById(R.id.hashtag_show_less_text).isShown()));
        }

        try (ActivityScenario<HashtagActivity> screen = ActivityScenario.launch(
                HashtagActivity.Companion.getInstance(ApplicationProvider.getApplicationContext(), "tech",
                        Source.Unknown.INSTANCE))) {
            Session.waitFor("the skill area's page with its skills", () -> {
                boolean[] shown = {false};
                screen.onActivity(activity -> {
                    View page = activity.findViewById(R.id.skill_area_container);
                    // A null container means the activity shows another page, so the wait goes on.
                    // All four names must be shown within that one container.
                    shown[0] = page != null && Session.shows(page, "Tech") && Session.shows(page, "Coding")
                            && Session.shows(page, "Data science") && Session.shows(page, "Design");
                });
                return shown[0];
            });
        }
    }

    /**
     * Each row has up to three slots: left, middle and right. A null slot, or one without an
     * experience, adds nothing, so a row of (post 5, no experience, post 7) gives [5, 7], in row
     * then slot order.
     */
    private static List<Long> stories(HashtagStoryInfoDisplayModel shown) {
        List<Long> ids = new ArrayList<>();
        for (HashtagStoryDisplayModel row : shown.getStoryList()) {
            for (HashtagStoryItemDisplayModel item : new HashtagStoryItemDisplayModel[] {row.getLeft(), row.getMiddle(), row.getRight()}) {
                if (item != null && item.getExperience() != null) ids.add(item.getExperience().getId());
            }
        }
        return ids;
    }

    /**
     * Scans the activity's top-level fragments on each check and keeps the view model of the last
     * DefaultHashtagFragment found. There is no getView check here, so the view model may be taken
     * before the fragment's view exists.
     */
    private static DefaultHashtagViewModel page(ActivityScenario<HashtagActivity> screen) {
        AtomicReference<DefaultHashtagViewModel> out = new AtomicReference<>();
        Session.waitFor("the hashtag page", () -> {
            screen.onActivity(activity -> {
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    if (f instanceof DefaultHashtagFragment) out.set(((DefaultHashtagFragment) f).getViewModel());
                }
            });
            return out.get() != null;
        });
        return out.get();
    }
}
