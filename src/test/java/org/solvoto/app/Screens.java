package org.solvoto.app;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;
import org.solvoto.stubserver.Server;

/**
 * What the tests of screens with lists share: the row of a list that shows a text, laid out as the
 * user scrolls to it, and calls to the server as the logged-in user, with the token the app holds.
 */
public final class Screens {

    private Screens() {
    }

    /** Waits for the row of the list (the supplier's, read on the main thread) showing the text. */
    public static View row(Supplier<RecyclerView> list, String text) {
        View[] row = new View[1];
        Session.waitFor("the row " + text, () -> (row[0] = find(list.get(), text)) != null);
        return row[0];
    }

    /** The row of the list showing the text, or null. */
    public static View find(RecyclerView list, String text) {
        return find(list, view -> shows(view, text));
    }

    /** The first row of the list that passes the check, or null. */
    public static View find(RecyclerView list, Predicate<View> check) {
        if (list == null || list.getAdapter() == null) return null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            layOut(list);
            View view = list.getLayoutManager().findViewByPosition(i);
            if (view != null && check.test(view)) return view;
        }
        return null;
    }

    /** Lays the list out on a 1080 x 1920 screen, so its rows are bound. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Whether the view, or one in it, is a visible text view with the text. */
    public static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** One gateway call (POST api) as the logged-in user; returns the payload. */
    public static JsonNode asTheUser(Server server, String verb, String resource, String params) {
        return request(server, "POST", "/api", "{\"verb\":\"" + verb + "\",\"resource\":\"" + resource
                + "\",\"params\":" + params + "}").get("payload");
    }

    /** One call of the server's REST routes as the logged-in user; returns the answer. */
    public static JsonNode request(Server server, String method, String path, String body) {
        try {
            String token = SharedPreferencesTokenHelper.getAuthToken(ApplicationProvider.getApplicationContext());
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            assertEquals(200, c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return new ObjectMapper().readTree(in);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
