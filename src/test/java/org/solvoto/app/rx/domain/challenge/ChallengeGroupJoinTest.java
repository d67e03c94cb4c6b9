/*
 * Logs in, publishes a challenge hashtag, has another user post three times under it and create a
 * public group for the same skill, then opens the challenge viewer. It waits until the view
 * model's feed holds a non-post item and checks that this item is the created group. It clicks the
 * join button once it is shown. It then checks the view model's updated channel and the server's
 * participant list for the logged-in user.
 */
package org.solvoto.app.rx.domain.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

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
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.domain.discover.activities.ChallengeActivity;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra;

/**
 * The challenge viewer offers the public group of the challenge's skill: its join button makes the
 * user a member on the server, and the viewer marks the group as joined.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChallengeGroupJoinTest extends WithServer {

    @Test
    public void joiningTheChallengesGroupMakesTheUserAMember() {
        Person me = Session.logIn(server);
        server.publishHashtagPage(ServerUser.params().put("name", "treeweek").put("type", "CHALLENGE")
                .put("description", "Plant a tree this week").put("show_cta", true));
        ServerUser tom = ServerUser.signUp(server, "Tom Planter");
        // The viewer offers the group after the third post.
        for (String tree : new String[] {"An oak", "A birch", "Three maples"}) tom.post(tree + " #treeweek");
        // The group id is read from data.channels[0].id of the creation reply. If any of those
        // keys is absent, path() gives a missing node and asLong() yields zero, which then fails
        // the id comparison below.
        long group = tom.call("POST", "channel", ServerUser.params().put("name", "Treeweek planters").put("access", "public")
                .put("skill", "treeweek")).path("data").path("channels").path(0).path("id").asLong();

        try (ActivityScenario<ChallengeActivity> screen = ActivityScenario.launch(ChallengeActivity.Companion.newInstance(
                ApplicationProvider.getApplicationContext(), "treeweek", "", 14))) {
            ChallengeViewModel.ViewModel viewer = Screen.fragment(screen, ChallengeFragment.class).viewModel;
            AtomicReference<GwContent<GwChannelExtra>> offered = new AtomicReference<>();
            Session.waitFor("the group offered", () -> {
                if (viewer.getItemsForHashtag().getValue() == null) return false;
                for (HashtagFeedItem item : viewer.getItemsForHashtag().getValue().getItems()) {
                    // Each non-post item overwrites the reference, so with several such items the
                    // last one wins; the cast takes the item to carry channel extras.
                    if (item.getType() != HashtagFeedItem.Type.Post) offered.set((GwContent<GwChannelExtra>) item.getContent());
                }
                return offered.get() != null;
            });
            // The content's id is a string, so the numeric group id is turned into text before the
            // comparison.
            assertEquals(Long.toString(group), offered.get().getId());

            Session.waitFor("the group's join button", () -> {
                AtomicReference<android.view.View> join = new AtomicReference<>();
                screen.onActivity(a -> join.set(a.findViewById(R.id.joinChannel)));
                // The && chain clicks only a view that exists and is shown. performClick returns
                // true when a click listener handled it, so the wait ends on the first handled
                // click.
                return join.get() != null && join.get().isShown() && join.get().performClick();
            });
            // The test takes the first non-null updated channel as the result of the join and
            // reads its membership flag next.
            Session.waitFor("the joined group", () -> viewer.getChannelUpdated().getValue() != null);
            assertTrue(viewer.getChannelUpdated().getValue().getExtras().isUserMember());
            // The other user asks the server for the group's participants. Matching the id
            // followed by a comma keeps an id of 7 from matching a member whose id is 70.
            assertTrue(tom.call("GET", "channel_participants", ServerUser.params().put("channel_id", group))
                    .path("data").path("users").toString().contains("\"id\":" + me.getId() + ","));
        }
    }
}
