// Stand-in for the JavaPhoenixChannels library (not served here): one message pushed on a channel, matched to the
// server's phx_reply by its ref. Hooks registered after the reply (or the timeout) already came are called at once,
// on the socket's timer thread rather than the registering one, as a reply that comes from the socket would be.
package org.phoenixframework.channels;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Push {

    private static final class Hook {
        final String status;
        final IMessageCallback callback;

        Hook(String status, IMessageCallback callback) {
            this.status = status;
            this.callback = callback;
        }
    }

    private final Channel channel;
    private final String event;
    private final JsonNode payload;
    private final long timeoutMs;

    private final List<Hook> hooks = new ArrayList<>();
    private final List<ITimeoutCallback> timeoutHooks = new ArrayList<>();
    private String ref;
    private Envelope reply;
    private boolean timedOut;
    private ScheduledFuture<?> timer;

    Push(Channel channel, String event, JsonNode payload, long timeoutMs) {
        this.channel = channel;
        this.event = event;
        this.payload = payload;
        this.timeoutMs = timeoutMs;
    }

    public Push receive(String status, IMessageCallback callback) {
        Envelope received;
        synchronized (this) {
            hooks.add(new Hook(status, callback));
            received = reply;
        }
        if (received != null && status.equals(received.getResponseStatus())) {
            Socket.SCHEDULER.execute(() -> callback.onMessage(received));
        }
        return this;
    }

    public Push timeout(ITimeoutCallback callback) {
        boolean fired;
        synchronized (this) {
            timeoutHooks.add(callback);
            fired = timedOut;
        }
        if (fired) {
            Socket.SCHEDULER.execute(callback::onTimeout);
        }
        return this;
    }

    /** Sends (or sends again, with a new ref) and starts the reply timer. Returns the ref. */
    String send() {
        Socket socket = channel.getSocket();
        String newRef = socket.makeRef();
        synchronized (this) {
            if (timer != null) {
                timer.cancel(false);
            }
            ref = newRef;
            reply = null;
            timedOut = false;
            timer = Socket.SCHEDULER.schedule(this::fireTimeout, timeoutMs, TimeUnit.MILLISECONDS);
        }
        channel.registerPush(newRef, this);
        // A join frame carries its own ref as join ref; later pushes carry the channel's join ref.
        String joinRef = ChannelEvent.JOIN.getPhxEvent().equals(event) ? newRef : channel.getJoinRef();
        socket.push(new Envelope(channel.getTopic(), event, payload, newRef, joinRef));
        return newRef;
    }

    void matchReply(Envelope envelope) {
        List<Hook> toCall = new ArrayList<>();
        synchronized (this) {
            if (reply != null || timedOut || !envelope.getRef().equals(ref)) {
                return;
            }
            reply = envelope;
            if (timer != null) {
                timer.cancel(false);
            }
            String status = envelope.getResponseStatus();
            for (Hook hook : hooks) {
                if (hook.status.equals(status)) {
                    toCall.add(hook);
                }
            }
        }
        for (Hook hook : toCall) {
            hook.callback.onMessage(envelope);
        }
    }

    private void fireTimeout() {
        List<ITimeoutCallback> toCall;
        String staleRef;
        synchronized (this) {
            if (reply != null || timedOut) {
                return;
            }
            timedOut = true;
            staleRef = ref;
            toCall = new ArrayList<>(timeoutHooks);
        }
        channel.unregisterPush(staleRef);
        for (ITimeoutCallback callback : toCall) {
            callback.onTimeout();
        }
    }
}
