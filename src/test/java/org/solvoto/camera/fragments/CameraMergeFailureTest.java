/*
 * Puts two segments that hold only a subtitle track into the activity's view model, sets the
 * fragment's cameraMode to 2, and calls its private savedAndMoveToGallery handler. It then expects
 * the view model still to list two media files and a dialog to be showing. The segments are real
 * MP4 containers written with mp4parser, so any merge works on well-formed files that carry
 * neither an audio nor a video track. Both onActivity blocks ask ViewModelProvider for the same
 * activity's view model and so read the same instance.
 */
package org.solvoto.camera.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.tracks.TextTrackImpl;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.solvoto.app.Host;
import org.solvoto.app.Session;
import org.solvoto.camera.CameraActivity;
import org.solvoto.camera.CameraActivityViewModel;
import org.solvoto.camera.R;
import org.solvoto.camera.utils.CompanionUtils;

/**
 * Two recorded segments that cannot be merged (neither holds sound nor picture): validating them
 * shows the error and keeps both segments instead of crashing on an emptied list.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CameraMergeFailureTest {

    @Test
    public void aFailedMergeShowsTheErrorAndKeepsTheSegments() throws Exception {
        Host.start();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        try (ActivityScenario<CameraActivity> camera = ActivityScenario.launchActivityForResult(
                CameraActivity.newInstance(1, app, "1"))) {
            Session.idle();
            camera.onActivity(activity -> {
                CameraFragment fragment = (CameraFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentById(R.id.hostFragment).getChildFragmentManager().getFragments().get(0);
                CameraActivityViewModel viewModel = new ViewModelProvider(activity).get(CameraActivityViewModel.class);
                // Mode 2 is the same value CameraCountdownEndTest sets alongside a video
                // recording.
                ReflectionHelpers.setField(fragment, "cameraMode", 2);
                viewModel.addFile(segment(app, "one.mp4"));
                viewModel.addFile(segment(app, "two.mp4"));
                // savedAndMoveToGallery is declared with a View parameter, like a click handler.
                // ClassParameter.from with a null value still lets reflection find the method by
                // its declared type.
                ReflectionHelpers.callInstanceMethod(fragment, "savedAndMoveToGallery",
                        ReflectionHelpers.ClassParameter.from(android.view.View.class, null));
            });
            Session.idle();
            // Exactly two files must remain, the same count that was added, so none was dropped by
            // the failed merge.
            camera.onActivity(activity -> assertEquals(2,
                    new ViewModelProvider(activity).get(CameraActivityViewModel.class).getMediaFiles().getValue().size()));
            // getLatestDialog gives the last dialog created in this test. If none was created it
            // returns null and this line throws; a dismissed dialog fails isShowing.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** An MP4 holding only a subtitle track. */
    private static File segment(Application app, String name) {
        // Both helper calls write into the camera output directory, and a repeated name overwrites
        // the earlier file.
        File file = new File(CompanionUtils.getOutputDirectory(app), name);
        Movie movie = new Movie();
        TextTrackImpl track = new TextTrackImpl();
        // A single line of text gives the subtitle track content, so the built movie has one
        // non-empty track and nothing else.
        track.getSubs().add(new TextTrackImpl.Line(0, 1000, "x"));
        movie.addTrack(track);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // writeContainer writes through the stream's FileChannel. Any exception from building
            // or writing is rethrown unchecked, because the helper is called inside an onActivity
            // lambda that cannot throw checked exceptions.
            new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return file;
    }
}
