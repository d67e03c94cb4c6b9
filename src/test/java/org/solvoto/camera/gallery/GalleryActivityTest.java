/*
 * Launches GalleryActivity on two picture files and waits for the pager adapter to hold both. It
 * deletes the shown picture through the delete button and the confirmation's positive button, then
 * presses done and reads the activity result. The expected result is GALLERY_RESULT_CODE with a
 * Uri list holding only the second file, so the deletion has to act on the page shown, item 0.
 * Each step that leads to further work is followed by Session.idle() or Session.waitFor before the
 * next check reads the views.
 */
package org.solvoto.camera.gallery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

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
 * The gallery screen (GalleryActivity with GalleryListFragment) the create screens open on the
 * pictures the user picked: it pages through them; the delete button, once confirmed, drops the
 * picture shown; done hands the remaining ones back as the gallery's result.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GalleryActivityTest {

    @Before
    public void start() {
        // Runs before each test, ahead of any use of the application context.
        Host.start();
    }

    @Test
    public void aDeletedPictureIsLeftOutOfTheResult() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        File first = picture(app, "first.jpg");
        File second = picture(app, "second.jpg");
        ArrayList<File> picked = new ArrayList<>(List.of(first, second));

        // The third argument, false, is the same value GalleryLastPictureTest passes for a gallery
        // opened by a create screen.
        try (ActivityScenario<GalleryActivity> scenario = ActivityScenario.launchActivityForResult(
                GalleryActivity.newInstance(picked, app, false))) {
            Session.idle();
            AtomicReference<ViewPager> pager = new AtomicReference<>();
            // The pager is looked up on the activity's thread and kept in an AtomicReference, so
            // the later waits and assertions can reach it from the test thread.
            scenario.onActivity(a -> pager.set(a.findViewById(R.id.photo_view_pager)));
            // The adapter is checked for null before it is counted, because the wait may start
            // before the pager has one.
            Session.waitFor("the pictures", () -> pager.get().getAdapter() != null && pager.get().getAdapter().getCount() == 2);
            // Item 0 is the first picture, the one the delete button is expected to drop.
            assertEquals(0, pager.get().getCurrentItem());

            scenario.onActivity(a -> a.findViewById(R.id.delete_button).performClick());
            Session.idle();
            // The cast throws if the confirmation is not an androidx AlertDialog.
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The test waits until the adapter reports one page instead of checking once, since
            // the removal may finish after the click returns.
            Session.waitFor("the deletion", () -> pager.get().getAdapter().getCount() == 1);

            scenario.onActivity(a -> a.findViewById(R.id.done_button).performClick());
            Session.idle();
            // The (int) cast makes both sides primitive, so the numeric assertEquals compares the
            // codes.
            assertEquals((int) CompanionUtils.GALLERY_RESULT_CODE, scenario.getResult().getResultCode());
            ArrayList<Uri> result = scenario.getResult().getResultData()
                    .getParcelableArrayListExtra(CompanionUtils.GALLERY_EXTRA_OUTPUT);
            // List.equals compares element by element, so the result must contain exactly the
            // second file's file Uri and nothing else.
            assertEquals(List.of(Uri.fromFile(second)), result);
        }
    }

    /** A picture file in the folder the camera screens keep their media in. */
    private static File picture(Context context, String name) throws Exception {
        // The file goes in the camera's output directory, and these four bytes are its whole
        // content.
        File file = new File(CompanionUtils.getOutputDirectory(context), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return file;
    }
}
