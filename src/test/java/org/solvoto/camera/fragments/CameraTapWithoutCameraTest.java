/*
 * Sends a press and a release at (10, 10) to the fragment's private onTouchToFocus handler and
 * then clicks the cameraAction view. The test has no assertion: it passes as long as none of these
 * calls throws. The test binds no camera itself before the taps.
 */
package org.solvoto.camera.fragments;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.solvoto.app.Host;
import org.solvoto.app.Session;
import org.solvoto.camera.CameraActivity;
import org.solvoto.camera.R;

/** A tap on the preview or the shutter of a device without a camera on the requested side does not crash. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CameraTapWithoutCameraTest {

    @Test
    public void aTapWithoutABoundCameraIsIgnored() {
        Host.start();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        try (ActivityScenario<CameraActivity> camera = ActivityScenario.launchActivityForResult(
                CameraActivity.newInstance(1, app, "1"))) {
            Session.idle();
            camera.onActivity(activity -> {
                CameraFragment fragment = (CameraFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentById(R.id.hostFragment).getChildFragmentManager().getFragments().get(0);
                // Both events use one timestamp as their down time and their event time, so the
                // pair reads as a tap of zero duration.
                long now = SystemClock.uptimeMillis();
                // DOWN is sent before UP, the order in which a real tap arrives.
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    // onTouchToFocus is looked up by its declared parameter types (View,
                    // MotionEvent) and given the fragment's root view as the touched view.
                    ReflectionHelpers.callInstanceMethod(fragment, "onTouchToFocus",
                            ClassParameter.from(View.class, fragment.getView()),
                            ClassParameter.from(MotionEvent.class, MotionEvent.obtain(now, now, action, 10, 10, 0)));
                }
                // performClick runs the view's click listener synchronously, on this thread.
                fragment.getView().findViewById(R.id.cameraAction).performClick();
            });
        }
    }
}
