/*
 * Logs in a user with no wallet history, launches the wallet, waits until the onboarding list has
 * drawn its three rows, then checks where the first row sits and clicks Continue. The layout check
 * and the click both run inside onActivity, on the activity's thread.
 */
package org.solvoto.app.clean_feature.wallet.presentation.onboarding;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity;

/**
 * The wallet's first visit: the onboarding lays out its three steps, the first on the screen above
 * Continue, which opens the wallet's card.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WalletOnboardingFragmentTest extends WithServer {

    @Test
    public void theStepsShowAndContinueOpensTheWallet() {
        // No wallet credit is made, so the wallet opens on its onboarding.
        Session.logIn(server);

        try (ActivityScenario<WalletActivity> scenario = ActivityScenario.launch(
                WalletActivity.newInstance(ApplicationProvider.getApplicationContext(), Source.ProfileSettings.INSTANCE))) {
            // Continue is looked up first so the layout check below can compare against it.
            View next = Screen.view(scenario, R.id.continue_btn);
            Session.waitFor("the three steps laid out", () -> {
                // An AtomicReference carries the result out of the onActivity lambda into the
                // waitFor condition.
                AtomicReference<Boolean> drawn = new AtomicReference<>();
                scenario.onActivity(a -> {
                    RecyclerView steps = a.findViewById(R.id.recycler_view);
                    // Three children with a third of nonzero height means every row has been
                    // measured, not only created.
                    drawn.set(steps.getChildCount() == 3 && steps.getChildAt(2).getHeight() > 0);
                });
                return drawn.get();
            });
            scenario.onActivity(a -> {
                RecyclerView steps = a.findViewById(R.id.recycler_view);
                // The first step on the screen above Continue; the others below it, scrolled to.
                View title = steps.getChildAt(0).findViewById(R.id.title);
                // getGlobalVisibleRect is true only when part of the title is on the screen;
                // Screen.above then compares it with Continue.
                assertTrue(title.getGlobalVisibleRect(new Rect()) && Screen.above(title, next));
                next.performClick();
            });
            // Finding the withdraw button after the click shows the card replaced the onboarding.
            Screen.view(scenario, R.id.withdraw_button); // the wallet's card
        }
    }
}
