/*
 * Publishes a challenge hashtag page, signs up two users who each post under it, has one like the
 * other's post, then logs in and opens the hashtag screen on the challenge. The generic fragment()
 * lookup first finds the ChallengeFragment. Its leaderLayout click leads to the
 * HashtagMembersFragment, whose two drawn rows are read as name plus like count. A click on the
 * first row's follow icon is then checked against the server's list of that poster's followers.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.ui;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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
import org.solvoto.app.model.entity.user.Person;

/**
 * A challenge's leaderboard, opened from its page: the users who posted the challenge's hashtag,
 * ranked by the likes their posts got, each in a drawn row whose follow icon follows them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HashtagMembersFragmentTest extends WithServer {

    @Test
    public void theLeaderboardRanksThePostersByLikesAndFollowsOne() {
        server.publishHashtagPage(ServerUser.params().put("name", "treeweek").put("type", "CHALLENGE")
                .put("description", "Plant a tree this week").put("show_cta", true));
        ServerUser ann = ServerUser.signUp(server, "Ann Gardener");
        ServerUser tom = ServerUser.signUp(server, "Tom Planter");
        ann.post("A birch by the river #treeweek");
        long oak = tom.post("An oak sapling #treeweek");
        // Ann likes Tom's oak, so Tom has 1 like and Ann 0; this fixes the expected order.
        ann.call("PUT", "experience", ServerUser.params().put("id", oak).put("like", true));
        // me is the logged-in user, whose id the follow check compares against.
        Person me = Session.logIn(server);

        try (ActivityScenario<HashtagActivity> screen = ActivityScenario.launch(HashtagActivity.Companion.getInstance(
                ApplicationProvider.getApplicationContext(), "treeweek", Source.Unknown.INSTANCE))) {
            ChallengeFragment page = fragment(screen, ChallengeFragment.class);
            // The challenge must be loaded before leaderLayout is clicked; the click runs on the
            // activity's thread.
            Session.waitFor("the challenge", () -> page.getViewModel().getChallengeDisplayModel().getValue() != null);
            screen.onActivity(activity -> page.requireView().findViewById(R.id.leaderLayout).performClick());
            HashtagMembersFragment board = fragment(screen, HashtagMembersFragment.class);
            RecyclerView rows = board.requireView().findViewById(R.id.memberRecyclerView);
            // Exactly two rows are expected: one per poster, each having posted once.
            Session.waitFor("the drawn rows", () -> rows.getChildCount() == 2);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                // Each row becomes "name count", for example "Tom Planter 1", so the order, names
                // and counts are checked in one equality.
                names.add(((TextView) rows.getChildAt(i).findViewById(R.id.memberName)).getText()
                        + " " + ((TextView) rows.getChildAt(i).findViewById(R.id.likeCount)).getText());
            }
            assertEquals(List.of("Tom Planter 1", "Ann Gardener 0"), names);

            // Row 0 is Tom, the top of the board, so this follows Tom.
            screen.onActivity(activity -> rows.getChildAt(0).findViewById(R.id.follow_icon).performClick());
            // Only the first follower entry is read, so the check passes when me is Tom's only
            // follower or is listed first.
            Session.waitFor("the follow", () -> tom.call("GET", "followers", ServerUser.params().put("followed_id", tom.id))
                    .path("entries").path(0).path("follower").path("id").asLong() == me.getId());
        }
    }

    /**
     * A match must have a created view, and the last match found wins. Each top-level fragment's
     * nested fragments are checked too, as well as the fragment itself.
     */
    private static <T extends Fragment> T fragment(ActivityScenario<HashtagActivity> screen, Class<T> type) {
        AtomicReference<T> out = new AtomicReference<>();
        Session.waitFor("the " + type.getSimpleName(), () -> {
            screen.onActivity(activity -> {
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    // Child fragments are read only when the parent isAdded, because
                    // getChildFragmentManager throws on a fragment that isn't attached.
                    List<Fragment> nested = new ArrayList<>(f.isAdded() ? f.getChildFragmentManager().getFragments() : List.of());
                    nested.add(f);
                    for (Fragment n : nested) if (type.isInstance(n) && n.getView() != null) out.set(type.cast(n));
                }
            });
            return out.get() != null;
        });
        return out.get();
    }
}
