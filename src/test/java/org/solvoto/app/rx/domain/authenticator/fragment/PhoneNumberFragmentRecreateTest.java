/*
 * Adds a phone number screen built with a do-nothing delegate to a bare activity and recreates the
 * activity as a rotation would. It then asserts that none of the fragments attached afterwards is
 * a phone number screen.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.authenticator.viewmodel.PhoneNumberViewModel;

/** The phone number screen, which loses its delegate when made again (a rotation), is removed then. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PhoneNumberFragmentRecreateTest extends WithServer {

    @Test
    public void theScreenWithoutItsDelegateIsRemovedWhenMadeAgain() {
        Session.logIn(server);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The delegate's methods return null or do nothing; the test needs only that a delegate
        // exists when the fragment is first created, not any behaviour from it.
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PhoneNumberFragment.newInstance(new PhoneNumberViewModel.Delegate() {
                    @Override public String provideTempPhoneNumber() { return null; }
                    @Override public UserAbstract getPerson() { return null; }
                    @Override public void onPhoneNumberSaved(String phoneNumber) { }
                    @Override public void onScreenCanceled() { }
                }), "phone").commit();
        // commit() is asynchronous; idling the main looper runs the transaction, so the fragment
        // is attached before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle();

        // recreate() destroys the activity and builds a new instance. Any fragment the manager
        // restores comes from saved state, not from the newInstance call above.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // The loop also passes when the list is empty; it fails only if a PhoneNumberFragment is
        // still attached after the second idle.
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof PhoneNumberFragment);
        }
    }
}
