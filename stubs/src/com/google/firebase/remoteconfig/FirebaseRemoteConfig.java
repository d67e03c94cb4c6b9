// Stand-in for firebase-config (not served here): there is no config backend, so nothing is ever fetched and every
// key reads as its type's default ("" / false / 0). The app sets no in-app defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private static final FirebaseRemoteConfigValue DEFAULT_VALUE = new FirebaseRemoteConfigValue() {
        @Override
        public String asString() {
            return "";
        }

        @Override
        public long asLong() {
            return 0L;
        }
    };

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The settings only shape fetching, and nothing is fetched. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Nothing is fetched, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return false;
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return DEFAULT_VALUE;
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        return Collections.emptyMap();
    }
}
