package org.solvoto.app.clean_feature.wallet.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/**
 * Withdrawing from the wallet screen: an amount above the balance is refused by the server and
 * shown as the insufficient-balance error; an amount within it is paid out, the success dialog
 * shows and the wallet reloads with the lower balance.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WalletWithdrawTest extends WithServer {

    @Test
    public void aWithdrawalAboveTheBalanceIsRefusedAndOneWithinItIsPaid() throws Exception {
        Person me = Session.logIn(server);
        server.creditWallet(me.getId(), 25, "challenge");
        // The payment details the user set up and verified earlier.
        asTheUser("{\"verb\":\"PUT\",\"resource\":\"payment_details\",\"params\":{\"platform\":\"chimoney\","
                + "\"platform_config\":{\"platform\":\"chimoney\",\"email\":\"pay@example.com\"}}}");

        Context app = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<WalletActivity> scenario = ActivityScenario.launch(
                WalletActivity.newInstance(app, Source.ProfileSettings.INSTANCE))) {
            AtomicReference<WalletViewModel> vm = new AtomicReference<>();
            scenario.onActivity(activity -> vm.set(activity.getViewModel()));
            Session.waitFor("the wallet", () -> vm.get().getCardStatus().getValue().getWallet() != null);

            vm.get().updateWithdrawalAmount(40);
            assertTrue(vm.get().getWithdrawState().getValue().getCanWithdraw());
            vm.get().withdraw();
            Dialog refused = waitForDialog(null);
            assertEquals(app.getString(R.string.oops), title(refused));
            assertEquals(app.getString(R.string.something_went_wrong_try_again), text(refused, R.id.description));
            refused.dismiss();

            vm.get().updateWithdrawalAmount(20);
            vm.get().withdraw();
            Dialog paid = waitForDialog(refused);
            assertEquals(app.getString(R.string.withdraw_success_title), title(paid));
            Session.waitFor("the new balance", () -> vm.get().getCardStatus().getValue().getWallet().getBalance() == 5.0);
            assertFalse(vm.get().getWithdrawState().getValue().getLoading());
        }
    }

    private static Dialog waitForDialog(Dialog previous) {
        Session.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String title(Dialog dialog) {
        return text(dialog, R.id.title);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** One gateway call to the server as the logged-in user, with the token the app holds. */
    private static void asTheUser(String envelope) throws Exception {
        String token = SharedPreferencesTokenHelper.getAuthToken(ApplicationProvider.getApplicationContext());
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/api").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(envelope.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
