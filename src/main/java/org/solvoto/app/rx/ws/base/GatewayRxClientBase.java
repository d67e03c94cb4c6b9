/*
 * Base for gateway clients that send commands over the user channel supplied by RxPhoenixManager.
 * Both send paths wait up to 30 seconds for a present, connected user channel and take the first
 * one. They then send the command with a one-minute limit and stop early when the manager's
 * socketError stream emits. A timeout in either wait is reported back to the manager by
 * handleUserChannelTimeout.
 */
package org.solvoto.app.rx.ws.base;

import com.google.common.base.Optional;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.functions.BiFunction;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.rx.ws.SocketCommandRxUtils;
import org.solvoto.app.rx.ws.channel.PhoenixChannel;
import org.solvoto.app.tools.dagger.Injector;
import org.phoenixframework.channels.Envelope;

public class GatewayRxClientBase {

    private static final String TAG = "GatewayRxClientBase";
    protected RxPhoenixManager rxPhoenixManager;

    public GatewayRxClientBase() {

        // The manager comes from Injector's connected component, so a subclass can only be built
        // once that component can provide it.
        rxPhoenixManager = Injector.getConnectedComponent().provideRxPhoenixManager();
    }

    /**
     * The parsing function turns the reply envelope into Payload using Gson. Because take(1) lets
     * through at most one channel, flatMapMaybe yields at most one payload, so singleElement gives
     * a Maybe that either succeeds with that payload or completes empty. If the socketError stream
     * emits first, takeUntil ends the wait through the observable that SocketCommandRxUtils builds
     * from it.
     */
    protected <Request, Payload> Maybe<Payload> prepareCommandWithResponse(GwApiGatewayRequest<Request> command, BiFunction<Envelope, Gson, Payload> parsingFunction) {
        return rxPhoenixManager.userChannel()
                .filter(Optional::isPresent)
                .map(Optional::get)
                .filter(PhoenixChannel::isConnected)
                .take(1)
                .timeout(30, TimeUnit.SECONDS)
                .doOnError(this::handleUserChannelTimeout)
                .flatMapMaybe(userChannel -> userChannel.sendCommandWithResponse(command, parsingFunction)
                        .timeout(1, TimeUnit.MINUTES)
                        .doOnError(this::handleUserChannelTimeout))
                .takeUntil(rxPhoenixManager.socketError()
                        .flatMap(SocketCommandRxUtils::prepareSocketExceptionObservable))
                .singleElement();
    }

    /**
     * This is the fire-and-forget version of the method above, with the same waits and
     * socket-error cutoff. It completes once sendCommand completes, and it carries no reply
     * payload.
     */
    protected <Request> Completable prepareCommand(GwApiGatewayRequest<Request> command) {
        return rxPhoenixManager.userChannel()
                .filter(Optional::isPresent)
                .map(Optional::get)
                .filter(PhoenixChannel::isConnected)
                .take(1)
                .timeout(30, TimeUnit.SECONDS)
                .doOnError(this::handleUserChannelTimeout)
                .flatMapCompletable(userChannel -> userChannel.sendCommand(command)
                        .timeout(1, TimeUnit.MINUTES)
                        .doOnError(this::handleUserChannelTimeout))
                .takeUntil(rxPhoenixManager.socketError()
                        .flatMapCompletable(SocketCommandRxUtils::prepareSocketExceptionCompletable));
    }

    /**
     * Only a TimeoutException is forwarded to the manager. doOnError does not consume the error,
     * so every error, timeouts included, still reaches the subscriber.
     */
    private void handleUserChannelTimeout(Throwable throwable) {
        if (throwable instanceof TimeoutException)
        {
            rxPhoenixManager.onUserChannelTimeout((TimeoutException) throwable);
        }
    }

}
