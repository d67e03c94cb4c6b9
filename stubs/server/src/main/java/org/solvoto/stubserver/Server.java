// The backend's stand-in for the app's tests and runs: the HTTP routes and the Phoenix socket on one port.
package org.solvoto.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small replacement of the app's backend, for its tests and local runs. Everything is kept in
 * memory. HTTP: POST api/access_token, POST api, GET api/{id}, POST api/logout, GET attribution,
 * GET signup, the diplomas and grades routes, PUT upload/..., GET media/..., GET remote_config (the
 * Remote Config values, from remote_config.json) and GET version.json (the versions Siren compares,
 * from app_versions.json). The Phoenix socket (JSON frames) is at /socket/websocket on the same port.
 *
 * <p>{@code Server.start(0)} starts it on a free port; {@code main} on 8765 or the port given.
 */
public final class Server {

    public static final int DEFAULT_PORT = 8765;

    private final Gateway gateway = new Gateway();
    final Phoenix phoenix = new Phoenix(gateway);
    private final ObjectNode remoteConfig = data("remote_config.json");
    private final ObjectNode appVersions = data("app_versions.json");
    private final Http http;

    private Server(int port) {
        http = new Http(port);
    }

    /** Starts a server on 127.0.0.1 and the given port (0: any free port). */
    public static Server start(int port) throws IOException {
        Server server = new Server(port);
        server.http.start(0, true);
        MiscOps.baseUrl = "http://127.0.0.1:" + server.port();
        return server;
    }

    public int port() {
        return http.getListeningPort();
    }

    /** How many sockets have joined a topic such as "user:1001" (for tests). */
    public int subscribers(String topic) {
        return phoenix.subscribers(topic);
    }

    /**
     * Credits a user's wallet with an amount earned (type "challenge", "survey", "referral"), kept as a completed
     * transaction, as the backend does when a prize is paid; for tests' setup, the app never sends this. Returns the
     * transaction's id.
     */
    public long creditWallet(long userId, double amount, String type) {
        return gateway.misc.credit(userId, amount, type);
    }

    /**
     * Records that a user has answered a survey (its id is the path segment after "/to/" of the survey's address), as
     * the backend does when the survey service reports an answer; for tests' setup, the app never sends this.
     */
    public void surveyCompleted(long userId, String surveyId) {
        synchronized (gateway) {
            gateway.s.users.get(userId).surveysCompleted.add(surveyId);
        }
    }

    /**
     * Publishes a hashtag page (type "MISSION", "CHALLENGE", "SKILL_AREA"...; name, description, show_cta...) as the
     * backend's editors do; for tests' setup, the app never sends this.
     */
    public void publishHashtagPage(ObjectNode page) {
        synchronized (gateway) {
            ObjectNode stored = page.deepCopy();
            if (!stored.has("id")) stored.put("id", gateway.s.id());
            gateway.s.hashtagPages.put(stored.get("name").asText().toLowerCase(java.util.Locale.ROOT), stored);
        }
    }

    /**
     * Makes an account an organisation ("company", "university" or "school"), as the backend's editors do; for tests'
     * setup, the app never sends this.
     */
    public void makeOrganisation(long userId, String type) {
        synchronized (gateway) {
            gateway.s.users.get(userId).type = type;
        }
    }

    /**
     * Publishes an open opportunity ("job", "scholarship", "hs_opportunity"...) of an organisation, as the organisation
     * does on the backend's site; for tests' setup, the app never sends this.
     */
    public void publishOpportunity(long organisationId, String type, String title) {
        gateway.misc.publishOpportunity(organisationId, type, title);
    }

    /** The reports the server received (reporter, content, reason...), oldest first; for tests, as moderators read them. */
    public java.util.List<ObjectNode> reports() {
        synchronized (gateway) {
            java.util.List<ObjectNode> out = new java.util.ArrayList<>();
            for (ObjectNode r : gateway.s.reports) out.add(r.deepCopy());
            return out;
        }
    }

    /** Publishes a featured banner of the discover tab (title, url, image, row, end_date...), as the backend's editors do; for tests' setup. */
    public void publishBanner(ObjectNode banner) {
        synchronized (gateway) {
            gateway.s.banners.add(banner.deepCopy());
        }
    }

    /**
     * The code the backend last texted a user, which the user types into the app: the one an identity change sends
     * (PUT user_identity) or, with {@code payment} true, the one new payment details send (PUT wallet with a
     * platform); null when none is pending. For tests, which read the text the user would get.
     */
    public String sentCode(long userId, boolean payment) {
        synchronized (gateway) {
            if (payment) {
                Store.Wallet w = gateway.s.wallets.get(userId);
                return w == null ? null : w.pendingCode;
            }
            Store.User u = gateway.s.users.get(userId);
            return u == null ? null : u.pendingCode;
        }
    }

    /**
     * The token of the link the backend last mailed a user: an e-mail change's confirmation (PUT user_identity) while
     * one is pending, else a password reset (PUT user_password with an identity); null for none.
     */
    public String sentLink(long userId) {
        synchronized (gateway) {
            Store.User u = gateway.s.users.get(userId);
            if (u != null && u.pendingEmail != null) return u.pendingToken;
            String last = null;
            for (Map.Entry<String, Long> e : gateway.s.resetTokens.entrySet()) {
                if (e.getValue() == userId) last = e.getKey();
            }
            return last;
        }
    }

    /** The feedback the app sent (POST feedback), oldest first. */
    public java.util.List<ObjectNode> feedbacks() {
        synchronized (gateway) {
            return new java.util.ArrayList<>(gateway.s.feedbacks);
        }
    }

    /**
     * Publishes a release of an app (its application id) that every older installed version must update to, as the
     * store's release does; for tests' setup, the app never sends this.
     */
    public void releaseVersion(String applicationId, String minVersionName) {
        synchronized (appVersions) {
            appVersions.set(applicationId, Json.obj("minVersionName", minVersionName));
        }
    }

    /** The push registration ids the app has sent for a user (POST puno_client), for tests. */
    public java.util.Set<String> pushTokens(long userId) {
        synchronized (gateway) {
            return new java.util.LinkedHashSet<>(gateway.s.users.get(userId).punoClients);
        }
    }

    private static ObjectNode data(String name) {
        try (InputStream in = Server.class.getResourceAsStream("/" + name)) {
            return (ObjectNode) Json.MAPPER.readTree(in);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public void stop() {
        phoenix.closeAll();
        http.stop();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Server server = start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port()
                + " (socket ws://127.0.0.1:" + server.port() + "/socket/websocket)");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private static final Pattern API_JOB = Pattern.compile("/api/([A-Za-z0-9]+)");
    private static final Pattern GRADES = Pattern.compile("/persons/(\\d+)/grades(?:/(\\d+))?");

    private final class Http extends NanoWSD {

        Http(int port) {
            super("127.0.0.1", port);
        }

        @Override
        protected boolean useGzipWhenAccepted(Response r) {
            return false;
        }

        @Override
        public Response serve(IHTTPSession session) {
            if (isWebsocketRequested(session)) {
                if (!"/socket/websocket".equals(session.getUri())) return json(404, Json.obj("msg", "no socket here"));
                try {
                    if (gateway.accounts.bearer(session.getHeaders().get("authorization")) == null) {
                        return json(403, Json.obj("msg", "token required"));
                    }
                } catch (Gateway.ApiError e) {
                    return json(403, Gateway.error(e));
                }
                return super.serve(session);
            }
            try {
                return route(session);
            } catch (Gateway.ApiError e) {
                return json(e.status, Gateway.error(e));
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
                return json(500, Json.obj("status_code", 500, "error_code", 5000001, "payload", Json.obj("msg", String.valueOf(e))));
            }
        }

        @Override
        protected WebSocket openWebSocket(IHTTPSession handshake) {
            Store.Token token = gateway.accounts.bearer(handshake.getHeaders().get("authorization"));
            return phoenix.connect(handshake, token);
        }

        private Response route(IHTTPSession session) throws IOException {
            String uri = session.getUri();
            Method method = session.getMethod();
            byte[] body = body(session);
            String auth = session.getHeaders().get("authorization");

            if (method == Method.POST && "/api/access_token".equals(uri)) {
                return json(200, gateway.accounts.token(form(body)));
            }
            if (method == Method.POST && "/api".equals(uri)) {
                Store.Token t = gateway.accounts.bearer(auth);
                Store.User me = null;
                if (t != null && t.userId != null) {
                    synchronized (gateway) {
                        me = gateway.s.users.get(t.userId);
                    }
                    if (me == null || me.deleted) throw new Gateway.ApiError(401, 40101, "user gone");
                }
                Gateway.Outcome out = gateway.dispatch(me, Json.parse(new String(body, StandardCharsets.UTF_8)), null);
                phoenix.deliver(out.pushes);
                return json(out.status, out.response);
            }
            if (method == Method.POST && "/api/logout".equals(uri)) {
                Store.Token t = gateway.accounts.bearer(auth);
                if (t == null) throw new Gateway.ApiError(401, 40101, "authentication required");
                gateway.accounts.logout(t);
                return newFixedLengthResponse(Response.Status.NO_CONTENT, null, "");
            }
            Matcher job = API_JOB.matcher(uri);
            if (method == Method.GET && job.matches()) {
                requireUser(auth);
                ObjectNode answer = gateway.job(job.group(1));
                if (answer == null) throw Gateway.notFound("job");
                return json(200, answer);
            }
            if (method == Method.GET && "/attribution".equals(uri)) {
                synchronized (gateway) {
                    ObjectNode a = gateway.s.attributions.get(remote(session));
                    return json(200, a == null ? Json.obj() : a);
                }
            }
            if (method == Method.GET && "/signup".equals(uri)) {
                return signupLink(session);
            }
            if (method == Method.GET && "/remote_config".equals(uri)) {
                ObjectNode entries = Json.obj();
                remoteConfig.fields().forEachRemaining(e -> entries.put(e.getKey(),
                        e.getValue().isTextual() ? e.getValue().asText() : e.getValue().toString()));
                return json(200, Json.obj("entries", entries));
            }
            if (method == Method.GET && "/version.json".equals(uri)) {
                synchronized (appVersions) {
                    return json(200, appVersions.deepCopy());
                }
            }
            if (method == Method.GET && "/diplomas".equals(uri)) {
                requireUser(auth);
                return json(200, gateway.misc.diplomas());
            }
            Matcher grades = GRADES.matcher(uri);
            if (grades.matches()) {
                Store.User me = requireUser(auth);
                long userId = Long.parseLong(grades.group(1));
                Long gradeId = grades.group(2) == null ? null : Long.parseLong(grades.group(2));
                if (userId != me.id && method != Method.GET) throw Gateway.forbidden("only one's own grades");
                if (method == Method.GET && gradeId == null) return json(200, gateway.misc.grades(userId));
                if (method == Method.POST && gradeId == null) return json(200, gateway.misc.saveGrade(userId, null, form(body)));
                if (method == Method.PUT && gradeId != null) return json(200, gateway.misc.saveGrade(userId, gradeId, form(body)));
                if (method == Method.DELETE && gradeId != null) {
                    gateway.misc.deleteGrade(userId, gradeId);
                    return newFixedLengthResponse(Response.Status.NO_CONTENT, null, "");
                }
            }
            if (method == Method.PUT && uri.startsWith("/upload/")) {
                String part = param(session, "part");
                String etag = gateway.misc.receiveUpload(uri.substring("/upload/".length()),
                        part == null ? null : Integer.parseInt(part), body);
                Response r = newFixedLengthResponse(Response.Status.OK, "text/plain", "");
                r.addHeader("ETag", etag);
                return r;
            }
            if (method == Method.GET && uri.startsWith("/media/")) {
                Store.Upload up = gateway.misc.media(uri.substring("/media/".length()));
                // Media the stand-in's own config names ship as resources: the guided tour's artwork, and one
                // placeholder video for each of its video names.
                boolean video = uri.endsWith(".mp4");
                InputStream shipped = up == null ? Server.class.getResourceAsStream(
                        video && uri.startsWith("/media/tour/") ? "/media/tour/placeholder.mp4" : uri) : null;
                if (shipped != null) return newChunkedResponse(Response.Status.OK, video ? "video/mp4" : "image/png", shipped);
                if (up == null) throw Gateway.notFound("media");
                return newFixedLengthResponse(Response.Status.OK, up.contentType, new ByteArrayInputStream(up.data), up.data.length);
            }
            throw new Gateway.ApiError(404, 4040001, "no route " + method + " " + uri);
        }

        private Store.User requireUser(String auth) {
            Store.Token t = gateway.accounts.bearer(auth);
            if (t == null || t.userId == null) throw new Gateway.ApiError(401, 40101, "authentication required");
            synchronized (gateway) {
                return gateway.user(t.userId);
            }
        }

        /** webUrl/signup?ref=<slug>: an invite link; the visit is the attribution GET attribution returns. */
        private Response signupLink(IHTTPSession session) {
            String ref = param(session, "ref");
            synchronized (gateway) {
                Store.User inviter = ref == null ? null : gateway.s.userBySlug(ref);
                if (inviter == null) throw Gateway.notFound("invite");
                String url = "/signup?" + session.getQueryParameterString();
                gateway.s.attributions.put(remote(session), Json.obj("path", "/signup", "campaign", param(session, "campaign"),
                        "referrer_url", url, "inviter_id", inviter.id, "origin", "invite", "fingerprint", Json.arr(java.util.List.of(remote(session)))));
                return newFixedLengthResponse(Response.Status.OK, "text/plain", inviter.displayName() + " invites you to join.");
            }
        }

        private String param(IHTTPSession session, String name) {
            java.util.List<String> values = session.getParameters().get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        private String remote(IHTTPSession session) {
            String ip = session.getHeaders().get("remote-addr");
            return ip == null ? "" : ip;
        }

        private byte[] body(IHTTPSession session) throws IOException {
            String length = session.getHeaders().get("content-length");
            if (length == null) return new byte[0];
            int n = Integer.parseInt(length.trim());
            byte[] b = new byte[n];
            InputStream in = session.getInputStream();
            int off = 0;
            while (off < n) {
                int r = in.read(b, off, n - off);
                if (r < 0) break;
                off += r;
            }
            return b;
        }

        private Map<String, String> form(byte[] body) {
            Map<String, String> out = new HashMap<>();
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                out.put(k, v);
            }
            return out;
        }
    }

    static NanoHTTPD.Response json(int status, JsonNode body) {
        NanoHTTPD.Response.IStatus st = new NanoHTTPD.Response.IStatus() {
            @Override
            public String getDescription() {
                return status + " " + reason(status);
            }

            @Override
            public int getRequestStatus() {
                return status;
            }
        };
        return NanoHTTPD.newFixedLengthResponse(st, "application/json; charset=utf-8", Json.write(body));
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 202: return "Accepted";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 409: return "Conflict";
            case 429: return "Too Many Requests";
            default: return status >= 500 ? "Server Error" : "Status";
        }
    }
}
