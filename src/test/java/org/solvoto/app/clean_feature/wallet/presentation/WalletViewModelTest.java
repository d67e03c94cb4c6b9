/*
 * Checks the wallet view model when the activity opens for a given transaction. The server credits
 * 25 to the user's wallet as a challenge prize and returns the transaction id, which goes into the
 * activity's factory. The test reads the pending id, waits for the card status to carry a wallet,
 * and checks balance, currency and estimate. It then calls loadReceipt and waits for the receipt
 * state to stop loading before reading the transaction.
 */
package org.solvoto.app.clean_feature.wallet.presentation;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionStatus;
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionType;
import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction;
import org.solvoto.app.model.entity.user.Person;

/**
 * The wallet screen (WalletActivity and its WalletViewModel) shows the balance the server holds for
 * the logged-in user, with its estimate in the default currency, and the receipt of a transaction
 * it is opened for.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WalletViewModelTest extends WithServer {

    @Test
    public void theWalletShowsTheBalanceAndTheReceiptOfAPrize() {
        Person me = Session.logIn(server);
        long prize = server.creditWallet(me.getId(), 25, "challenge");

        try (ActivityScenario<WalletActivity> scenario = ActivityScenario.launch(WalletActivity.newInstanceTransactionId(
                ApplicationProvider.getApplicationContext(), prize, Source.ProfileSettings.INSTANCE))) {
            AtomicReference<WalletViewModel> vm = new AtomicReference<>();
            scenario.onActivity(activity -> vm.set(activity.getViewModel()));
            // The id given to the factory is kept by the view model as its pending transaction.
            assertEquals(Long.valueOf(prize), vm.get().getPendingTransactionId());

            Session.waitFor("the wallet", () -> vm.get().getCardStatus().getValue().getWallet() != null);
            CardStatus card = vm.get().getCardStatus().getValue();
            assertEquals(25.0, card.getWallet().getBalance(), 0.001);
            assertEquals("USD", card.getCurrency().getCurrencyCode());
            // In USD the estimate equals the balance here: 25 credited, 25 estimated.
            assertEquals(25.0, card.getEstimatedValue(), 0.001);

            // What the receipt screen does with the transaction the wallet was opened for.
            vm.get().loadReceipt(prize);
            // The wait ends once loading is false, with or without a transaction; without one,
            // receipt is null and the reads below throw.
            Session.waitFor("the receipt", () -> !vm.get().getReceiptState().getValue().getLoading());
            WalletTransaction receipt = vm.get().getReceiptState().getValue().getTransaction();
            assertEquals(prize, receipt.getId());
            assertEquals(25.0, receipt.getAmount(), 0.001);
            // A credit made with the "challenge" reason is expected to come back as a COMPETITION
            // transaction that is already COMPLETED.
            assertEquals(TransactionType.COMPETITION, receipt.getType());
            assertEquals(TransactionStatus.COMPLETED, receipt.getStatus());
        }
    }
}
