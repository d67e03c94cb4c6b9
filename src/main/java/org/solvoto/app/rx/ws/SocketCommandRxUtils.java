/*
 * Holds the retry policy and error factories for socket commands. shouldRetry pairs each incoming
 * error with an attempt number from 0 to MAX_RETRIES, and RetryFunction either returns a value or
 * throws. This matches the form Flowable.retryWhen expects, where an emitted value resubscribes
 * and an error ends the stream.
 */
package org.solvoto.app.rx.ws;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.concurrent.TimeoutException;

import org.solvoto.app.exception.socket.GwSocketDisconnectedException;
import org.solvoto.app.rx.base.GwGatewayThrottledException;
import org.reactivestreams.Publisher;

public class SocketCommandRxUtils {
    private static final int MAX_RETRIES = 1;

    /**
     * With MAX_RETRIES at 1, a TimeoutException at attempt 0 returns 0 and is retried. Any error
     * at attempt 1 becomes a fresh TimeoutException. A non-timeout error at attempt 0 is rethrown,
     * and a Throwable that is not an Exception is wrapped in a RuntimeException.
     */
    private static class RetryFunction implements BiFunction<Throwable, Integer, Integer> {
        @Override
        public Integer apply(Throwable t, Integer attempt) throws Exception{
            // only timeouts are retried, and only while attempts remain
            boolean doRetry = t instanceof TimeoutException &&
                    attempt < MAX_RETRIES;
            if (!doRetry) {
                if (attempt >= MAX_RETRIES) {
                    throw new TimeoutException();
                } else if (t instanceof Exception) {
                    throw (Exception) t;
                } else {
                    Exception ex = new RuntimeException(t.getMessage());
                    ex.initCause(t);
                    throw ex;
                }
            } else {
                return attempt;
            }
        }
    }


    public static Publisher<?> shouldRetry(Flowable<Throwable> flowableThrowable) {
        return flowableThrowable.zipWith(Flowable.range(0, 1 + MAX_RETRIES),
                (t, a) -> new RetryFunction().apply(t, a));
    }

    /**
     * Disconnected maps to GwSocketDisconnectedException, and every other state maps to
     * GwGatewayThrottledException.
     */
    public static Observable<?> prepareSocketExceptionObservable(RxPhoenixManager.SocketState state) {
        return Observable.error(state == RxPhoenixManager.SocketState.Disconnected ? new GwSocketDisconnectedException("") : new GwGatewayThrottledException());
    }

    public static Completable prepareSocketExceptionCompletable(RxPhoenixManager.SocketState state) {
        return Completable.error(state == RxPhoenixManager.SocketState.Disconnected ? new GwSocketDisconnectedException("") : new GwGatewayThrottledException());
    }

}
