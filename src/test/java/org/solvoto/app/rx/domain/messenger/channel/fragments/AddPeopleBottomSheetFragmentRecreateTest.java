/*
 * Shows AddPeopleBottomSheetFragment on a bare FragmentActivity and recreates the activity, as a
 * rotation would. It then checks that no picker instance is among the fragments the new activity
 * holds.
 */
package org.solvoto.app.rx.domain.messenger.channel.fragments;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/** The new group's people picker closes when the screen under it is made again (a rotation). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AddPeopleBottomSheetFragmentRecreateTest extends WithServer {

    @Test
    public void thePickerClosesWhenTheScreenIsMadeAgain() {
        Session.logIn(server);
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The picker gets a null first argument, a callback that does nothing and an empty list,
        // because only whether it is present after recreation is checked.
        new AddPeopleBottomSheetFragment(null, list -> { }, Collections.emptyList())
                .show(screen.get().getSupportFragmentManager(), "people");
        // Idling the main looper runs the pending show transaction, so the sheet is really added
        // before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate();
        // Idling again lets the recreated activity's fragment manager finish its pending work, so
        // the loop checks the final set of fragments.
        shadowOf(Looper.getMainLooper()).idle();

        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof AddPeopleBottomSheetFragment);
        }
    }
}
