package org.solvoto.app.tools.content;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.solvoto.app.clean.domain.util.UriExtensionsKt;
import org.solvoto.app.clean.presentation.feature.surveys.TypeFormActivity;
import org.solvoto.app.exception.log.OpenContentSecurityException;
import org.solvoto.app.tools.ColorUtils;
import org.solvoto.app.utils.CrashlyticsLog;

public class ContentUtil {

    /**
     * Uses the activity's own theme for the toolbar color.
     */
    public static void openExternalContent(Uri uri, Activity activity) {
        openExternalContent(uri, activity, activity.getTheme());
    }

    public static void openExternalContent(Uri uri, Activity activity, Resources.Theme currentTheme) {
        int color = ColorUtils.getThemePrimaryColor(currentTheme);
        if (TextUtils.isEmpty(uri.getScheme())) {
            uri = Uri.parse("http://" + uri);
        }
        if (UriExtensionsKt.isTypeform(uri)) {
            activity.startActivity(TypeFormActivity.Companion.getInstance(activity, uri));
        } else {
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // resolveActivity returns null when no installed app handles the view intent; that
            // case retries with a normalised scheme.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                try {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                            .setToolbarColor(color)
                            .build();

                    customTabsIntent.launchUrl(activity, uri);
                } catch (SecurityException e) {
                    CrashlyticsLog.log(new OpenContentSecurityException(e.getClass() + " " + intent.getData()));
                }
            } else {
                checkIfErrorScheme(uri, activity, color);
            }
        }
    }

    private static void checkIfErrorScheme(Uri uri, Activity activity, int color) {
        String scheme = uri.getScheme();
        String finalUrl = uri.toString().replace(scheme, scheme.toLowerCase(Locale.getDefault()));
        uri = Uri.parse(finalUrl);
        final Intent newIntent = new Intent(Intent.ACTION_VIEW, uri);
        // If the rewritten URI still resolves to nothing, the method returns without opening
        // anything or logging.
        if (newIntent.resolveActivity(activity.getPackageManager()) != null) {
            try {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                        .setToolbarColor(color)
                        .build();
                customTabsIntent.launchUrl(activity, uri);
            } catch (SecurityException e) {
                CrashlyticsLog.log(new OpenContentSecurityException(e.getClass() + " " + newIntent.getData()));
            }
        }
    }

    /**
     * Skips the Typeform and resolveActivity checks and pins the launch to a browser that supports
     * Custom Tabs.
     */
    public static void openAppLinkInBrowser(Uri uri, Activity activity, Resources.Theme currentTheme) {
        int color = ColorUtils.getThemePrimaryColor(currentTheme);
        if (TextUtils.isEmpty(uri.getScheme())) {
            uri = Uri.parse("http://" + uri.toString());
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                    .setToolbarColor(color)
                    .build();
            List<ResolveInfo> customTabsPackages = getCustomTabsPackages(activity);
            if (!customTabsPackages.isEmpty()) {
                // setPackage sends the intent to the first Custom Tabs browser found, in the order
                // given by queryIntentActivities, so other apps that claim the link do not receive
                // it.
                customTabsIntent.intent.setPackage(customTabsPackages.get(0).activityInfo.packageName);
                customTabsIntent.launchUrl(activity, uri);
            } else {
                // With no Custom Tabs capable browser, nothing opens and the failure is only
                // logged.
                CrashlyticsLog.log(new ActivityNotFoundException("User has no browser installed on their phone to open " + uri.toString()));
            }
        } catch (SecurityException e) {
            CrashlyticsLog.log(new OpenContentSecurityException(e.getClass() + " " + intent.getData()));
        }
    }

    /**
     * The sample http URL serves only to find every app that handles web view intents; each one is
     * kept only if its package also exposes the Custom Tabs service action.
     */
    public static ArrayList<ResolveInfo> getCustomTabsPackages(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
        // Get all apps that can handle VIEW intents.
        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
        ArrayList<ResolveInfo> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            // Check if this package also resolves the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info);
            }
        }
        return packagesSupportingCustomTabs;
    }
}
