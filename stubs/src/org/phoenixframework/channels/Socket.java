// Stand-in for the JavaPhoenixChannels library (not served here): a Phoenix channels client over an OkHttp websocket.
// Frames are JSON {"topic","event","payload","ref"[,"join_ref"]}; the socket sends a heartbeat on topic "phoenix"
// every 30 s while open, routes incoming frames to the channels of their topic, and (unless turned off with
// reconectOnFailure(false)) connects again 5 s after a failure or a close it did not ask for.
package org.phoenixframework.channels;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class Socket {

    static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "phoenix-socket-timer");
        thread.setDaemon(true);
        return thread;
    });

    private static final long HEARTBEAT_INTERVAL_MS = 30_000;
    private static final long RECONNECT_INTERVAL_MS = 5_000;
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build();

    private final String endpointUri;
    private final Map<String, String> headers;
    private final ObjectMapper objectMapper = new ObjectMapper();
    private final AtomicLong refCounter = new AtomicLong();
    private final List<Channel> channels = new CopyOnWriteArrayList<>();
    private final List<ISocketOpenCallback> openCallbacks = new CopyOnWriteArrayList<>();
    private final List<ISocketCloseCallback> closeCallbacks = new CopyOnWriteArrayList<>();
    private final List<IErrorCallback> errorCallbacks = new CopyOnWriteArrayList<>();
    private final List<IMessageCallback> messageCallbacks = new CopyOnWriteArrayList<>();

    private volatile WebSocket webSocket;
    private volatile boolean connected;
    private volatile boolean reconnectOnFailure = true;
    private ScheduledFuture<?> heartbeatTask;
    private ScheduledFuture<?> reconnectTask;

    public Socket(String endpointUri, Map<String, String> headers) {
        this.endpointUri = endpointUri;
        this.headers = headers;
    }

    public void connect() {
        disconnect();
        Request.Builder request = new Request.Builder().url(endpointUri);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getValue() != null) {
                    request.header(header.getKey(), header.getValue());
                }
            }
        }
        webSocket = HTTP_CLIENT.newWebSocket(request.build(), new Listener());
    }

    public void disconnect() {
        WebSocket current;
        boolean wasConnected;
        synchronized (this) {
            cancelTimers();
            current = webSocket;
            webSocket = null;
            wasConnected = connected;
            connected = false;
        }
        if (current != null) {
            current.close(1000, null);
        }
        if (wasConnected) {
            for (Channel channel : channels) {
                channel.socketLost("socket closed");
            }
            for (ISocketCloseCallback callback : closeCallbacks) {
                callback.onClose();
            }
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public Socket reconectOnFailure(boolean reconnectOnFailure) {
        this.reconnectOnFailure = reconnectOnFailure;
        return this;
    }

    public Socket onOpen(ISocketOpenCallback callback) {
        openCallbacks.add(callback);
        return this;
    }

    public Socket onClose(ISocketCloseCallback callback) {
        closeCallbacks.add(callback);
        return this;
    }

    public Socket onError(IErrorCallback callback) {
        errorCallbacks.add(callback);
        return this;
    }

    public Socket onMessage(IMessageCallback callback) {
        messageCallbacks.add(callback);
        return this;
    }

    public Channel chan(String topic, JsonNode payload) {
        Channel channel = new Channel(this, topic, payload);
        channels.add(channel);
        return channel;
    }

    public void remove(Channel channel) {
        channels.remove(channel);
    }

    public void removeAllChannels() {
        channels.clear();
    }

    /** Sends one frame; a frame pushed while the socket is not open is dropped (its push then times out). */
    public void push(Envelope envelope) {
        // Unlike the JavaPhoenixChannels library, which queues frames pushed while the socket is
        // closed and flushes them once it opens, this stub sends nothing and keeps nothing, so
        // such a frame is gone even after a later reconnect.
        WebSocket current = webSocket;
        if (connected && current != null) {
            current.send(envelope.toJson().toString());
        }
    }

    String makeRef() {
        return Long.toString(refCounter.incrementAndGet());
    }

    private void sendHeartbeat() {
        push(new Envelope("phoenix", "heartbeat", JsonNodeFactory.instance.objectNode(), makeRef(), null));
    }

    private synchronized void cancelTimers() {
        if (heartbeatTask != null) {
            heartbeatTask.cancel(false);
            heartbeatTask = null;
        }
        if (reconnectTask != null) {
            reconnectTask.cancel(false);
            reconnectTask = null;
        }
    }

    /** The connection went away without disconnect(): channels lose their join, reconnect if allowed. */
    private void connectionLost(String reason) {
        synchronized (this) {
            connected = false;
            webSocket = null;
            cancelTimers();
            if (reconnectOnFailure) {
                reconnectTask = SCHEDULER.schedule(this::connect, RECONNECT_INTERVAL_MS, TimeUnit.MILLISECONDS);
            }
        }
        for (Channel channel : channels) {
            channel.socketLost(reason);
        }
    }

    private final class Listener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket ws, Response response) {
            synchronized (Socket.this) {
                if (ws != webSocket) {
                    return;
                }
                connected = true;
                heartbeatTask = SCHEDULER.scheduleAtFixedRate(Socket.this::sendHeartbeat,
                        HEARTBEAT_INTERVAL_MS, HEARTBEAT_INTERVAL_MS, TimeUnit.MILLISECONDS);
            }
            for (ISocketOpenCallback callback : openCallbacks) {
                callback.onOpen();
            }
            for (Channel channel : channels) {
                channel.socketOpened();
            }
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            if (ws != webSocket) {
                return;
            }
            Envelope envelope;
            try {
                envelope = Envelope.fromJson(objectMapper.readTree(text));
            } catch (Exception e) {
                for (IErrorCallback callback : errorCallbacks) {
                    callback.onError("invalid frame: " + e.getMessage());
                }
                return;
            }
            for (IMessageCallback callback : messageCallbacks) {
                callback.onMessage(envelope);
            }
            for (Channel channel : channels) {
                if (channel.getTopic().equals(envelope.getTopic())) {
                    channel.trigger(envelope);
                }
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            if (ws != webSocket) {
                return;
            }
            connectionLost("socket closed: " + code);
            for (ISocketCloseCallback callback : closeCallbacks) {
                callback.onClose();
            }
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            if (ws != webSocket) {
                return;
            }
            String reason = String.valueOf(t);
            connectionLost(reason);
            for (IErrorCallback callback : errorCallbacks) {
                callback.onError(reason);
            }
        }
    }
}
