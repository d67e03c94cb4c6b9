/*
 * Opens the hashtag page for "tech" and taps its share icon to get the share sheet. It then clicks
 * the last row of that sheet's internal share list, which opens the send sheet. After that it
 * recreates the page and checks that no InternalShareBottomFragment is left. Each step waits for
 * the one before it: first the page title, then a non-empty share list, then the send sheet.
 */
package org.solvoto.app.clean.presentation.feature.share;

import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagActivity;

/**
 * The send sheet, opened from a skill area page's share sheet, closes when the page is made again (a
 * rotation).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InternalShareBottomFragmentRecreateTest extends WithServer {

    @Test
    public void theSendSheetClosesWhenThePageIsMadeAgain() {
        Session.logIn(server);

        try (ActivityScenario<HashtagActivity> page = ActivityScenario.launch(
                HashtagActivity.Companion.getInstance(ApplicationProvider.getApplicationContext(), "tech", Source.Unknown.INSTANCE))) {
            // The page counts as loaded once its skill area container shows "Tech".
            Session.waitFor("the page", () -> Session.shows(Screen.view(page, R.id.skill_area_container), "Tech"));
            page.onActivity(activity -> activity.findViewById(R.id.shared_icon).performClick());
            RecyclerView ways = Screen.fragment(page, ShareBottomFragment.class).binding.internalShareRv;
            // The share list fills asynchronously, so the click waits until the adapter has at
            // least one row.
            Session.waitFor("the send-to row", () -> ways.getAdapter().getItemCount() > 0);
            // The row at the last adapter position is clicked; the next line confirms that this
            // click shows the send sheet.
            page.onActivity(activity -> ways.findViewHolderForAdapterPosition(ways.getAdapter().getItemCount() - 1).itemView.performClick());
            Screen.fragment(page, InternalShareBottomFragment.class);
            // ActivityScenario.recreate rebuilds the activity; onActivity afterwards runs against
            // the new instance.
            page.recreate();
            // Lets the transactions from recreation settle before the fragment list is read.
            Session.idle();
            page.onActivity(activity -> {
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) assertFalse(f instanceof InternalShareBottomFragment);
            });
        }
    }
}
