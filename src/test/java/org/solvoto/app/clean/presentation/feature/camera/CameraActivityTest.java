package org.solvoto.app.clean.presentation.feature.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity;
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile;

/**
 * The camera the create-post screen opens: with the camera allowed it opens on its preview (this
 * host has no camera device, which the screen takes without closing) and hands back a picture
 * picked from the library; with the camera refused it shows only the camera's permission notice.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CameraActivityTest extends WithServer {

    @Test
    public void theCameraOpensAndHandsBackALibraryPicture() {
        Application app = RuntimeEnvironment.getApplication();
        Session.logIn(server);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");

        Intent camera;
        try (ActivityScenario<CreatePostActivity> create = ActivityScenario.launch(
                CreatePostActivity.Companion.newInstance(ApplicationProvider.getApplicationContext(), Source.Home.INSTANCE))) {
            Session.idle();
            camera = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        Uri picked = Uri.fromFile(new File(app.getCacheDir(), "street_map.png"));
        try (ActivityScenario<CameraActivity> screen = ActivityScenario.launchActivityForResult(camera)) {
            Session.idle();
            screen.onActivity(activity -> {
                assertFalse(activity.isFinishing());
                assertEquals(View.GONE, activity.findViewById(R.id.camera_permission_layout).getVisibility());
                assertEquals(View.GONE, activity.findViewById(R.id.gallery_permission_layout).getVisibility());
                assertTrue(activity.findViewById(R.id.btn_capture).isEnabled());
                activity.findViewById(R.id.btnShowLibrary).performClick();
            });
            Session.idle();
            screen.onActivity(activity -> {
                Intent library = shadowOf(activity).getNextStartedActivityForResult().intent;
                assertEquals(Intent.ACTION_GET_CONTENT, library.getAction());
                shadowOf(activity).receiveResult(library, Activity.RESULT_OK, new Intent().setData(picked));
            });
            Session.idle();
            assertEquals(Activity.RESULT_OK, screen.getResult().getResultCode());
            PhotoFile photo = screen.getResult().getResultData().getParcelableExtra(CameraActivity.CAMERA_RESULT);
            assertEquals(picked, photo.getUri());
        }

        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        try (ActivityScenario<CameraActivity> refused = ActivityScenario.launch(camera)) {
            Session.idle();
            refused.onActivity(activity -> {
                ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
                int[] denied = new int[asked.requestedPermissions.length];
                Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
            });
            Session.idle();
            refused.onActivity(activity -> {
                assertEquals(View.VISIBLE, activity.findViewById(R.id.camera_permission_layout).getVisibility());
                assertEquals(View.GONE, activity.findViewById(R.id.gallery_permission_layout).getVisibility());
                assertFalse(activity.findViewById(R.id.btn_capture).isEnabled());
            });
        }
    }
}
