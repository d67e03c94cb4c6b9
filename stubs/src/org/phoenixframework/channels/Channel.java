// Stand-in for the JavaPhoenixChannels library (not served here): a Phoenix channel (one topic on a socket).
// join() sends phx_join; replies (phx_reply) are routed to their Push by ref; other events go to the `on` bindings.
// A channel that was joined and lost its socket joins again when the socket reopens.
package org.phoenixframework.channels;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Channel {

    static final long DEFAULT_TIMEOUT_MS = 10_000;

    private enum State { CLOSED, JOINING, JOINED, ERRORED, LEAVING }

    private static final class Binding {
        final String event;
        final IMessageCallback callback;

        Binding(String event, IMessageCallback callback) {
            this.event = event;
            this.callback = callback;
        }
    }

    private final Socket socket;
    private final String topic;
    private final JsonNode payload;
    private final List<Binding> bindings = new CopyOnWriteArrayList<>();
    private final List<IErrorCallback> errorCallbacks = new CopyOnWriteArrayList<>();
    private final Map<String, Push> pendingPushes = new ConcurrentHashMap<>();
    private volatile State state = State.CLOSED;
    private volatile Push joinPush;
    private volatile String joinRef;

    Channel(Socket socket, String topic, JsonNode payload) {
        this.socket = socket;
        this.topic = topic;
        this.payload = payload != null ? payload : JsonNodeFactory.instance.objectNode();
    }

    public Push join() {
        Push push = new Push(this, ChannelEvent.JOIN.getPhxEvent(), payload, DEFAULT_TIMEOUT_MS);
        // Registered before the caller's hooks, so the channel is joined when they run.
        push.receive("ok", envelope -> state = State.JOINED);
        push.receive("error", envelope -> state = State.ERRORED);
        push.timeout(() -> state = State.ERRORED);
        joinPush = push;
        sendJoin();
        return push;
    }

    public Push push(String event, JsonNode payload) {
        Push push = new Push(this, event, payload != null ? payload : JsonNodeFactory.instance.objectNode(),
                DEFAULT_TIMEOUT_MS);
        if (ChannelEvent.LEAVE.getPhxEvent().equals(event)) {
            state = State.LEAVING;
            push.receive("ok", envelope -> state = State.CLOSED);
        }
        push.send();
        return push;
    }

    public Push push(String event) {
        return push(event, null);
    }

    public Channel on(String event, IMessageCallback callback) {
        bindings.add(new Binding(event, callback));
        return this;
    }

    public Channel onError(IErrorCallback callback) {
        errorCallbacks.add(callback);
        return this;
    }

    public boolean canPush() {
        return socket.isConnected() && state == State.JOINED;
    }

    public String getTopic() {
        return topic;
    }

    Socket getSocket() {
        return socket;
    }

    String getJoinRef() {
        return joinRef;
    }

    void registerPush(String ref, Push push) {
        pendingPushes.put(ref, push);
    }

    void unregisterPush(String ref) {
        if (ref != null) {
            pendingPushes.remove(ref);
        }
    }

    private void sendJoin() {
        state = State.JOINING;
        joinRef = joinPush.send();
    }

    /** An envelope for this topic arrived on the socket. */
    void trigger(Envelope envelope) {
        String event = envelope.getEvent();
        if (ChannelEvent.REPLY.getPhxEvent().equals(event) && envelope.getRef() != null) {
            Push push = pendingPushes.remove(envelope.getRef());
            if (push != null) {
                push.matchReply(envelope);
            }
        } else if (ChannelEvent.ERROR.getPhxEvent().equals(event)) {
            failed("channel error");
        } else if (ChannelEvent.CLOSE.getPhxEvent().equals(event)) {
            state = State.CLOSED;
        }
        for (Binding binding : bindings) {
            if (binding.event.equals(event)) {
                binding.callback.onMessage(envelope);
            }
        }
    }

    /** The socket failed or closed under a joined (or joining) channel. */
    void socketLost(String reason) {
        if (state == State.JOINED || state == State.JOINING) {
            failed(reason);
        }
    }

    /** The socket opened again: a channel that lost its join joins again, with the same join push. */
    void socketOpened() {
        if (state == State.ERRORED && joinPush != null) {
            sendJoin();
        }
    }

    private void failed(String reason) {
        state = State.ERRORED;
        for (IErrorCallback callback : errorCallbacks) {
            callback.onError(reason);
        }
    }
}
