/*
 * Joins a Phoenix channel topic on a connected socket as an RxJava Maybe that emits the joined
 * Channel. subscribe creates the channel on the socket and joins it. An ok reply becomes success,
 * and an error reply becomes an exception built by handleChannelJoinErrors. A socket that is not
 * connected fails at once with GwSocketCommandException.
 */
package org.solvoto.app.rx.ws.command;

import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.exception.socket.GwSocketApiException;
import org.solvoto.app.exception.socket.GwSocketCommandException;
import org.solvoto.app.rx.ws.messenger.MessengerApiGatewayUtils;
import org.solvoto.app.utils.CrashlyticsLog;
import org.phoenixframework.channels.Channel;
import org.phoenixframework.channels.Envelope;
import org.phoenixframework.channels.Socket;

public class GwJoinChannelCommand implements MaybeOnSubscribe<Channel> {

    private Socket socket;
    private String topicId;
    private Gson gson;
    private String sessionId;

    public GwJoinChannelCommand(Socket socket, String topicId, Gson gson, String sessionId) {
        this.socket = socket;
        this.topicId = topicId;
        this.gson = gson;
        this.sessionId = sessionId;
    }

    @Override
    public void subscribe(MaybeEmitter<Channel> e) throws Exception {

        if (socket.isConnected()) {

            Channel chan = socket.chan(topicId, null);

            // Until the join succeeds, ending the Maybe removes the channel from the socket.
            final AtomicBoolean joined = new AtomicBoolean(false);
            e.setCancellable(() -> {
                if (!joined.get()) {
                    socket.remove(chan);
                }
            });

            chan.join()
                    .receive("ignore", envelope -> {
                    })
                    .receive("ok", envelope -> {
                        // joined must be set before onSuccess. Emitting success disposes the
                        // emitter and runs the cancellable, which would otherwise remove the
                        // freshly joined channel.
                        joined.set(true);
                        e.onSuccess(chan);

                    })
                    .receive("error", envelope -> handleChannelJoinErrors(envelope, e));

        } else {

            GwSocketCommandException exception = new GwSocketCommandException(
                    "CHANNEL JOIN: "+topicId, sessionId
            );

            // A disposed emitter cannot take the error, so it is logged to Crashlytics instead of
            // being lost.
            if (e != null && !e.isDisposed()) {
                e.tryOnError(exception);
            } else {
                CrashlyticsLog.log(exception);
            }
        }
    }

    /**
     * Prefers a GwSocketApiException carrying the parsed gateway error. If the envelope parses to
     * null, a plain GwSocketCommandException naming the topic is used. Both are held in a
     * GwSocketCommandException variable, so they share the same delivery path.
     */
    private void handleChannelJoinErrors(Envelope envelope, MaybeEmitter<Channel> e) {

        GwGatewayApiError error = MessengerApiGatewayUtils.Response.phoenixCommandError(envelope, gson);

        GwSocketCommandException exception = null;
        if (error != null) {
            exception = new GwSocketApiException(error, sessionId, "CHANNEL JOIN: "+topicId);
        } else {
            exception = new GwSocketCommandException("CHANNEL JOIN: "+topicId, sessionId);
        }

        if (e != null && !e.isDisposed()) {
            e.tryOnError(exception);
        } else {
            CrashlyticsLog.log(exception);
        }
    }
}
