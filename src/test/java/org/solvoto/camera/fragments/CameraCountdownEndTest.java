/*
 * Drives CameraFragment by reflection to the moment its countdown timer finishes while a video
 * segment is recording. It then feeds the video-saved callback a prepared clip and checks that the
 * navigation host ends on the picture list destination. The fragment's private fields are set
 * before setUpTimer is called, so anything that call reads from them already holds these values.
 * The timer's onFinish and the listener's onVideoSaved are called by hand, in that order, on the
 * activity's thread.
 */
package org.solvoto.camera.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.camera.core.VideoCapture;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.solvoto.app.Host;
import org.solvoto.app.Session;
import org.solvoto.camera.CameraActivity;
import org.solvoto.camera.R;
import org.solvoto.camera.utils.CompanionUtils;
import org.solvoto.camera.utils.CountDownTimerWithPause;

/**
 * The countdown runs out while the record button is held: once that last segment is saved, the
 * camera goes on to the picture list on its own.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CameraCountdownEndTest {

    @Test
    public void theEndOfTheCountdownGoesOnToThePictureList() throws Exception {
        Host.start();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The clip goes in the camera's output directory, and the same File object is later
        // written into the saved callback's file field.
        File clip = new File(CompanionUtils.getOutputDirectory(app), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 8, 'f', 'r', 'e', 'e'});
        }
        // The shadow retriever answers only for sources registered here, so this makes a
        // MediaMetadataRetriever opened on the clip's Uri report a duration of 30000 ms, which
        // matches the 30 s press set below.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(clip)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        // launchActivityForResult keeps the activity's result available. Try-with-resources closes
        // the scenario, and with it the activity, even when an assertion fails.
        try (ActivityScenario<CameraActivity> camera = ActivityScenario.launchActivityForResult(
                CameraActivity.newInstance(1, app, "1"))) {
            Session.idle();
            camera.onActivity(activity -> {
                // The camera screen is taken as the first child fragment of the hostFragment
                // NavHost; the cast throws if another fragment is listed first.
                CameraFragment fragment = (CameraFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentById(R.id.hostFragment).getChildFragmentManager().getFragments().get(0);
                // Video mode, a segment recording and the record button held for 30 s.
                ReflectionHelpers.setField(fragment, "cameraMode", 2);
                ReflectionHelpers.setField(fragment, "videoCapture", new VideoCapture.Builder(app).build());
                ReflectionHelpers.setField(fragment, "isRecording", true);
                // Backdating the press by 30000 ms makes the hold as long as the duration
                // registered for the clip.
                ReflectionHelpers.setField(fragment, "downEventTimestamp", System.currentTimeMillis() - 30000);
                ReflectionHelpers.callInstanceMethod(fragment, "setUpTimer");
                // The timer is fetched after setUpTimer, so it is the one that call left in the
                // field. Calling onFinish directly ends the countdown without advancing any clock.
                CountDownTimerWithPause timer = ReflectionHelpers.getField(fragment, "countDownTimer");
                timer.onFinish();
                // The stopped segment is saved.
                VideoCapture.OnVideoSavedCallback saved = ReflectionHelpers.getField(fragment, "videoCaptureListener");
                // The listener's file field is pointed at the prepared clip before onVideoSaved is
                // called with null results. This way the saved segment is the file whose duration
                // was registered above.
                ReflectionHelpers.setField(saved, "file", clip);
                saved.onVideoSaved(null);
            });
            // The destination is read in a second onActivity, only after Session.idle() has
            // returned.
            Session.idle();
            camera.onActivity(activity -> assertEquals(R.id.pictureListFragment,
                    Navigation.findNavController(activity, R.id.hostFragment).getCurrentDestination().getId()));
        }
    }
}
