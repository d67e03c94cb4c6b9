/*
 * Logs in, has another user who is not followed start a thread with the logged-in user, and builds
 * the inbox view model through the factory injected into a fresh inbox fragment. After asking for
 * the inbox, it waits for the invites preview to count something. It then checks that the preview
 * counts exactly one invite and holds one preview entry.
 */
package org.solvoto.app.clean.presentation.feature.chat.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.SolvotoApp;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.feature.chat.InvitesPreview;
import org.solvoto.app.clean.presentation.feature.chat.InboxFragment;

/**
 * The inbox tab's view model, from the factory the inbox screen is injected with: a thread someone
 * the user doesn't follow started with them shows in the invites banner.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InboxViewModelTest extends WithServer {

    @Test
    public void aThreadFromAStrangerIsAnInvite() {
        long me = Session.logIn(server).getId();
        ServerUser stranger = ServerUser.signUp(server, "Sam Stranger");
        stranger.thread(me, "Hey there");

        InboxFragment screen = InboxFragment.Companion.newInstance();
        // Injection fills the fragment's view model factory without attaching the fragment to any
        // activity, so the view model is built with the app's injected dependencies.
        ApplicationProvider.<SolvotoApp>getApplicationContext().androidInjector().inject(screen);
        // A new ViewModelStore gives a view model tied to no screen's lifecycle.
        InboxViewModel inbox = new ViewModelProvider(new ViewModelStore(), screen.getViewModelFactory()).get(InboxViewModel.class);

        inbox.getInbox(true);
        // Waiting for a count above zero and then asserting exactly one catches both a missing
        // invite and a doubled one.
        Session.waitFor("the invites preview", () -> inbox.getInboxState().getValue().getInvites().getTotalCount() > 0);
        InvitesPreview invites = inbox.getInboxState().getValue().getInvites();
        assertEquals(1, invites.getTotalCount());
        assertEquals(1, invites.getInvitesPreview().size());
    }
}
