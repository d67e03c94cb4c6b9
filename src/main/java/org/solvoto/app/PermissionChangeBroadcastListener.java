/*
 * Reacts to broadcasts reporting whether camera or photo library access was granted. For each kind
 * it reads the granted flag and compares it with the value last saved in shared preferences. When
 * they differ and a user with a person is signed in, it posts the new state to the settings
 * service and saves it only once that post completes. It then records an access metric for the
 * kind, tagged with an optional metrics context taken from the intent.
 */
package org.solvoto.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.solvoto.app.rx.libs.utils.PictureUtils;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

public class PermissionChangeBroadcastListener extends BroadcastReceiver {
    public static final String CAMERA_ACTION = "org.solvoto.app.intent.filter.camera_permission_changed";
    public static final String KEY_CAMERA = "org.solvoto.app.intent.filter.camera_permission_granted";
    public static final String LIBRARY_ACTION = "org.solvoto.app.intent.filter.library_permission_changed";
    public static final String KEY_LIBRARY = "org.solvoto.app.intent.filter.library_permission_granted";
    /**
     * Optional string extra carried with either action and passed on to the metric.
     */
    public static final String KEY_CONTEXT = "org.solvoto.app.intent.filter.metrics_context";

    @Override
    public void onReceive(Context context, Intent intent) {
        String metricsContext = null;
        if (intent.hasExtra(KEY_CONTEXT)) {
            metricsContext = intent.getStringExtra(KEY_CONTEXT);
        }
        // Action names are matched ignoring case. The two actions differ, so at most one branch
        // runs per intent.
        if (intent.getAction().equalsIgnoreCase(CAMERA_ACTION)) {
            boolean permissionGranted = false;
            // A missing extra counts as denied.
            if (intent.hasExtra(KEY_CAMERA)) {
                permissionGranted = intent.getBooleanExtra(KEY_CAMERA, false);
            }
            // A copy the lambda can capture, since permissionGranted is reassigned above.
            final boolean fPermissionGranted = permissionGranted;
            Boolean storedPermission = SharedUserPreferencesHelper.getCameraPermission(context);
            // A null stored value means nothing was saved yet, so the state is posted. For
            // example, stored true with granted false also posts, while stored false with granted
            // false skips the call.
            if (storedPermission == null || storedPermission != permissionGranted) {
                if (Injector.getAppComponent().provideCurrentUser() != null && Injector.getAppComponent().provideCurrentUser().getPerson() != null) {
                    // The preference is written only on success. A failed post leaves it
                    // unchanged, so the next broadcast with the same value posts again.
                    Injector.getConnectedComponent().provideConnectedEnvironment().settingClient().postAuthorization("camera", permissionGranted, null)
                            .subscribe(
                                    () -> SharedUserPreferencesHelper.setCameraPermission(context, fPermissionGranted),
                                    throwable -> {}
                            );
                }
            }
            // Sent whether or not a post was made.
            PictureUtils.sendAccessToImagesMetric(metricsContext, permissionGranted, "camera");
        }
        if (intent.getAction().equalsIgnoreCase(LIBRARY_ACTION)) {
            boolean permissionGranted = false;
            if (intent.hasExtra(KEY_LIBRARY)) {
                permissionGranted = intent.getBooleanExtra(KEY_LIBRARY, false);
            }
            final boolean fPermissionGranted = permissionGranted;
            // Same flow as the camera branch, using the library preference and the "library" key.
            Boolean storedPermission = SharedUserPreferencesHelper.getLibraryPermission(context);
            if (storedPermission == null || storedPermission != permissionGranted) {
                if (Injector.getAppComponent().provideCurrentUser() != null && Injector.getAppComponent().provideCurrentUser().getPerson() != null) {
                    Injector.getConnectedComponent().provideConnectedEnvironment().settingClient().postAuthorization("library", permissionGranted, null)
                            .subscribe(
                                    () -> SharedUserPreferencesHelper.setLibraryPermission(context, fPermissionGranted),
                                    throwable -> {}
                            );
                }
            }
            PictureUtils.sendAccessToImagesMetric(metricsContext, permissionGranted, "library");
        }
    }
}
