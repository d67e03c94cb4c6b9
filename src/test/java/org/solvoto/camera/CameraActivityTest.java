package org.solvoto.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.Screen;
import org.solvoto.app.Session;

/**
 * The camera module's camera (CameraActivity with CameraFragment), as the older create screens open
 * it: with the camera and the microphone allowed it shows its controls over the preview and no
 * permission notice, and its close control ends it without a result.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CameraActivityTest {

    @Before
    public void start() {
        Host.start();
    }

    @Test
    public void theCameraShowsItsControlsAndCloses() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        try (ActivityScenario<CameraActivity> camera = ActivityScenario.launchActivityForResult(
                CameraActivity.newInstance(1, app, "1"))) {
            View close = Screen.view(camera, R.id.viewClose);
            camera.onActivity(activity -> {
                assertFalse(activity.findViewById(R.id.cameraPermissionContainer).isShown());
                assertFalse(activity.findViewById(R.id.storagePermissionContainer).isShown());
            });
            close.performClick();
            Session.idle();
            assertEquals(Activity.RESULT_CANCELED, camera.getResult().getResultCode());
        }
    }
}
