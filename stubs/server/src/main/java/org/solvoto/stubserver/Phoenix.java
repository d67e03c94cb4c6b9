// The backend's stand-in for the app's tests and runs: the Phoenix socket (JSON frames, topics user:<id> and channel:<id>).
package org.solvoto.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;
import fi.iki.elonen.NanoWSD.WebSocketFrame;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Phoenix channels over a websocket. Frames are {topic, event, payload, ref, join_ref} objects
 * (or the [join_ref, ref, topic, event, payload] arrays of the newer serializer; a reply uses the
 * form its request came in). Handles phx_join, phx_leave, heartbeat and "api", and sends the
 * gateway's events to the sockets that joined their topic.
 */
final class Phoenix {

    private final Gateway gateway;
    /** Topic to the connections that joined it. */
    private final Map<String, Set<Conn>> topics = new ConcurrentHashMap<>();
    private final Set<Conn> conns = new CopyOnWriteArraySet<>();

    Phoenix(Gateway gateway) {
        this.gateway = gateway;
    }

    NanoWSD.WebSocket connect(NanoHTTPD.IHTTPSession handshake, Store.Token token) {
        Conn c = new Conn(handshake, token);
        conns.add(c);
        return c;
    }

    /** Sends each event to the connections that joined its topic. */
    void deliver(List<Gateway.Push> pushes) {
        for (Gateway.Push p : pushes) {
            Set<Conn> subscribers = topics.get(p.topic);
            if (subscribers == null) continue;
            for (Conn c : subscribers) {
                if (p.except != null && c.token != null && p.except.equals(c.token.userId)) continue;
                c.send(p.topic, p.event, p.payload, null, c.joinRefs.get(p.topic), false);
            }
        }
    }

    void closeAll() {
        for (Conn c : conns) c.shut();
    }

    private final class Conn extends NanoWSD.WebSocket {
        final Store.Token token;
        final Map<String, String> joinRefs = new ConcurrentHashMap<>();

        Conn(NanoHTTPD.IHTTPSession handshake, Store.Token token) {
            super(handshake);
            this.token = token;
        }

        @Override
        protected void onOpen() {
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            forget();
        }

        @Override
        protected void onPong(WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException exception) {
            forget();
        }

        private void forget() {
            conns.remove(this);
            for (Set<Conn> set : topics.values()) set.remove(this);
        }

        void shut() {
            forget();
            try {
                close(WebSocketFrame.CloseCode.NormalClosure, "closed", false);
            } catch (IOException | RuntimeException ignored) {
                // already gone
            }
        }

        @Override
        protected void onMessage(WebSocketFrame frame) {
            try {
                handle(frame.getTextPayload());
            } catch (RuntimeException e) {
                // A frame the server can't read is dropped; the socket stays open.
                e.printStackTrace();
            }
        }

        private void handle(String text) {
            JsonNode msg;
            try {
                msg = Json.MAPPER.readTree(text);
            } catch (IOException e) {
                return;
            }
            boolean array = msg.isArray();
            String joinRef = array ? textOrNull(msg.get(0)) : Json.str(msg, "join_ref");
            String ref = array ? textOrNull(msg.get(1)) : Json.str(msg, "ref");
            String topic = array ? msg.get(2).asText() : Json.str(msg, "topic");
            String event = array ? msg.get(3).asText() : Json.str(msg, "event");
            JsonNode payload = array ? msg.get(4) : msg.get("payload");
            if (topic == null || event == null) return;
            switch (event) {
                // A heartbeat gets an ok reply on whatever topic it names in this stub, unlike
                // Phoenix, whose socket answers heartbeats only on the phoenix topic.
                case "heartbeat":
                    reply(topic, ref, joinRef, array, "ok", Json.obj());
                    break;
                case "phx_join":
                    join(topic, ref, joinRef == null ? ref : joinRef, array);
                    break;
                case "phx_leave":
                    Set<Conn> set = topics.get(topic);
                    if (set != null) set.remove(this);
                    joinRefs.remove(topic);
                    reply(topic, ref, joinRef, array, "ok", Json.obj());
                    break;
                case "api":
                    api(topic, ref, joinRef, array, payload);
                    break;
                default:
                    reply(topic, ref, joinRef, array, "error", Json.obj("reason", "unknown event " + event));
            }
        }

        private void join(String topic, String ref, String joinRef, boolean array) {
            Store.User me = me();
            ObjectNode refusal = null;
            if (me == null) {
                refusal = Json.obj("status_code", 401, "error_code", 40101, "payload", Json.obj("msg", "invalid token"));
            } else if (topic.startsWith("user:")) {
                if (!topic.equals("user:" + me.id)) {
                    refusal = Json.obj("status_code", 403, "error_code", 4030001, "payload", Json.obj("msg", "not your topic"));
                }
            } else if (topic.startsWith("channel:")) {
                synchronized (gateway) {
                    Store.Channel ch = null;
                    try {
                        ch = gateway.s.channels.get(Long.parseLong(topic.substring(8)));
                    } catch (NumberFormatException ignored) {
                        // not a channel id
                    }
                    boolean allowed = ch != null && (ch.parts.containsKey(me.id) || "public".equals(ch.access))
                            && !ch.blacklist.containsKey(me.id);
                    if (!allowed) {
                        refusal = Json.obj("status_code", 404, "error_code", 4040002, "payload", Json.obj("msg", "no such channel"));
                    }
                }
            } else {
                refusal = Json.obj("status_code", 404, "error_code", 4040001, "payload", Json.obj("msg", "unmatched topic"));
            }
            if (refusal != null) {
                reply(topic, ref, joinRef, array, "error", refusal);
                return;
            }
            // A second join of a topic this socket already joined just replaces its join ref here,
            // unlike Phoenix, which closes the channel already joined on that topic before it
            // joins anew.
            joinRefs.put(topic, joinRef == null ? "" : joinRef);
            topics.computeIfAbsent(topic, k -> new CopyOnWriteArraySet<>()).add(this);
            reply(topic, ref, joinRef, array, "ok", Json.obj());
        }

        private void api(String topic, String ref, String joinRef, boolean array, JsonNode envelope) {
            Store.User me = me();
            if (me == null || !joinRefs.containsKey(topic)) {
                reply(topic, ref, joinRef, array, "error",
                        Json.obj("status_code", 401, "error_code", 40101, "payload", Json.obj("msg", "join the topic first")));
                return;
            }
            Gateway.Outcome out = gateway.dispatch(me, envelope == null ? Json.obj() : envelope, topic);
            reply(topic, ref, joinRef, array, out.status < 300 ? "ok" : "error", out.response);
            deliver(out.pushes);
        }

        private Store.User me() {
            synchronized (gateway) {
                // The socket is the user's from its handshake until the app closes it, across token
                // refreshes; at log-out the app sends its last calls (DELETE puno_client) on it after
                // POST logout.
                if (token == null || token.userId == null) return null;
                Store.User u = gateway.s.users.get(token.userId);
                return u == null || u.deleted ? null : u;
            }
        }

        private void reply(String topic, String ref, String joinRef, boolean array, String status, JsonNode response) {
            send(topic, "phx_reply", Json.obj("status", status, "response", response), ref, joinRef, array);
        }

        void send(String topic, String event, JsonNode payload, String ref, String joinRef, boolean array) {
            String text;
            if (array) {
                ArrayNode a = Json.arr();
                a.add(Json.node(joinRef));
                a.add(Json.node(ref));
                a.add(topic);
                a.add(event);
                a.add(payload);
                text = Json.write(a);
            } else {
                text = Json.write(Json.obj("topic", topic, "event", event, "payload", payload, "ref", ref,
                        "join_ref", joinRef == null || joinRef.isEmpty() ? null : joinRef));
            }
            try {
                synchronized (this) {
                    if (isOpen()) send(text);
                }
            } catch (IOException e) {
                forget();
            }
        }
    }

    private static String textOrNull(JsonNode n) {
        return n == null || n.isNull() ? null : n.asText();
    }

    int subscribers(String topic) {
        Set<Conn> set = topics.get(topic);
        return set == null ? 0 : set.size();
    }
}
