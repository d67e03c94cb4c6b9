/*
 * Checks that a recording countdown does not outlive the camera screen. The camera activity is
 * launched with camera and microphone allowed. The test takes the CameraFragment inside the host
 * fragment and sets its private fields by reflection so that the long-press recording path can
 * run. After the activity is closed, the clock is advanced past the countdown, and
 * saveAndMoveToGallery must still be false.
 */
package org.solvoto.camera.fragments;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.camera.core.VideoCapture;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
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
import org.solvoto.camera.R;

/** Closing the camera while a long press records ends the countdown with the screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CameraCloseWhileRecordingTest {

    @Test
    public void closingTheCameraEndsTheCountdown() {
        Host.start();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AtomicReference<CameraFragment> fragment = new AtomicReference<>();
        try (ActivityScenario<CameraActivity> camera = ActivityScenario.launchActivityForResult(
                CameraActivity.newInstance(1, app, "1"))) {
            Session.idle();
            camera.onActivity(activity -> {
                // The camera fragment is the first child fragment of the fragment hosted in
                // hostFragment.
                fragment.set((CameraFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentById(R.id.hostFragment).getChildFragmentManager().getFragments().get(0));
                // cameraMode is set to 2 and a VideoCapture use case is built directly, so the
                // recording path has what it reads without the real camera.
                ReflectionHelpers.setField(fragment.get(), "cameraMode", 2);
                ReflectionHelpers.setField(fragment.get(), "videoCapture", new VideoCapture.Builder(app).build());
                // The record button held long enough to start recording.
                ReflectionHelpers.<Runnable>getField(fragment.get(), "timeRunnable").run();
            });
        }
        // Runs after the try block has closed the activity. Advancing the main looper 31 seconds
        // lets any countdown still posted fire, and a false flag shows it did not.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(ReflectionHelpers.<Boolean>getField(fragment.get(), "saveAndMoveToGallery"));
    }
}
