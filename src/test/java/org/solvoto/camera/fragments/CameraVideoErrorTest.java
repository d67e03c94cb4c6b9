/*
 * Builds a CameraFragment that is never attached, sets canRecord to false, and calls its video
 * listener's onError with code 0 and a null cause. It then expects canRecord to be true again.
 */
package org.solvoto.camera.fragments;

import static org.junit.Assert.assertTrue;

import androidx.camera.core.VideoCapture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;
import org.solvoto.app.Host;

/** A failed segment reported without a cause frees the recorder for the next segment. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CameraVideoErrorTest {

    @Test
    public void anErrorWithoutACauseLetsTheNextSegmentRecord() {
        Host.start();
        CameraFragment fragment = new CameraFragment();
        ReflectionHelpers.setField(fragment, "canRecord", false);
        VideoCapture.OnVideoSavedCallback listener = ReflectionHelpers.getField(fragment, "videoCaptureListener");

        // The null third argument is the cause, so this covers an error reported with no
        // Throwable.
        listener.onError(0, "Video recording failed", null);

        assertTrue(ReflectionHelpers.<Boolean>getField(fragment, "canRecord"));
    }
}
