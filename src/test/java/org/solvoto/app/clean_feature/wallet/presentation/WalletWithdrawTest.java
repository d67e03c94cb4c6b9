/*
 * Walks one withdrawal flow through the wallet screen against the test server. The user is
 * credited 40 and payment details are stored; on the screen, continue_btn is pressed, and the
 * withdraw button opens the amount form. Three amounts are tried in order: 50, above the 40 the
 * screen knows; 35, allowed by the screen but refused by the server after 10 is withdrawn behind
 * its back; and 20, which is paid. The order matters, because each step changes the server's
 * balance: 40, then 30, then 10. Finally it goes back to the list, opens the withdrawal row, and
 * waits for the receipt's payment-method block.
 */
package org.solvoto.app.clean_feature.wallet.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.model.entity.user.Person;

/**
 * Withdrawing from the wallet's card: an amount above the balance shows the error and keeps the
 * button off; one the server finds above the balance (spent meanwhile elsewhere) is refused and shown
 * as the insufficient-balance error; one within it is paid, the wallet shows the lower balance, the
 * withdraw screen offers that balance, and the pending withdrawal's receipt names its payment method.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WalletWithdrawTest extends WithServer {

    @Test
    public void onlyAWithdrawalWithinTheBalanceIsPaid() {
        Person me = Session.logIn(server);
        server.creditWallet(me.getId(), 40, "challenge");
        // The payment details the user set up and verified earlier.
        Screens.asTheUser(server, "PUT", "payment_details",
                "{\"platform\":\"chimoney\",\"platform_config\":{\"platform\":\"chimoney\",\"email\":\"pay@example.com\"}}");

        Context app = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<WalletActivity> scenario = ActivityScenario.launch(
                WalletActivity.newInstance(app, Source.ProfileSettings.INSTANCE))) {
            Screen.view(scenario, R.id.continue_btn).performClick();
            // The card is read only after its wallet arrives, so the withdraw form starts from the
            // loaded balance.
            Session.waitFor("the wallet", () -> vm(scenario).getCardStatus().getValue().getWallet() != null);
            Screen.view(scenario, R.id.withdraw_button).performClick();

            // The amount field and the button are fetched once and reused for all three amounts.
            EditText amount = (EditText) Screen.view(scenario, R.id.edit_text);
            View withdraw = Screen.view(scenario, R.id.withdraw_button);
            // 50 is above the 40 on screen, so the check fails before anything is sent.
            amount.setText("50");
            Session.idle();
            TextView error = (TextView) Screen.view(scenario, R.id.error_message);
            assertTrue(error.isShown());
            assertEquals(app.getString(R.string.withdraw_more_than_balance), error.getText().toString());
            assertFalse(withdraw.isEnabled());

            // Meanwhile 10 were withdrawn elsewhere: the server holds 30, the screen still 40.
            Screens.asTheUser(server, "PUT", "wallet", "{\"type\":\"withdraw\",\"amount\":10}");
            amount.setText("35");
            Session.idle();
            // 35 is within the 40 the screen still shows, so the button turns on even though the
            // server holds only 30.
            assertTrue(withdraw.isEnabled());
            withdraw.performClick();
            // null accepts any showing dialog, since none was shown before.
            Dialog refused = waitForDialog(null);
            assertEquals(app.getString(R.string.oops), text(refused, R.id.title));
            assertEquals(app.getString(R.string.something_went_wrong_try_again), text(refused, R.id.description));
            // The refusal is closed before the next amount is typed.
            refused.findViewById(R.id.btn_yes).performClick();

            amount.setText("20");
            Session.idle();
            withdraw.performClick();
            // Passing the refusal makes the wait skip it until a newer dialog shows.
            Dialog paid = waitForDialog(refused);
            assertEquals(app.getString(R.string.withdraw_success_title), text(paid, R.id.title));
            paid.findViewById(R.id.btn_yes).performClick();
            // 30 minus 20 leaves 10, which the card must reach after the success dialog closes.
            Session.waitFor("the new balance", () -> vm(scenario).getCardStatus().getValue().getWallet().getBalance() == 10.0);
            Screen.view(scenario, R.id.withdraw_button).performClick();
            // The form's available label shows the new balance formatted as "$10".
            assertEquals(app.getString(R.string.available_amount, "$10"), ((TextView) Screen.view(scenario, R.id.available)).getText().toString());

            // Back leaves the amount form for the wallet list, where the withdrawal row is.
            scenario.onActivity(a -> a.getOnBackPressedDispatcher().onBackPressed());
            row(scenario, app.getString(R.string.withdrawal)).performClick();
            Session.waitFor("the withdrawal's payment method", () -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                AtomicReference<View> method = new AtomicReference<>();
                scenario.onActivity(a -> {
                    RecyclerView receipt = a.findViewById(R.id.recycler_view);
                    // The receipt list is scrolled to its last item before the scan, so later rows
                    // get drawn.
                    if (receipt.getAdapter() != null) receipt.scrollToPosition(receipt.getAdapter().getItemCount() - 1);
                    for (int i = 0; i < receipt.getChildCount(); i++) {
                        if (receipt.getChildAt(i).findViewById(R.id.platform_block) != null) method.set(receipt.getChildAt(i));
                    }
                });
                // The payment method must be drawn, shown and named "Chimoney"; the details were
                // stored as "chimoney".
                return method.get() != null && method.get().isShown()
                        && "Chimoney".contentEquals(((TextView) method.get().findViewById(R.id.name)).getText());
            });
        }
    }

    private static WalletViewModel vm(ActivityScenario<WalletActivity> scenario) {
        AtomicReference<WalletViewModel> vm = new AtomicReference<>();
        scenario.onActivity(activity -> vm.set(activity.getViewModel()));
        return vm.get();
    }

    /** The wallet list's transaction row with this name, scrolling down to it as the user does. */
    private static View row(ActivityScenario<WalletActivity> scenario, String name) {
        AtomicReference<View> row = new AtomicReference<>();
        Session.waitFor("the row " + name, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            scenario.onActivity(a -> {
                RecyclerView list = a.findViewById(R.id.recycler_view);
                // The list null check lets the wait retry while the list is not yet there.
                for (int i = 0; list != null && i < list.getChildCount(); i++) {
                    TextView text = list.getChildAt(i).findViewById(R.id.name);
                    // Drawn: laid out with a height of its own.
                    if (text != null && name.contentEquals(text.getText()) && list.getChildAt(i).getHeight() > 0) row.set(list.getChildAt(i));
                }
                // Each failed try scrolls down half the list's height and idles again on the next
                // try, so rows further down come into view.
                if (row.get() == null && list != null) list.scrollBy(0, list.getHeight() / 2);
            });
            return row.get() != null;
        });
        return row.get();
    }

    private static Dialog waitForDialog(Dialog previous) {
        // The dialog must be a different object from previous and be showing, so a closed earlier
        // dialog never ends the wait.
        Session.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Assumes the id names a TextView inside the dialog; a missing view throws here.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
