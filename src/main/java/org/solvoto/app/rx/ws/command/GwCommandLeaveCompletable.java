/*
 * Sends a Phoenix leave event on a channel as an RxJava Completable that always completes, whether
 * or not the channel could push. It does not wait for the server's reply, so completion only means
 * the leave was attempted.
 */
package org.solvoto.app.rx.ws.command;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import org.solvoto.app.GwLog;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.phoenixframework.channels.Channel;
import org.phoenixframework.channels.ChannelEvent;

public class GwCommandLeaveCompletable implements CompletableOnSubscribe {

    private static final String TAG = RxPhoenixManager.class.getName();
    Channel channel;

    public GwCommandLeaveCompletable(Channel channel) {
        this.channel = channel;
    }

    @Override
    public void subscribe(CompletableEmitter e) throws Exception {

        if (channel != null && channel.canPush()) {
            channel.push(ChannelEvent.LEAVE.getPhxEvent());
            GwLog.d(TAG, "pushed leave channel envelope");
        } else {
            GwLog.d(TAG, "cannot push leave channel envelope");
        }

        e.onComplete();

    }

}
