/*
 * Starts a bare FragmentActivity subclass that implements the dialog's listener and shows
 * LottieDialogFragment over it with the rocket animation. It then sends a full back key press to
 * the dialog and checks that the dialog is still showing.
 */
package org.solvoto.app.rx.module.lottie.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.R;
import org.solvoto.app.rx.module.lottie.constant.LottieConstant;

/** The full-screen animation dialog, made not cancelable: back leaves it open. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class LottieDialogFragmentTest {

    /** A screen that shows the dialog, as the dialog asks of its host. */
    public static class HostScreen extends FragmentActivity implements LottieDialogFragment.LottieDialogFragmentListener {
        /**
         * Does nothing: the test does not wait for the animation to end.
         */
        @Override public void onLottieAnimationFinish() { }
    }

    @Before
    public void start() {
        // Runs before each test, ahead of building the host screen.
        Host.start();
    }

    @Test
    public void backLeavesADialogThatIsNotCancelableOpen() {
        HostScreen screen = Robolectric.buildActivity(HostScreen.class).setup().get();
        // The arguments are a background color, the animation, and three flags; the outcome
        // checked below depends on these flags as given.
        LottieDialogFragment fragment = LottieDialogFragment.newInstance(R.color.white,
                LottieConstant.ROCKET_ANIMATION, true, true, false);
        fragment.show(screen.getSupportFragmentManager(), "lottie");
        // Idling runs the pending fragment transaction, so getDialog returns the shown dialog
        // before any keys are sent.
        shadowOf(Looper.getMainLooper()).idle();

        // Both down and up are sent, because a dialog acts on back only on the key-up of a press
        // it tracked from key-down.
        fragment.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        fragment.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();

        // Checking for null first turns a dialog that was cleared into a plain assertion failure
        // instead of an exception.
        assertTrue(fragment.getDialog() != null && fragment.getDialog().isShowing());
    }
}
