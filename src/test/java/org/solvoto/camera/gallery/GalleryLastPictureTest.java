/*
 * Opens GalleryActivity on one picture, deletes it through the delete button and its confirmation
 * dialog, and checks two things. The activity must finish with RESULT_CANCELED, and the pager
 * adapter must count zero pages. The ViewPager is captured before the deletion, so the final count
 * can still be read after the activity has ended.
 */
package org.solvoto.camera.gallery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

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
 * The gallery screen opened by a create screen (not by the camera): deleting its last picture
 * closes it with nothing picked (RESULT_CANCELED), and the pager is left empty.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GalleryLastPictureTest {

    @Before
    public void start() {
        Host.start();
    }

    @Test
    public void deletingTheLastPictureCancelsTheGallery() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // There is only one file, so a single delete empties the list.
        ArrayList<File> picked = new ArrayList<>(List.of(picture(app, "only.jpg")));

        try (ActivityScenario<GalleryActivity> scenario = ActivityScenario.launchActivityForResult(
                GalleryActivity.newInstance(picked, app, false))) {
            Session.idle();
            AtomicReference<ViewPager> pager = new AtomicReference<>();
            scenario.onActivity(a -> pager.set(a.findViewById(R.id.photo_view_pager)));
            // The wait requires the adapter to exist and to report exactly one page before the
            // delete button is pressed.
            Session.waitFor("the picture", () -> pager.get().getAdapter() != null && pager.get().getAdapter().getCount() == 1);

            scenario.onActivity(a -> a.findViewById(R.id.delete_button).performClick());
            Session.idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // getResult waits for the activity to finish, so the result code is read only after
            // the confirmed deletion has closed the screen.
            Session.idle();
            assertEquals(Activity.RESULT_CANCELED, scenario.getResult().getResultCode());
            // The count is read through the ViewPager captured earlier, without another onActivity
            // call.
            assertEquals(0, pager.get().getAdapter().getCount());
        }
    }

    /** A picture file in the folder the camera screens keep their media in. */
    private static File picture(Context context, String name) throws Exception {
        // The picture is written into the camera output directory under the given name,
        // overwriting any existing file of that name.
        File file = new File(CompanionUtils.getOutputDirectory(context), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return file;
    }
}
