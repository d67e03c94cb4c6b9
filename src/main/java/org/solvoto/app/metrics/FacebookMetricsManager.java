/*
 * Forwards analytics events to the Facebook App Events SDK. The constructor builds one
 * AppEventsLogger from the context, and initialize sets the SDK-wide user ID. Each track call is
 * queued on a private single-thread executor, where fromJson turns its JSONObject payload into a
 * Bundle before logEvent is called.
 */
package org.solvoto.app.metrics;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class FacebookMetricsManager {

    private AppEventsLogger logger;
    /**
     * One worker thread, so queued events are converted and logged in the order track was called,
     * off the caller's thread.
     */
    private final ExecutorService exService = Executors.newSingleThreadExecutor();

    public FacebookMetricsManager(Context context) {
        this.logger = AppEventsLogger.newLogger(context);
    }

    public void initialize(String userId) {
        AppEventsLogger.setUserID(userId);
    }

    /**
     * Conversion runs later on the executor, so the caller should not change data after passing it
     * in.
     */
    public void track(String event, JSONObject data) {
        exService.submit(() -> logger.logEvent(event, fromJson(data)));
    }

    /**
     * The first matching branch decides each key's type. An empty array gives an empty String[],
     * an array whose element 0 reads as a number gives double[], and other arrays give String[];
     * after that come numbers, then strings. For example {"a":[1,"x"]} yields double[]{1.0, NaN},
     * because only element 0 is tested.
     */
    public static Bundle fromJson(JSONObject json) {
        final Bundle bundle = new Bundle();
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            String key = it.next();
            JSONArray arr = json.optJSONArray(key);
            // optDouble also parses numeric strings, so {"n":"3"} is stored as the double 3.0
            // rather than a string; values that don't read as a number give NaN.
            Double d = json.optDouble(key);
            String s = json.optString(key);

            if (arr != null && arr.length() <= 0) {
                bundle.putStringArray(key, new String[0]);
            } else if (arr != null && !Double.isNaN(arr.optDouble(0))) {
                double[] value = new double[arr.length()];
                for (int j = 0; j < arr.length(); ++j) {
                    value[j] = arr.optDouble(j);
                }
                bundle.putDoubleArray(key, value);
            } else if (arr != null && arr.optString(0) != null) {
                String[] value = new String[arr.length()];
                for (int j = 0; j < arr.length(); ++j) {
                    value[j] = arr.optString(j);
                }
                bundle.putStringArray(key, value);
            } else if (!d.isNaN()) {
                bundle.putDouble(key, d);
            } else if (s != null) {
                bundle.putString(key, s);
            } else {
                System.err.println("unable to transform json to bundle " + key);
            }
        }
        return bundle;
    }

    public AppEventsLogger getLogger() {
        return logger;
    }
}
