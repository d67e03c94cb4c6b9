/*
 * Credits the wallet to get a transaction id, opens the wallet on that transaction, clicks
 * "something wrong" and captures the activity it starts. That intent is then launched on its own,
 * and the thread's view model output is watched until the ticket text appears among its messages.
 * The ticket text is built up front from the same id so both sides compare the same string.
 */
package org.solvoto.app.clean_feature.wallet.presentation.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import io.reactivex.observers.TestObserver;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.domain.messenger.chat.activities.ThreadMessengerActivity;
import org.solvoto.app.rx.domain.messenger.chat.viewmodels.ThreadMessengerViewModel;
import org.solvoto.app.model.entity.messenger.GwThreadItem;

/**
 * A prize's receipt (the wallet opened for the transaction, as its notification opens it): "something
 * wrong" writes the ticket to the support account and opens that thread, which shows the ticket.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class WalletReceiptFragmentTest extends WithServer {

    @Test
    public void somethingWrongOpensTheSupportThreadWithTheTicket() {
        Person me = Session.logIn(server);
        // The id returned for the credit serves both as the transaction the wallet opens on and as
        // the number inside the ticket.
        long prize = server.creditWallet(me.getId(), 25, "challenge");
        Application app = ApplicationProvider.getApplicationContext();
        // The ticket text the thread must later show, formatted with the transaction id.
        String ticket = app.getString(R.string.ticket_n_need_help, prize);

        Intent support;
        try (ActivityScenario<WalletActivity> scenario = ActivityScenario.launch(
                WalletActivity.newInstanceTransactionId(app, prize, Source.ProfileSettings.INSTANCE))) {
            // Continue passes the first page so the receipt's controls are reachable.
            Screen.view(scenario, R.id.continue_btn).performClick();
            // Clearing what was started before means the next started activity after the click is
            // the one the click started.
            shadowOf(app).clearNextStartedActivities();
            View wrong = Screen.view(scenario, R.id.somethingWrong);
            // The receipt's bar shows one back control: the one its left items add.
            assertFalse(((View) wrong.getParent()).findViewById(R.id.btn_back).isShown());
            // Robolectric records the started activity but does not launch it, so the intent is
            // captured here and launched below.
            wrong.performClick();
            AtomicReference<Intent> started = new AtomicReference<>();
            Session.waitFor("the support thread", () -> {
                // getNextStartedActivity removes the intent it returns, so it is stored as soon as
                // it appears.
                started.set(shadowOf(app).getNextStartedActivity());
                return started.get() != null;
            });
            // The intent is kept outside the try so it survives closing the wallet scenario.
            support = started.get();
        }
        assertEquals(ThreadMessengerActivity.class.getName(), support.getComponent().getClassName());

        try (ActivityScenario<ThreadMessengerActivity> thread = ActivityScenario.launch(support)) {
            AtomicReference<ThreadMessengerViewModel> vm = new AtomicReference<>();
            // The thread's view model is read by reflection from its field named "viewModel".
            thread.onActivity(a -> vm.set(ReflectionHelpers.getField(a, "viewModel")));
            // Each emission is the whole list of items the thread shows.
            TestObserver<List<Object>> shown = vm.get().outputs.messages().test();
            // Only the latest list counts: it must hold a GwThreadItem whose message body equals
            // the ticket.
            Session.waitFor("the ticket in the thread", () -> shown.valueCount() > 0
                    && shown.values().get(shown.valueCount() - 1).stream().anyMatch(item -> item instanceof GwThreadItem
                    && ticket.equals(((GwThreadItem) item).getMessage().getBody())));
        }
    }
}
