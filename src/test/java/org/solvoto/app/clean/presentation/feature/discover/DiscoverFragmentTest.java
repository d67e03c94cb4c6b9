/*
 * Seeds the test server with two banners and two posts by one user, logs in, opens the main screen
 * and switches to the discover tab by clicking its navigation item. The test reads the discover
 * view model's ui state first: the regular section titled maps and its entries, then the featured
 * section at index 0. It then checks the drawn views. The state checks and the view checks each
 * wait on their own check, and the view checks come after the state checks.
 */
package org.solvoto.app.clean.presentation.feature.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverEntry;
import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverSection;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;

/**
 * The discover page of the main screen loads its sections from the server: the featured banners
 * the server holds for the first row (banners of other rows are left out), then one section a
 * hashtag in use, holding the posts tagged with it, drawn below the page's toolbar.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DiscoverFragmentTest extends WithServer {

    @Test
    public void theDiscoverPageShowsTheFeaturedBannersAndASectionForAHashtagInUse() {
        // Row 0 with a far end date, so this banner is current; it is the one the featured section
        // must hold.
        server.publishBanner(ServerUser.params().put("title", "Summer camp").put("url", "https://example.org/camp")
                .put("row", 0).put("end_date", "2099-01-01"));
        // This banner has the same end date but row 1, so only the row differs; the size check of
        // 1 below depends on it being left out.
        server.publishBanner(ServerUser.params().put("title", "Second row").put("url", "https://example.org/other")
                .put("row", 1).put("end_date", "2099-01-01"));
        ServerUser ada = ServerUser.signUp(server, "Ada Lovelace");
        // The returned ids are kept to compare with the section's entries; both posts carry #maps,
        // so one section should hold two entries.
        long first = ada.post("A map of our street #maps");
        long second = ada.post("The river drawn from the bridge #maps");
        Session.logIn(server);

        // Try-with-resources closes the activity scenario even when an assertion fails.
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            // The click runs on the activity's thread through onActivity.
            main.onActivity(activity -> activity.findViewById(R.id.navigation_discover).performClick());
            DiscoverFragment page = MainScreen.fragment(main, DiscoverFragment.class);
            DiscoverViewModel discover = page.getViewModel();
            AtomicReference<DiscoverSection.RegularSection> maps = new AtomicReference<>();
            // Each check scans every section again, since the sections may arrive after the tab
            // opens. The title is matched as plain "maps" with no #, and the last matching
            // RegularSection found wins.
            Session.waitFor("the #maps section", () -> {
                for (DiscoverSection s : discover.getUiState().getValue().getSections()) {
                    if (s instanceof DiscoverSection.RegularSection
                            && "maps".equals(((DiscoverSection.RegularSection) s).getTitle())) {
                        maps.set((DiscoverSection.RegularSection) s);
                    }
                }
                return maps.get() != null;
            });
            List<Long> shown = new ArrayList<>();
            for (DiscoverEntry e : maps.get().getEntries()) {
                // The cast assumes every entry of this section is a DiscoverExperience; any other
                // entry type fails the test with a ClassCastException.
                shown.add(((DiscoverEntry.DiscoverExperience) e).getExperience().getId());
            }
            // A size of 2 together with both ids means exactly these two posts, with no duplicate
            // and no post of another hashtag.
            assertEquals(2, shown.size());
            assertTrue(shown.contains(first) && shown.contains(second));

            // The featured section must come first in the list; a different first section fails
            // this cast.
            DiscoverSection.FeaturedSection featured = (DiscoverSection.FeaturedSection) discover.getUiState().getValue().getSections().get(0);
            assertEquals(1, featured.getBanners().size());
            assertEquals("Summer camp", featured.getBanners().get(0).getTitle());

            // The tab draws its toolbar and, below it, the section's row.
            Session.waitFor("the #maps section drawn", () -> Session.shows(page.requireView(), "#maps"));
            // The section's title heads its row, within the part of the list on the screen.
            boolean[] onScreen = {false};
            main.onActivity(activity -> {
                RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView title = list.getChildAt(i).findViewById(R.id.title);
                    if (title != null && "#maps".contentEquals(title.getText())) {
                        // Only the last child whose title reads "#maps" decides the result. The
                        // title's bottom must not pass the list's bottom: a title at top 600 with
                        // height 40 fits a list at top 100 with height 600, since 640 <= 700.
                        onScreen[0] = Screen.top(title) + title.getHeight() <= Screen.top(list) + list.getHeight();
                    }
                }
            });
            assertTrue(onScreen[0]);
            // The search view must be shown and have a nonzero height, which means the toolbar was
            // laid out and not just inflated.
            assertTrue(page.requireView().findViewById(R.id.search).isShown());
            assertTrue(page.requireView().findViewById(R.id.search).getHeight() > 0);
        }
    }
}
