/*
 * Registers a duration and frames for a small file with Robolectric's
 * ShadowMediaMetadataRetriever, then opens ThumbnailChooserActivity for a result on that file's
 * Uri. The screen's retriever returns the registered data, so the file's bytes only need to exist.
 * The bar must end up with one view per frame, and the bar, seek bar and Save must be stacked in
 * that order within the window. Saving after the seek bar is moved must return a non-empty file.
 */
package org.solvoto.app.clean.presentation.feature.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * Choosing a video's thumbnail (the create screen's Thumbnail control on a picked video): the
 * screen lays the video's frames in a bar above its seek bar and Save, and Save hands back the
 * frame the seek bar points at.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ThumbnailChooserActivityTest extends WithServer {

    @Test
    public void theFramePickedOnTheSeekBarIsHandedBack() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File clip = new File(app.getCacheDir(), "river.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // A few bytes are written so the file exists; the duration and frames the screen reads
            // come from the registrations below.
            out.write(new byte[] {0, 0, 0, 0x18, 'f', 't', 'y', 'p'});
        }
        Uri video = Uri.fromFile(clip);
        // A five-second video with a frame every half second, as the device's decoder reads it.
        DataSource source = DataSource.toDataSource(app, video);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        for (long ms = 0; ms < 5000; ms += 500) {
            // addFrame takes its time in microseconds, hence ms * 1000: frames at 0, 500,000 and
            // so on up to 4,500,000, ten in all.
            ShadowMediaMetadataRetriever.addFrame(source, ms * 1000, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        }

        try (ActivityScenario<ThumbnailChooserActivity> screen = ActivityScenario.launchActivityForResult(
                new Intent(app, ThumbnailChooserActivity.class).setData(video))) {
            AtomicReference<ThumbnailChooserActivity> activity = new AtomicReference<>();
            screen.onActivity(activity::set);
            ViewGroup bar = activity.get().findViewById(R.id.thumbnail_bar);
            // Ten children, one per registered frame from 0 to 4500 ms in 500 ms steps.
            Session.waitFor("the frames", () -> bar.getChildCount() == 10);
            SeekBar seekBar = activity.get().findViewById(R.id.seek_bar);
            View save = activity.get().findViewById(R.id.save_button);
            assertTrue(Screen.above(bar, seekBar) && Screen.above(seekBar, save));
            // The bar starts below the window's top and Save ends within the root view's height,
            // so neither is cut off.
            assertTrue(Screen.top(bar) > 0 && Screen.top(save) + save.getHeight() <= save.getRootView().getHeight());

            // The seek bar is moved to 3000 before Save, and the result is then read from the path
            // of the returned Uri.
            seekBar.setProgress(3000);
            save.performClick();
            Session.idle();
            assertEquals(Activity.RESULT_OK, screen.getResult().getResultCode());
            File thumbnail = new File(screen.getResult().getResultData().getData().getPath());
            // A non-empty file at the returned path shows that a frame was written out.
            assertTrue(thumbnail.length() > 0);
        }
    }
}
