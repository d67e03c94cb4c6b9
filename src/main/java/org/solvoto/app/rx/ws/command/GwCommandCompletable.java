/*
 * Runs one gateway request over a Phoenix channel as an RxJava Completable. subscribe pushes the
 * request as an api event and registers handlers for timeout, error and ok replies. Each handler
 * signals the emitter only while it is not disposed, so a reply that arrives after the subscriber
 * has left is only logged. An ok reply completes and a timeout fails with TimeoutException. An
 * error reply completes when the parsed gateway error is a chillout error and fails with
 * GwSocketApiException otherwise. A channel that cannot push fails immediately unless a subclass
 * turns that off through shouldSendErrorDownstream.
 */
package org.solvoto.app.rx.ws.command;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import org.solvoto.app.GwLog;
import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.exception.TimeoutException;
import org.solvoto.app.exception.socket.GwFcmRegistrationException;
import org.solvoto.app.exception.socket.GwSocketApiException;
import org.solvoto.app.exception.socket.GwSocketCommandException;
import org.solvoto.app.exception.socket.GwSocketResponseParsingException;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.rx.ws.messenger.MessengerApiGatewayUtils;
import org.phoenixframework.channels.Channel;
import org.phoenixframework.channels.Push;

import timber.log.Timber;

/**
 * Command that pushes a request to the channel and completes when the gateway answers
 */
public class GwCommandCompletable<Request> implements CompletableOnSubscribe {

    /**
     * The log tag is taken from RxPhoenixManager, not from this class.
     */
    private final String TAG = RxPhoenixManager.class.getCanonicalName();

    protected Channel channel;
    protected GwApiGatewayRequest<Request> request;

    protected Gson gson;
    protected String sessionId;

    public GwCommandCompletable(
            Channel channel,
            GwApiGatewayRequest<Request> request,
            Gson gson,
            String sessionId) {

        this.channel = channel;
        this.request = request;
        this.gson = gson;
        this.sessionId = sessionId;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) throws Exception {

        if (channel != null && channel.canPush()) {

            GwLog.d(TAG, "SENDING = " + request.toObjectNode().toString());

            Push push = channel.push("api", request.toObjectNode());

            push.timeout(() -> {
                if (!emitter.isDisposed()) {
                    Timber.d("TIMEOUT = %s", request.toObjectNode().toString());
                    emitter.onError(new TimeoutException());
                }
            });

            // A null parsed error is not a chillout error, so it fails with a GwSocketApiException
            // carrying null.
            push.receive("error", envelope -> {
                GwLog.d(TAG, "----------------------------");
                GwLog.d(TAG, "SENT = " + request.toObjectNode().toString() + "\nERROR = " + envelope.toString());
                if (!emitter.isDisposed()) {

                    final GwGatewayApiError error = MessengerApiGatewayUtils.Response.phoenixCommandError(envelope, gson);

                    if (error != null && error.isChilloutError()) {

                        GwLog.d(TAG, "error.getStatusCode() = " + error.getStatusCode());

                        // a chillout error completes instead of failing
                        emitter.onComplete();
                    } else {
                        emitter.onError(new GwSocketApiException(error, sessionId, request.toObjectNode().toString()));
                    }

                    // Apart from the signal above, error code 4000402 is also recorded to
                    // Crashlytics as a GwFcmRegistrationException, even when a chillout error has
                    // already completed. This runs only when the emitter was not disposed before
                    // the reply arrived.
                    if (error != null && error.getErrorCode() == 4000402) {
                        Timber.d("Secure token does not match error received");
                        FirebaseCrashlytics.getInstance().recordException(new GwFcmRegistrationException("SENT = " + request.toObjectNode().toString() + "\nERROR = " + String.valueOf(envelope)));
                    }
                }
            });

            push.receive("ok", envelope -> {
                // The try covers the logging as well as the completion. Any exception there
                // becomes a GwSocketResponseParsingException if the emitter is still live.
                try {
                    GwLog.d(TAG, "----------------------------");
                    GwLog.d(TAG, "SENT = " + request.toObjectNode().toString() + "\nRECEIVED = " + envelope.toString());

                    if (!emitter.isDisposed()) {
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new GwSocketResponseParsingException("Error sending completable command = " + request.toObjectNode().toString(), e, sessionId));
                    }
                }
            });

        } else {

            GwLog.d(TAG, "ERROR = can't push to channel");

            // When shouldSendErrorDownstream returns false, this subscribe sends no signal at all
            // and the Completable stays pending.
            if (!emitter.isDisposed() && shouldSendErrorDownstream()) {
                emitter.onError(new GwSocketCommandException(
                                "Can't push completable command to closed channel = " + request.toObjectNode().toString(),
                                sessionId)
                );
            }
        }
    }

    /**
     * Override in your subclass if you don't want an error sent to the downstream if the channel is not `canPush`
     *
     * @return true if the error must be sent to the downstream, false otherwise
     */
    protected boolean shouldSendErrorDownstream() {
        // By default a channel that cannot push is reported as an error.
        return true;
    }
}
