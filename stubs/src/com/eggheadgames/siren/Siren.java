// Stand-in for the Siren library (not served here): checkVersion() fetches the JSON at the given URL, of the form
// {"<application id>": {"minVersionName": "1.2.3.4"}}, compares that version with the installed versionName part by
// part (major, minor, patch, revision), and for the first part that is behind shows the alert set for that level.
package com.eggheadgames.siren;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Siren {

    private static final String TAG = "Siren";
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();
    private static Siren instance;

    private final Context context;
    private final SirenAlertType[] alertTypes = new SirenAlertType[4];

    private Siren(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Siren getInstance(Context context) {
        if (instance == null) {
            instance = new Siren(context);
        }
        return instance;
    }

    public void setMajorUpdateAlertType(SirenAlertType type) {
        alertTypes[0] = type;
    }

    public void setMinorUpdateAlertType(SirenAlertType type) {
        alertTypes[1] = type;
    }

    public void setPatchUpdateAlertType(SirenAlertType type) {
        alertTypes[2] = type;
    }

    public void setRevisionUpdateAlertType(SirenAlertType type) {
        alertTypes[3] = type;
    }

    /**
     * checkType is ignored in this stub, so every call fetches and compares versions, unlike the
     * Siren library, where IMMEDIATELY, DAILY or WEEKLY sets how often the check actually runs.
     */
    public void checkVersion(Activity activity, SirenVersionCheckType checkType, String appDescriptionUrl) {
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        Request request;
        try {
            request = new Request.Builder().url(appDescriptionUrl).build();
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "bad version description url: " + appDescriptionUrl);
            return;
        }
        HTTP_CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "version check failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        Log.w(TAG, "version check failed: HTTP " + response.code());
                        return;
                    }
                    JSONObject app = new JSONObject(body.string()).optJSONObject(context.getPackageName());
                    String minVersion = app == null ? null : app.optString("minVersionName", null);
                    if (minVersion == null) {
                        return;
                    }
                    String installed = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).versionName;
                    int level = outdatedLevel(installed, minVersion);
                    SirenAlertType type = level < 0 ? null : alertTypes[level];
                    if (type != null) {
                        new Handler(Looper.getMainLooper()).post(() -> showAlert(activityRef.get(), type, minVersion));
                    }
                } catch (Exception e) {
                    Log.w(TAG, "version check failed", e);
                }
            }
        });
    }

    /** 0..3 for the first part (major, minor, patch, revision) in which installed is behind required; else -1. */
    private static int outdatedLevel(String installed, String required) {
        int[] have = parts(installed);
        int[] need = parts(required);
        for (int i = 0; i < 4; i++) {
            if (need[i] > have[i]) {
                return i;
            }
            if (need[i] < have[i]) {
                return -1;
            }
        }
        return -1;
    }

    private static int[] parts(String version) {
        int[] parts = new int[4];
        String[] split = version == null ? new String[0] : version.trim().split("\\.");
        for (int i = 0; i < parts.length && i < split.length; i++) {
            String digits = split[i].replaceAll("\\D.*$", "");
            parts[i] = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        }
        return parts;
    }

    private void showAlert(Activity activity, SirenAlertType type, String minVersion) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("Update available")
                .setMessage("A new version (" + minVersion + ") of this app is available. Please update.")
                .setPositiveButton("Update", (d, which) -> openStore(activity));
        if (type == SirenAlertType.FORCE) {
            dialog.setCancelable(false);
        } else {
            dialog.setNegativeButton("Next time", (d, which) -> d.dismiss());
        }
        dialog.show();
    }

    private void openStore(Activity activity) {
        String packageName = context.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
