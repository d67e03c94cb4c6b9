package org.solvoto.app;

import io.reactivex.observers.TestObserver;

import java.util.concurrent.TimeUnit;

import org.solvoto.app.model.entity.CollectionResponseSingleObject;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.tools.dagger.Injector;

/** A group as the app's own messenger client reads it, to open its screens the way the app does. */
public final class AppChannels {

    private AppChannels() {
    }

    public static GWChannel details(long channelId) {
        TestObserver<CollectionResponseSingleObject<GWChannelsDetails>> read =
                Injector.getConnectedComponent().provideUserChannelRxClient().getChannelDetails(channelId).test();
        Session.waitFor("the group " + channelId, () -> read.awaitTerminalEvent(10, TimeUnit.MILLISECONDS));
        return read.values().get(0).getData().getChannels().get(0);
    }
}
