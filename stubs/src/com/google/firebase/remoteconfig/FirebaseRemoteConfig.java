// Stand-in for firebase-config (not served here): fetchAndActivate() asks the config backend named by the app's
// string resource firebase_remote_config_url (the backend's stand-in, stubs/server) for {"entries": {key: text}} and
// activates those values; until then, and for a key it doesn't hold, a value reads as "" / false / 0, as Remote
// Config's own defaults do. A fetch within the minimum fetch interval of the last one activates what was fetched.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private final Executor executor = Executors.newSingleThreadExecutor();
    private volatile long minimumFetchIntervalInSeconds = 12 * 60 * 60;
    private volatile long lastFetchMillis;
    private volatile Map<String, String> fetched;
    /**
     * Values live only in memory, so after a restart every read gives the empty defaults until
     * fetchAndActivate succeeds. The library keeps activated values on the device across restarts.
     */
    private volatile Map<String, String> active = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalInSeconds = settings.getMinimumFetchIntervalInSeconds();
        return Tasks.forResult(null);
    }

    /** True when the activated values differ from those active before. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            if (fetched == null || System.currentTimeMillis() - lastFetchMillis >= minimumFetchIntervalInSeconds * 1000) {
                fetched = fetch();
                lastFetchMillis = System.currentTimeMillis();
            }
            // This compares the values themselves, so a new fetch that brings identical values
            // reports false. The library instead reports true whenever a freshly fetched set is
            // activated.
            boolean changed = !fetched.equals(active);
            active = fetched;
            return changed;
        });
    }

    private static Map<String, String> fetch() throws IOException, org.json.JSONException {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        String url = context.getString(context.getResources()
                .getIdentifier("firebase_remote_config_url", "string", context.getPackageName()));
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            JSONObject entries = new JSONObject(body.toString(StandardCharsets.UTF_8.name())).getJSONObject("entries");
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, entries.getString(key));
            }
            return Collections.unmodifiableMap(values);
        } finally {
            connection.disconnect();
        }
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return TRUE.matcher(getString(key).trim()).matches();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        String value = active.get(key);
        return new Value(value == null ? "" : value);
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : active.entrySet()) {
            all.put(entry.getKey(), new Value(entry.getValue()));
        }
        return all;
    }

    private static final class Value implements FirebaseRemoteConfigValue {
        private final String value;

        Value(String value) {
            this.value = value;
        }

        @Override
        public String asString() {
            return value;
        }

        /** 0 for a value that is not a whole number ("" included). */
        @Override
        public long asLong() {
            // The library's value object throws IllegalArgumentException here for fetched text
            // that is not a whole number; this stub gives 0 instead.
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
    }
}
