/*
 * Shows UserFollowedBottomSheetFragment for a person built on the device, over a bare
 * AppCompatActivity. It recreates the activity as a rotation would, then checks that no fragment
 * of that type remains.
 */
package org.solvoto.app.rx.domain.profile.fragments;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.model.entity.user.Person;

/** The sheet about a person just followed closes when the screen under it is made again (a rotation). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UserFollowedBottomSheetFragmentRecreateTest extends WithServer {

    @Test
    public void theSheetClosesWhenTheScreenIsMadeAgain() {
        Session.logIn(server);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        Person ada = new Person();
        ada.setDisplayName("Ada Lovelace");
        // The person gets an empty channel list rather than none; this person is never sent to the
        // server.
        ada.setChannelId(new ArrayList<>());
        new UserFollowedBottomSheetFragment(ada).show(screen.get().getSupportFragmentManager(), null);
        // The looper runs so the sheet has been added before the recreate.
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate();
        // The looper runs again after the recreate, so restored fragments are attached by the time
        // they are listed.
        shadowOf(Looper.getMainLooper()).idle();

        // An empty fragment list passes too.
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof UserFollowedBottomSheetFragment);
        }
    }
}
