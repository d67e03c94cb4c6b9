/*
 * Sets up a challenge hashtag page, three posts tagged with it from another user, and a public
 * group tied to the same skill. It then opens the challenge viewer on that hashtag and reads the
 * fragment's view model until its feed belongs to the hashtag, checking the post ids in order.
 * Finally it polls the screen twice: once for the header naming the hashtag, and once for the
 * group card showing a join button.
 */
package org.solvoto.app.rx.domain.challenge;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.domain.discover.activities.ChallengeActivity;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

/**
 * The challenge viewer, opened on a challenge as the discover screen opens it: the challenge is
 * found among the server's challenges, the posts made for it are shown and its header names it,
 * and its group's card offers to join the group.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChallengeFragmentTest extends WithServer {

    @Test
    public void theChallengesPostsAreShown() {
        Session.logIn(server);
        server.publishHashtagPage(ServerUser.params().put("name", "treeweek").put("type", "CHALLENGE")
                .put("description", "Plant a tree this week").put("show_cta", true));
        ServerUser other = ServerUser.signUp(server, "Tom Planter");
        // The three ids are kept so the feed order can be checked; they are created oldest first,
        // postId first and third last.
        long postId = other.post("An oak sapling in the park #treeweek");
        long second = other.post("A birch by the river #treeweek");
        long third = other.post("Three maples #treeweek");
        other.call("POST", "channel", ServerUser.params().put("name", "Treeweek planters").put("description", "We plant")
                .put("access", "public").put("skill", "treeweek"));

        try (ActivityScenario<ChallengeActivity> screen = ActivityScenario.launch(ChallengeActivity.Companion.newInstance(
                ApplicationProvider.getApplicationContext(), "treeweek", "", 14))) {
            ChallengeViewModel.ViewModel viewer = Screen.fragment(screen, ChallengeFragment.class).viewModel;
            // While loading, the value can be null or belong to another hashtag, so both are
            // checked before the items are read.
            Session.waitFor("the challenge's posts", () -> viewer.getItemsForHashtag().getValue() != null
                    && "treeweek".equals(viewer.getItemsForHashtag().getValue().getHashtag()));
            List<Long> shown = new ArrayList<>();
            for (HashtagFeedItem item : viewer.getItemsForHashtag().getValue().getItems()) {
                // Only Post items are collected. The group card and any other item type are
                // skipped, so where the card sits in the list does not affect the order check.
                if (item.getType() == HashtagFeedItem.Type.Post) shown.add(((GwExperienceEntry) item.getContent()).getId());
            }
            // The expected list runs newest first: third, then second, then the first post.
            assertEquals(List.of(third, second, postId), shown);
            // The header above the posts names the challenge.
            Session.waitFor("the header's hashtag", () -> {
                // A one-element array carries the result out, because the lambda may only write
                // into an effectively final variable's contents.
                boolean[] named = {false};
                screen.onActivity(a -> named[0] = Session.shows(a.findViewById(R.id.hashtag_vh_selected), "#treeweek"));
                return named[0];
            });
            // The group's card, after every third post, offers to join (visiting waits for membership) under its hashtag.
            Session.waitFor("the group card's join button", () -> {
                boolean[] offered = {false};
                screen.onActivity(a -> {
                    RecyclerView list = a.findViewById(R.id.recyclerView);
                    // Scrolling to the last item on every poll makes the RecyclerView bind the
                    // card at the end of the list; until its row is bound, findViewById cannot
                    // reach its buttons.
                    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                    View join = a.findViewById(R.id.joinChannel);
                    // The card counts as offered only when the join button is shown and the visit
                    // button is hidden, and the hashtag text is found inside the join button's
                    // parent.
                    offered[0] = join != null && join.isShown() && !a.findViewById(R.id.visitChannel).isShown()
                            && Session.shows((ViewGroup) join.getParent(), "#treeweek");
                });
                return offered[0];
            });
        }
    }
}
