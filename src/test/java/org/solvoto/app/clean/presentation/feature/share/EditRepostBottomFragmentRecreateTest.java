/*
 * Shows an EditRepostBottomFragment over a bare AppCompatActivity that Robolectric builds and sets
 * up, then recreates the activity. It asserts that no fragment of that type is left in the new
 * activity's fragment manager. The repost helper builds a minimal GwExperienceEntry, which is
 * handed to the sheet with null as its second argument.
 */
package org.solvoto.app.clean.presentation.feature.share;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

/** The repost editing sheet closes when the screen under it is made again (a rotation). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class EditRepostBottomFragmentRecreateTest extends WithServer {

    @Test
    public void theSheetClosesWhenTheScreenIsMadeAgain() {
        Session.logIn(server);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new EditRepostBottomFragment(repost(), null)
                .show(screen.get().getSupportFragmentManager(), null);
        // Runs the pending transaction from show, so the sheet is really added before the activity
        // is recreated.
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity; screen.get() then returns the new instance,
        // whose fragment manager holds whatever was restored.
        screen.recreate();
        // Lets the transactions posted during recreation run before the fragments are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The loop passes when the list holds no sheet, including when it is empty.
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof EditRepostBottomFragment);
        }
    }

    private static GwExperienceEntry repost() {
        // The entry gets only a body and an empty mention list; no id or other field is set.
        GwExperienceEntry repost = new GwExperienceEntry();
        repost.setBody("Where programming started");
        repost.setMentionUsers(new ArrayList<>());
        return repost;
    }
}
