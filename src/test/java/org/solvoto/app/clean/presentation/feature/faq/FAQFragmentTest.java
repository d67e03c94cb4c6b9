/*
 * Logs in and opens the main screen just long enough for Remote Config's wallet_faqs value to
 * become non-empty, then closes it and launches the wallet screen on its own. In the wallet,
 * clicks on continue_btn and then info lead to the FAQ list. While waiting, the test advances the
 * paused main looper in 50 ms steps so that posted binding and layout work runs. answerShown does
 * the same before each look at a row. The two clicks check that opening the second question hides
 * the first question's answer.
 */
package org.solvoto.app.clean.presentation.feature.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity;

/**
 * The wallet's info button opens its FAQ, the questions Remote Config holds (fetched as the main
 * screen starts); a tapped question shows its answer, and tapping another closes the first.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FAQFragmentTest extends WithServer {

    @Test
    public void theWalletFaqListsItsQuestionsAndOpensOneAnswerAtATime() {
        Session.logIn(server);
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            // The wallet is launched only after this key has a value, and after the main scenario
            // has closed.
            Session.waitFor("Remote Config's values", () -> !FirebaseRemoteConfig.getInstance().getString("wallet_faqs").isEmpty());
        }
        try (ActivityScenario<WalletActivity> scenario = ActivityScenario.launch(
                WalletActivity.newInstance(ApplicationProvider.getApplicationContext(), Source.ProfileSettings.INSTANCE))) {
            Screen.view(scenario, R.id.continue_btn).performClick();
            Screen.view(scenario, R.id.info).performClick();
            RecyclerView list = (RecyclerView) Screen.view(scenario, R.id.recycler_view);
            Session.waitFor("the questions", () -> {
                // Robolectric's paused main looper runs posted work only when advanced, so each
                // check moves it 50 ms to let the adapter bind and lay out rows.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // Two rows are needed, because the second is clicked to close the first.
                return list.getChildCount() >= 2;
            });
            View first = list.getChildAt(0);
            View second = list.getChildAt(1);
            assertFalse(((TextView) first.findViewById(R.id.question)).getText().toString().isEmpty());
            // Before any click, the answer is GONE; this is the closed state the clicks change.
            assertEquals(View.GONE, first.findViewById(R.id.answer).getVisibility());

            first.performClick();
            // The result of the click is not asserted at once, because the change shows only after
            // another layout pass, which answerShown drives.
            Session.waitFor("the first answer", () -> answerShown(list, 0));
            second.performClick();
            // Both conditions sit in one check, so the wait ends only when the second answer is
            // open and the first is closed at the same time.
            Session.waitFor("only the second answer", () -> answerShown(list, 1) && !answerShown(list, 0));
        }
    }

    /** Whether the row at this position shows its answer, once the list has laid it out again. */
    private static boolean answerShown(RecyclerView list, int position) {
        // Idling before the lookup lets a pending rebind land first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // This returns null when the row isn't laid out, and that counts as not shown.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row != null && row.itemView.findViewById(R.id.answer).getVisibility() == View.VISIBLE;
    }
}
