/*
 * Shows the add-keyword dialog over a bare FragmentActivity and recreates that activity as a
 * rotation would. It then checks that no AddKeyWordDialogFragment is among the fragments left
 * afterwards. The delegate's two callbacks do nothing, so nothing else reacts to the dialog.
 */
package org.solvoto.app.rx.domain.posts.fragments;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/** The add-keyword dialog closes when the screen under it is made again (a rotation). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AddKeyWordDialogFragmentRecreateTest extends WithServer {

    @Test
    public void theDialogClosesWhenTheScreenIsMadeAgain() {
        Session.logIn(server);
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        AddKeyWordDialogFragment.newInstance(new AddKeyWordDialogFragment.Delegate() {
            @Override public void onKeywordAdded(String keyword) { }
            @Override public void onKeywordAdditionCanceled() { }
        }).show(screen.get().getSupportFragmentManager(), "keyword");
        // Runs the main looper so the show transaction is committed and the dialog exists before
        // the recreate.
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate();
        // Runs the looper again so the fragments restored by the new activity are attached before
        // they are listed.
        shadowOf(Looper.getMainLooper()).idle();

        // An empty fragment list also passes; only a surviving fragment of the dialog's type fails
        // the test.
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof AddKeyWordDialogFragment);
        }
    }
}
