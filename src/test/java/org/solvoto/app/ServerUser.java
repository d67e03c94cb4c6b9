package org.solvoto.app;

import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;
import org.solvoto.stubserver.Server;

/**
 * Another user of the backend's stand-in, outside the app: signs up and calls the server's own
 * gateway (POST api with the {verb, resource, api_version, params} envelope) over HTTP, to set up
 * what other people have stored before a test looks at it through the app.
 */
public final class ServerUser {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final AtomicLong SEQ = new AtomicLong();

    public final long id;
    public final String name;
    public final String slug;
    private final String base;
    private final String token;

    private ServerUser(String base, String token, JsonNode person) {
        this.base = base;
        this.token = token;
        this.id = person.get("id").asLong();
        this.name = person.path("display_name").asText();
        this.slug = person.path("slug").asText();
    }

    /** Signs a new user with the given name up on the server and logs it in there. */
    public static ServerUser signUp(Server server, String name) {
        return signUp(server, name, "other" + System.nanoTime() + "x" + SEQ.incrementAndGet() + "@example.com");
    }

    /** Signs a new user up with this email (and the password Secret12!), as someone who later logs in to the app. */
    public static ServerUser signUp(Server server, String name, String email) {
        String base = "http://127.0.0.1:" + server.port() + "/";
        ObjectNode params = JSON.createObjectNode().put("email", email).put("password", "Secret12!").put("name", name);
        post(base + "api", null, "application/json", envelope("POST", "user", "3.0.0", params));
        return logIn(server, email, "Secret12!");
    }

    /** Logs an account the server holds in there, such as the app's user, to act as that user outside the app. */
    public static ServerUser logIn(Server server, String email, String password) {
        String base = "http://127.0.0.1:" + server.port() + "/";
        String form = "grant_type=password&scope=login&username=" + URLEncoder.encode(email, StandardCharsets.UTF_8)
                + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8);
        String token = post(base + "api/access_token", null, "application/x-www-form-urlencoded", form)
                .get("access_token").asText();
        JsonNode me = post(base + "api", token, "application/json",
                envelope("GET", "user", "2.0.1", JSON.createObjectNode())).get("payload");
        return new ServerUser(base, token, me);
    }

    /** The app's own user, calling the server with the app's access token, to set up what that user stored. */
    public static ServerUser withToken(Server server, String token) {
        String base = "http://127.0.0.1:" + server.port() + "/";
        return new ServerUser(base, token, post(base + "api", token, "application/json",
                envelope("GET", "user", "2.0.1", JSON.createObjectNode())).get("payload"));
    }

    /** One gateway call as this user; returns the payload. */
    public JsonNode call(String verb, String resource, ObjectNode params) {
        return post(base + "api", token, "application/json", envelope(verb, resource, "2.0.0", params)).get("payload");
    }

    /** Stores a plain post with this body; returns its id. */
    public long post(String body) {
        return call("POST", "experience", JSON.createObjectNode().put("body", body).put("category", "post"))
                .get("id").asLong();
    }

    /** Stores a group (channel) this user creates, with its name, description and access; returns its id. */
    public long group(String name, String description, String access) {
        return call("POST", "channel", params().set("channel", params().put("name", name).put("description", description)
                .put("access", access))).path("data").path("channels").get(0).get("id").asLong();
    }

    /** Starts a private thread with the user, holding these first messages of this user's; returns its id. */
    public long thread(long with, String... messages) {
        ObjectNode spec = params();
        spec.putArray("participants").add(with);
        ArrayNode bodies = spec.putArray("messages");
        for (String body : messages) bodies.addObject().put("body", body);
        return call("POST", "thread", params().set("thread", spec)).path("data").path("threads").get(0).get("id").asLong();
    }

    public static ObjectNode params() {
        return JSON.createObjectNode();
    }

    private static String envelope(String verb, String resource, String version, ObjectNode params) {
        ObjectNode e = JSON.createObjectNode().put("verb", verb).put("resource", resource).put("api_version", version);
        e.set("params", params);
        return e.toString();
    }

    private static JsonNode post(String url, String token, String type, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = c.getResponseCode();
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (status >= 400) throw new AssertionError("server answered " + status + " to " + body + ": " + text);
                return text.isEmpty() ? JSON.createObjectNode() : JSON.readTree(text);
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's logged-in user on the server, calling with the token the app holds. */
    public static ServerUser theAppUser(Server server) {
        String base = "http://127.0.0.1:" + server.port() + "/";
        String token = SharedPreferencesTokenHelper.getAuthToken(ApplicationProvider.getApplicationContext());
        JsonNode me = post(base + "api", token, "application/json",
                envelope("GET", "user", "2.0.1", JSON.createObjectNode())).get("payload");
        return new ServerUser(base, token, me);
    }
}
