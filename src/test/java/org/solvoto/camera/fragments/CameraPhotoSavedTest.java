/*
 * Calls the fragment's image-saved listener on the fragment's own cameraExecutor and blocks until
 * that task returns. It then idles the session and checks that the navigation host shows the
 * picture list and that the view model holds exactly one media file. Because the callback runs on
 * the executor instead of inside onActivity, it arrives off the activity's thread. Its effects on
 * the screen are checked only after Session.idle().
 */
package org.solvoto.camera.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.camera.core.ImageCapture;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;
import org.solvoto.app.Host;
import org.solvoto.app.Session;
import org.solvoto.camera.CameraActivity;
import org.solvoto.camera.CameraActivityViewModel;
import org.solvoto.camera.R;
import org.solvoto.camera.utils.CompanionUtils;

/** A photo saved on the camera's thread goes on to the picture list, which holds it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CameraPhotoSavedTest {

    @Test
    public void aSavedPhotoIsInThePictureList() throws Exception {
        Host.start();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The photo file is never written; only its File object is handed to the listener.
        File photo = new File(CompanionUtils.getOutputDirectory(app), "photo.jpg");
        try (ActivityScenario<CameraActivity> camera = ActivityScenario.launchActivityForResult(
                CameraActivity.newInstance(1, app, "1"))) {
            Session.idle();
            // The Future is created inside the onActivity lambda, which cannot assign a local
            // variable, so an AtomicReference carries it out to the test thread.
            AtomicReference<Future<?>> saved = new AtomicReference<>();
            camera.onActivity(activity -> {
                CameraFragment fragment = (CameraFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentById(R.id.hostFragment).getChildFragmentManager().getFragments().get(0);
                ImageCapture.OnImageSavedCallback listener = ReflectionHelpers.getField(fragment, "imageCaptureListener");
                ReflectionHelpers.setField(listener, "file", photo);
                ExecutorService executor = ReflectionHelpers.getField(fragment, "cameraExecutor");
                // submit returns at once, and the listener then runs on the executor's thread, not
                // on the thread running onActivity.
                saved.set(executor.submit(() -> listener.onImageSaved(new ImageCapture.OutputFileResults(null))));
            });
            // The first get reads the Future and the second blocks until the listener has
            // returned. Anything the listener threw comes back wrapped in an ExecutionException,
            // which fails the test.
            saved.get().get();
            Session.idle();
            camera.onActivity(activity -> {
                assertEquals(R.id.pictureListFragment,
                        Navigation.findNavController(activity, R.id.hostFragment).getCurrentDestination().getId());
                assertEquals(1, new ViewModelProvider(activity).get(CameraActivityViewModel.class).getMediaFiles().getValue().size());
            });
        }
    }
}
