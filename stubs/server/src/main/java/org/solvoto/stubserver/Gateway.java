// The backend's stand-in for the app's tests and runs: the gateway dispatcher, keyed on (verb, resource).
package org.solvoto.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers the envelope {verb, resource, api_version, params} with {status_code, error_code,
 * payload}, the same for POST api and for the socket's "api" event. Handlers live in the *Ops
 * classes and read and change {@link Store}; socket events they raise are collected and sent once
 * the state lock is released.
 */
final class Gateway {

    /** A failed call: HTTP status (or socket status_code), the app's error code and a message. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int code;
        final ObjectNode payload;

        ApiError(int status, int code, String message) {
            this(status, code, Json.obj("msg", message));
        }

        ApiError(int status, int code, ObjectNode payload) {
            super(Json.str(payload, "msg"));
            this.status = status;
            this.code = code;
            this.payload = payload;
        }
    }

    /** One call: who makes it, what it asks, and on which socket topic (null over HTTP). */
    static final class Call {
        final Store.User me;
        final String verb;
        final String resource;
        final String version;
        final ObjectNode p;
        final String topic;

        Call(Store.User me, String verb, String resource, String version, ObjectNode p, String topic) {
            this.me = me;
            this.verb = verb;
            this.resource = resource;
            this.version = version;
            this.p = p;
            this.topic = topic;
        }

        long meId() {
            return me.id;
        }

        boolean overSocket() {
            return topic != null;
        }
    }

    interface Op {
        JsonNode handle(Call c);
    }

    /** An event for a socket topic ("user:<id>" or "channel:<id>"). */
    static final class Push {
        final String topic;
        final String event;
        final JsonNode payload;
        /** A user whose sockets don't get the event (the sender of a broadcast), or null. */
        final Long except;

        Push(String topic, String event, JsonNode payload) {
            this(topic, event, payload, null);
        }

        Push(String topic, String event, JsonNode payload, Long except) {
            this.topic = topic;
            this.event = event;
            this.payload = payload;
            this.except = except;
        }
    }

    /** The response envelope and the events the call raised. */
    static final class Outcome {
        final int status;
        final ObjectNode response;
        final List<Push> pushes;

        Outcome(int status, ObjectNode response, List<Push> pushes) {
            this.status = status;
            this.response = response;
            this.pushes = pushes;
        }
    }

    final Store s = new Store();
    final Views v = new Views(s);
    private final Map<String, Op> ops = new HashMap<>();
    /** Operations the app sends before it holds a user token. */
    private final Set<String> open = new HashSet<>();
    private final List<Push> pending = new ArrayList<>();

    final AccountOps accounts;
    final MiscOps misc;

    Gateway() {
        accounts = new AccountOps(this);
        accounts.register();
        new PostOps(this).register();
        new MessengerOps(this).register();
        misc = new MiscOps(this);
        misc.register();
    }

    void on(String verb, String resource, Op op) {
        ops.put(verb + " " + resource, op);
    }

    void onOpen(String verb, String resource, Op op) {
        on(verb, resource, op);
        open.add(verb + " " + resource);
    }

    void toUser(long userId, String event, JsonNode payload) {
        pending.add(new Push("user:" + userId, event, payload));
    }

    void toChannel(long channelId, String event, JsonNode payload) {
        pending.add(new Push("channel:" + channelId, event, payload));
    }

    /** To the channel's topic, but not to the sender's own sockets. */
    void toChannelFrom(long channelId, long senderId, String event, JsonNode payload) {
        pending.add(new Push("channel:" + channelId, event, payload, senderId));
    }

    /**
     * Runs one envelope for the given user (null before login). The topic is the socket topic the
     * envelope came on, or null for HTTP.
     */
    synchronized Outcome dispatch(Store.User me, JsonNode envelope, String topic) {
        pending.clear();
        String verb = Json.str(envelope, "verb");
        String resource = Json.str(envelope, "resource");
        String version = Json.str(envelope, "api_version");
        ObjectNode params = Json.objOrEmpty(envelope.get("params"));
        try {
            if (verb == null || resource == null) {
                throw new ApiError(400, 4000001, "verb and resource are required");
            }
            String key = verb.toUpperCase() + " " + resource;
            Op op = ops.get(key);
            if (op == null) {
                throw new ApiError(404, 4040001, "unknown operation " + key);
            }
            if (me == null && !open.contains(key)) {
                throw new ApiError(401, 40101, "authentication required");
            }
            if (me != null) me.lastAccessed = System.currentTimeMillis();
            JsonNode payload = op.handle(new Call(me, verb.toUpperCase(), resource,
                    version == null ? "2.0.0" : version, params, topic));
            if (payload == null && topic != null) payload = Json.obj();
            List<Push> pushes = new ArrayList<>(pending);
            return new Outcome(200, Json.obj("status_code", 200, "error_code", null, "payload", payload), pushes);
        } catch (ApiError e) {
            return new Outcome(e.status, error(e), new ArrayList<>());
        } catch (PostOps.Accepted a) {
            // The answer is ready; the caller fetches it with GET api/{id}.
            List<Push> pushes = new ArrayList<>(pending);
            String id = keepJob(a.response);
            return new Outcome(202, Json.obj("status_code", 202, "error_code", null, "payload", Json.obj("id", id)), pushes);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new Outcome(500, error(new ApiError(500, 5000001, String.valueOf(e))), new ArrayList<>());
        } finally {
            pending.clear();
        }
    }

    static ObjectNode error(ApiError e) {
        // "code" and "message" are what the token and refresh callers read; the rest is the
        // gateway's error shape.
        return Json.obj("status_code", e.status, "error_code", e.code, "payload", e.payload,
                "code", e.code, "message", e.getMessage());
    }

    /** Keeps an answer for GET api/{id}; the caller then answers 202 with the job id. */
    synchronized String keepJob(ObjectNode response) {
        String id = s.secret().substring(0, 16);
        s.jobs.put(id, response);
        return id;
    }

    synchronized ObjectNode job(String id) {
        return s.jobs.get(id);
    }

    // ---- helpers for the handlers -----------------------------------------------------------

    Store.User user(Long id) {
        Store.User u = id == null ? null : s.users.get(id);
        if (u == null || u.deleted) throw new ApiError(404, 4040101, "user not found");
        return u;
    }

    static ApiError notFound(String what) {
        return new ApiError(404, 4040002, what + " not found");
    }

    static ApiError forbidden(String why) {
        return new ApiError(403, 4030001, why);
    }

    static ApiError bad(String why) {
        return new ApiError(400, 4000002, why);
    }

    /** Offset paging: the slice [offset, offset+limit) of a list. */
    static <T> List<T> page(List<T> all, int offset, int limit) {
        if (offset < 0) offset = 0;
        if (limit <= 0) limit = 20;
        if (offset >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(offset, Math.min(all.size(), offset + limit)));
    }

    /** Cursor paging, where the cursor is the next offset as text and "__END__" ends the list. */
    static int cursorOffset(String cursor) {
        if (cursor == null || cursor.isEmpty()) return 0;
        if ("__END__".equals(cursor)) return Integer.MAX_VALUE;
        try {
            return Integer.parseInt(cursor);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String nextCursor(int offset, int taken, int total) {
        int next = offset + taken;
        return next >= total ? "__END__" : Integer.toString(next);
    }
}
