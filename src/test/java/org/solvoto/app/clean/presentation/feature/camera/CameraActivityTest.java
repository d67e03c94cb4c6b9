/*
 * Walks the camera flow in three stages that share one Intent. The create-post screen is opened
 * only to capture the camera Intent it starts. With every needed permission granted, that Intent
 * launches CameraActivity for a result. After the camera permission is withdrawn, the same Intent
 * launches it again. In between, the photo the camera hands back goes to MediaPreviewActivity,
 * whose save must return it unchanged. Session.idle() after each step lets queued main-thread work
 * run before the next check.
 */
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
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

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
import org.solvoto.app.clean.presentation.feature.createpost.MediaPreviewActivity;
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile;

/**
 * The camera the create-post screen opens: with the camera allowed it opens on its preview (this
 * host has no camera device, which the screen takes without closing) and hands back a picture
 * picked from the library, which the media preview then draws and hands back on save; with the
 * camera refused it shows only the camera's permission notice.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CameraActivityTest extends WithServer {

    @Test
    public void theCameraOpensAndHandsBackALibraryPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Session.logIn(server);
        // Granted up front so the camera screen shows its controls rather than the permission
        // layouts; the two media-read permissions are named by their strings.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");

        Intent camera;
        try (ActivityScenario<CreatePostActivity> create = ActivityScenario.launch(
                CreatePostActivity.Companion.newInstance(ApplicationProvider.getApplicationContext(), Source.Home.INSTANCE))) {
            Session.idle();
            // The create screen closes right after; only the Intent it started is kept and reused
            // below.
            camera = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        File map = new File(app.getCacheDir(), "street_map.png");
        try (FileOutputStream out = new FileOutputStream(map)) {
            // A real 40x30 PNG is written so the picture picked from the library can be decoded by
            // the preview later.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri picked = Uri.fromFile(map);
        PhotoFile photo;
        try (ActivityScenario<CameraActivity> screen = ActivityScenario.launchActivityForResult(camera)) {
            Session.idle();
            screen.onActivity(activity -> {
                assertFalse(activity.isFinishing());
                assertEquals(View.GONE, activity.findViewById(R.id.camera_permission_layout).getVisibility());
                assertEquals(View.GONE, activity.findViewById(R.id.gallery_permission_layout).getVisibility());
                assertTrue(activity.findViewById(R.id.btn_capture).isEnabled());
                // The library button starts a content picker for a result, which is read on the
                // next pass once the click's work has run.
                activity.findViewById(R.id.btnShowLibrary).performClick();
            });
            Session.idle();
            screen.onActivity(activity -> {
                Intent library = shadowOf(activity).getNextStartedActivityForResult().intent;
                assertEquals(Intent.ACTION_GET_CONTENT, library.getAction());
                // receiveResult delivers the picked Uri to the activity as the picker's answer,
                // which the activity then hands back as its own RESULT_OK carrying a PhotoFile.
                shadowOf(activity).receiveResult(library, Activity.RESULT_OK, new Intent().setData(picked));
            });
            Session.idle();
            assertEquals(Activity.RESULT_OK, screen.getResult().getResultCode());
            photo = screen.getResult().getResultData().getParcelableExtra(CameraActivity.CAMERA_RESULT);
            // The PhotoFile handed back must carry the picked Uri unchanged.
            assertEquals(picked, photo.getUri());
        }

        // The preview the create screen opens on it draws the picture and hands it back on save.
        try (ActivityScenario<MediaPreviewActivity> preview = ActivityScenario.launchActivityForResult(
                MediaPreviewActivity.Companion.newInstance(app, photo))) {
            AtomicReference<MediaPreviewActivity> screen = new AtomicReference<>();
            // The activity is captured once so its views can be polled while waiting, without
            // going through the scenario each time.
            preview.onActivity(screen::set);
            ImageView picture = screen.get().findViewById(R.id.main_image);
            // A height above zero shows that a layout pass has run with the drawable in place.
            Session.waitFor("the picture drawn", () -> picture.getDrawable() != null && picture.getHeight() > 0);
            assertTrue(Session.shows(screen.get().findViewById(R.id.btnEdit), app.getString(R.string.edit)));
            screen.get().findViewById(R.id.save).performClick();
            Session.idle();
            assertEquals(Activity.RESULT_OK, preview.getResult().getResultCode());
            // Nothing was edited, so the file handed back must equal the one passed in.
            assertEquals(photo, preview.getResult().getResultData().getParcelableExtra(MediaPreviewActivity.EDITED_MEDIA_FILE));
        }

        // Only the camera permission is withdrawn while the rest stay granted, so only the camera
        // notice should appear.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        try (ActivityScenario<CameraActivity> refused = ActivityScenario.launch(camera)) {
            Session.idle();
            refused.onActivity(activity -> {
                ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
                // The answer holds PERMISSION_DENIED for each permission the activity asked for;
                // for example, two requested permissions give {DENIED, DENIED}. It is fed to
                // onRequestPermissionsResult as the system would deliver a refusal.
                int[] denied = new int[asked.requestedPermissions.length];
                Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
            });
            Session.idle();
            refused.onActivity(activity -> {
                assertEquals(View.VISIBLE, activity.findViewById(R.id.camera_permission_layout).getVisibility());
                assertEquals(View.GONE, activity.findViewById(R.id.gallery_permission_layout).getVisibility());
                // Capture is disabled while the camera notice shows.
                assertFalse(activity.findViewById(R.id.btn_capture).isEnabled());
            });
        }
    }
}
