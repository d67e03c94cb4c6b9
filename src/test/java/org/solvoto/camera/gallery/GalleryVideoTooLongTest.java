/*
 * Launches GalleryActivity on one .mp4 file and sets the activity view model's video length to
 * MAX_VIDEO_DURATION plus 1000. It then presses done and compares the message of the latest dialog
 * with the alert_video_too_long string. The length is put straight into the view model, so the
 * file written here only has to exist.
 */
package org.solvoto.camera.gallery;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.Host;
import org.solvoto.app.Session;
import org.solvoto.camera.R;
import org.solvoto.camera.utils.CompanionUtils;

/**
 * Done on the gallery screen with a video longer than the limit asks to trim the video or quit,
 * and says the video is too long.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GalleryVideoTooLongTest {

    @Before
    public void start() {
        Host.start();
    }

    @Test
    public void doneWithATooLongVideoSaysItIsTooLong() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        File video = new File(CompanionUtils.getOutputDirectory(app), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 0});
        }

        try (ActivityScenario<GalleryActivity> scenario = ActivityScenario.launchActivityForResult(
                GalleryActivity.newInstance(new ArrayList<>(List.of(video)), app, false))) {
            Session.idle();
            // ViewModelProviders.of(a) gives the view model scoped to this activity instance. Any
            // length above MAX_VIDEO_DURATION would trip the limit; adding 1000 keeps the value
            // clearly past the boundary.
            scenario.onActivity(a -> ViewModelProviders.of(a).get(GalleryActivityViewModel.class)
                    .setVideoLength(CompanionUtils.MAX_VIDEO_DURATION + 1000L));
            Session.idle();

            scenario.onActivity(a -> a.findViewById(R.id.done_button).performClick());
            Session.idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // android.R.id.message is the view that holds an AlertDialog's message. If the dialog
            // has no such view, findViewById returns null and the test fails.
            assertEquals(app.getString(R.string.alert_video_too_long),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        }
    }
}
