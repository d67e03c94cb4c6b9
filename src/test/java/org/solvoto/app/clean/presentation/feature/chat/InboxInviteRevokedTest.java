/*
 * Sets up a private group whose host invites the logged-in user, opens the invites screen, and
 * then has the host withdraw the invitation before the user taps accept. The test subscribes to
 * the store's channel-added stream only after the joined-channels value is present. That way, any
 * emission it records comes from the accept attempt. After the error dialog shows, it checks that
 * none arrived.
 */
package org.solvoto.app.clean.presentation.feature.chat;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.store.state.state.ChannelsState;
import org.solvoto.app.tools.dagger.Injector;

/**
 * An invitation withdrawn before the user accepts it: the server refuses the accept, the screen
 * shows its error, and the user's groups do not gain the group.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InboxInviteRevokedTest extends WithServer {

    @Test
    public void aRefusedAcceptAddsNoGroup() throws InterruptedException {
        long me = Session.logIn(server).getId();
        ServerUser host = ServerUser.signUp(server, "Hana Host");
        long chess = host.group("Chess Circle", "Chess players", "private");
        host.call("POST", "channel_invitation", ServerUser.params().put("channel_id", chess).put("user_id", me));
        Application app = ApplicationProvider.getApplicationContext();
        ChannelsState groups = Injector.getAppComponent().provideStore().outputs().channelsState();

        try (ActivityScenario<InboxInvitesActivity> screen = ActivityScenario.launch(InboxInvitesActivity.Companion.getInstance(app))) {
            View invitation = Screen.row(screen, R.id.recycler_view, "Chess Circle");
            // Waiting for the joined list first keeps the observer created next from counting the
            // initial load of the user's groups as a group added by the tap.
            Session.waitFor("the user's groups", () -> groups.joinedChannels().blockingFirst().isPresent());
            TestObserver<GWChannel> added = groups.channelAdded().test();
            // The withdrawal comes after the row is drawn, so the screen still offers accept for
            // an invitation the server no longer holds.
            host.call("DELETE", "channel_invitation", ServerUser.params().put("channel_id", chess).put("user_id", me));
            screen.onActivity(a -> invitation.findViewById(R.id.button_accept).performClick());
            Session.waitFor("the error", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // The short sleep gives a late channel-added emission time to arrive after the dialog.
            // Without it, a zero count could pass only because the check ran too early.
            Thread.sleep(500);
            assertEquals(0, added.valueCount());
        }
    }
}
