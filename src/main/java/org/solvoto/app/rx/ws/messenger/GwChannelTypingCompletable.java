/*
 * Sends a typing notification as a fire-and-forget Completable. When the channel can push, it logs
 * the request JSON and pushes it on the "api" event, then completes at once. No server reply is
 * awaited.
 */
package org.solvoto.app.rx.ws.messenger;

import com.google.gson.Gson;

import io.reactivex.CompletableEmitter;

import org.solvoto.app.GwLog;
import org.solvoto.app.model.entity.messenger.socket.GwChannelTyping;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.rx.ws.command.GwCommandCompletable;
import org.phoenixframework.channels.Channel;

public class GwChannelTypingCompletable extends GwCommandCompletable<GwChannelTyping> {

    private String TAG = RxPhoenixManager.class.getCanonicalName();

    public GwChannelTypingCompletable(Channel channel,
                                      GwApiGatewayRequest request,
                                      Gson gson,
                                      String requestId) {
        super(channel, request, gson, requestId);
    }

    @Override
    protected boolean shouldSendErrorDownstream() {
        return false;
    }

    @Override
    public void subscribe(CompletableEmitter e) throws Exception {
        // Both branches complete the emitter. When the channel is null or cannot push, the
        // notification is dropped with no log entry and no error.
        if(channel != null && channel.canPush()) {
            GwLog.d(TAG, "SENDING = " + request.toObjectNode().toString());
            channel.push("api", request.toObjectNode());
            e.onComplete();
        } else {
            e.onComplete();
        }
    }
}
