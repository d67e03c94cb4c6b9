/*
 * Runs one gateway request over a Phoenix channel as an RxJava Maybe that yields a typed payload.
 * subscribe pushes the request as an api event and reacts to timeout, error and ok replies. The
 * caller-supplied responseParser turns the ok envelope into the payload using the shared Gson. An
 * ok reply succeeds with the parsed payload and a chillout error completes empty. Other outcomes
 * fail with TimeoutException, GwSocketApiException, GwSocketResponseParsingException or
 * GwSocketCommandException. Every signal is guarded by isDisposed, so a late reply after disposal
 * is only logged.
 */
package org.solvoto.app.rx.ws.command;

import com.google.gson.Gson;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.functions.BiFunction;

import org.solvoto.app.GwLog;
import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.exception.TimeoutException;
import org.solvoto.app.exception.socket.GwSocketApiException;
import org.solvoto.app.exception.socket.GwSocketCommandException;
import org.solvoto.app.exception.socket.GwSocketResponseParsingException;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.rx.ws.messenger.MessengerApiGatewayUtils;
import org.phoenixframework.channels.Channel;
import org.phoenixframework.channels.Envelope;
import org.phoenixframework.channels.Push;

import timber.log.Timber;

/**
 * Command that pushes a request to the channel and emits the parsed payload of the answer
 */
public class GwCommandSingle<Payload, Request> implements MaybeOnSubscribe<Payload> {

    private final static String TAG = RxPhoenixManager.class.getName();

    Channel channel;
    GwApiGatewayRequest<Request> request;

    Gson gson;
    String sessionId;

    /**
     * Maps the ok envelope and Gson to the payload. A null return is treated as an error and a
     * thrown exception as a parsing failure.
     */
    BiFunction<Envelope, Gson, Payload> responseParser;

    public GwCommandSingle(
            Channel channel,
            GwApiGatewayRequest<Request> request,
            Gson gson,
            BiFunction<Envelope, Gson, Payload> responseParser,
            String sessionId) {

        this.channel = channel;
        this.request = request;
        this.gson = gson;
        this.responseParser = responseParser;
        this.sessionId = sessionId;
    }

    @Override
    public void subscribe(MaybeEmitter<Payload> emitter) throws Exception {

        Timber.d("rxphoenix: GwCommandSingle: %s", request.toObjectNode().toString());

        if (channel != null && channel.canPush()) {

            Push push = channel.push("api", request.toObjectNode());

            push.timeout(() -> {
                if (!emitter.isDisposed()) {
                    Timber.d("TIMEOUT = " + request.toObjectNode().toString());
                    emitter.onError(new TimeoutException());
                }
            });

            GwLog.d(TAG, "SENDING = " + request.toObjectNode().toString());

            push.receive("error", envelope -> {

                GwLog.d(TAG, "----------------------------");
                GwLog.d(TAG, "SENT = " + request.toObjectNode().toString() + "\nERROR = " + envelope.toString());

                // A null result is not a chillout error, so it fails with a GwSocketApiException
                // holding null.
                GwGatewayApiError error = MessengerApiGatewayUtils.Response.phoenixCommandError(envelope, gson);

                if (!emitter.isDisposed()) {

                    if (error != null && error.isChilloutError()) {
                        // a chillout error completes instead of failing
                        emitter.onComplete();
                    } else {
                        // tryOnError does not pass the error to RxJava's global handler when the
                        // downstream has already terminated.
                        emitter.tryOnError(new GwSocketApiException(error, sessionId, request.toObjectNode().toString()));
                    }

                }
            });

            push.receive("ok", envelope -> {

                // payload stays null when the parser throws. That first failure disposes the
                // emitter, so the null-payload branch below finds it disposed and sends nothing
                // more.
                Payload payload = null;
                String received = envelope.toString();
                try {

                    GwLog.d(TAG, "----------------------------");
                    GwLog.d(TAG, "SENT = " + request.toObjectNode().toString() + "\nRECEIVED = " + received);

                    payload = responseParser.apply(envelope, gson);
                } catch (Exception e) {
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(new GwSocketResponseParsingException("Error parsing response from gateway " + received, e, sessionId));
                    }
                }

                if (payload != null) {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(payload);
                    }
                } else {
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(
                                new GwSocketCommandException("received null response from BE for request = " + request.toObjectNode().toString(), sessionId));
                    }
                }
            });
        } else {

            // Used only in the log line: the topic of a channel that cannot push, or a placeholder
            // when there is no channel.
            String channelName = "null channel";
            if (channel != null) {
                channelName = channel.getTopic();
            }
            GwLog.d(TAG, "error sending because can't push to channel " + channelName + " = " + request.toObjectNode().toString());

            if (!emitter.isDisposed()) {
                emitter.tryOnError(new GwSocketCommandException("error sending because can't push to channel = " + request.toObjectNode().toString(), sessionId));
            }
        }

    }
}
