/*
 * Tests ChannelInviteAdapter with no context or delegate. Two invitations go in, and one is
 * removed by passing a new channel that carries the same id. The second section must then hold
 * only the other one.
 */
package org.solvoto.app.rx.domain.messenger.channel.adapters;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.model.entity.channels.GWChannel;

/** Removing an answered invitation takes its channel out of the invitations, and leaves the others. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChannelInviteAdapterRemoveTest {

    @Test
    public void aRemovedInvitationLeavesTheList() {
        ChannelInviteAdapter adapter = new ChannelInviteAdapter(null, null);
        GWChannel robotics = channel(7);
        GWChannel chess = channel(8);
        adapter.takePendingInvites(Arrays.asList(robotics, chess));

        // A newly built GWChannel with id 7 is passed, not the stored instance, so removal must
        // find the stored channel by more than object identity.
        adapter.removeInvitation(channel(7));

        // Section 1 holds the invitations, and after the removal it must hold chess alone.
        assertEquals(Collections.singletonList(chess), adapter.sections().get(1));
    }

    private static GWChannel channel(long id) {
        GWChannel channel = new GWChannel();
        channel.setId(id);
        return channel;
    }
}
