/*
 * Plants a Timber tree that counts log messages starting with the email page's tracking tag. It
 * sends the lost-password screen to CREATED and back to RESUMED, turns the pager to page 1, and
 * requires exactly one such message. Asking for exactly one catches a missing report as well as a
 * doubled one.
 */
package org.solvoto.app.rx.domain.authenticator.activity.forgotpw;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ActivityScenario;
import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.rx.domain.authenticator.activity.LostPasswordActivity;

import timber.log.Timber;

/**
 * The forgotten password screen, sent to the background and brought back, reports the email page
 * once when the user turns to it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ForgotPasswordRestartTest {

    @Test
    public void theEmailPageIsReportedOnceAfterARestart() {
        Host.start();
        AtomicInteger reports = new AtomicInteger();
        Timber.Tree counter = new Timber.DebugTree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Only the message prefix decides whether the event is counted; the priority, tag
                // and throwable are ignored.
                if (message.startsWith("tracking forgot_password__email_2")) reports.incrementAndGet();
            }
        };
        Timber.plant(counter);
        try (ActivityScenario<LostPasswordActivity> scenario = ActivityScenario.launch(LostPasswordActivity.class)) {
            Session.idle();
            scenario.moveToState(Lifecycle.State.CREATED);
            scenario.moveToState(Lifecycle.State.RESUMED);
            Session.idle();

            scenario.onActivity(a -> ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1));
            Session.idle();
            assertEquals(1, reports.get());
        } finally {
            // Uprooting in finally removes the counter even when the assertion fails, so it cannot
            // keep counting messages logged by later tests in the same run.
            Timber.uproot(counter);
        }
    }
}
