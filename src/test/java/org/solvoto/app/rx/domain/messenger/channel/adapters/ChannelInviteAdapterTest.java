/*
 * Builds a ChannelInviteAdapter with a delegate whose callbacks do nothing, attaches it to a
 * themed RecyclerView with a linear layout manager, and lays the list out. After takeRefreshing(1)
 * and a second layout, exactly one child must be drawn: the loader container.
 */
package org.solvoto.app.rx.domain.messenger.channel.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.R;
import org.solvoto.app.Screens;
import org.solvoto.app.model.entity.channels.GWChannel;

/** The channel invites list: invitations and join requests, each under its header, then a loading row. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChannelInviteAdapterTest {

    private Application app;

    @Before
    public void start() {
        // Host.start supplies the application before each test; both the adapter and the list's
        // context are built from it.
        app = Host.start();
    }

    @Test
    public void refreshingShowsTheLoadingRow() {
        ChannelInviteAdapter adapter = new ChannelInviteAdapter(app, new ChannelInviteAdapter.Delegate() {
            @Override public void onInvitationAccepted(GWChannel channel) { }
            @Override public void onInvitationDenied(GWChannel channel) { }
            @Override public void onChannelClick(GWChannel channel) { }
        });
        // The theme wrapper lets the row layouts inflate with the app's theme attributes, which
        // the bare application context may not carry.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(app, R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        Screens.layOut(list);

        // The list is laid out again because the new loading row becomes a child view only on the
        // next layout pass.
        adapter.takeRefreshing(1);
        Screens.layOut(list);

        // The adapter has been given nothing else, so the loading row must be the only child
        // drawn.
        assertEquals(1, list.getChildCount());
        assertEquals(R.id.loader_container, list.getChildAt(0).getId());
    }
}
