/*
 * Logs in a user whose wallet holds 25, opens the wallet, passes the first page, then drives the
 * currency sheet through a search and a pick. The sheet's list, search box and no-results view are
 * read from the sheet fragment's own view, while the chosen currency and the estimate are read
 * from the view model's card status through the card helper. Each asynchronous load is awaited
 * with Session.waitFor, which polls a condition, before anything is asserted.
 */
package org.solvoto.app.clean_feature.wallet.presentation.currency_selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;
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
import org.solvoto.app.clean_feature.wallet.presentation.CardStatus;
import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity;
import org.solvoto.app.model.entity.user.Person;

/**
 * The wallet card's currency button opens the currency sheet with every rate the server holds, the
 * card's currency first (a search with no match says so instead); picking one closes the sheet and
 * shows the balance's estimate in it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CurrenciesBottomFragmentTest extends WithServer {

    @Test
    public void aPickedCurrencyShowsTheBalanceEstimatedInIt() {
        Person me = Session.logIn(server);
        // A nonzero balance lets the estimate checked at the end differ between currencies.
        server.creditWallet(me.getId(), 25, "challenge");

        try (ActivityScenario<WalletActivity> scenario = ActivityScenario.launch(
                WalletActivity.newInstance(ApplicationProvider.getApplicationContext(), Source.ProfileSettings.INSTANCE))) {
            // Continue leaves the first page so the card, with its currency button, is on screen.
            Screen.view(scenario, R.id.continue_btn).performClick();
            // The currency text is read only once the card status holds a wallet, so the check
            // sees the loaded card.
            Session.waitFor("the wallet", () -> card(scenario).getWallet() != null);
            TextView currency = (TextView) Screen.view(scenario, R.id.currency);
            assertEquals("USD", currency.getText().toString());
            currency.performClick();

            // The sheet is found by scanning the activity's fragments; the AtomicReference carries
            // it out of the onActivity lambda.
            AtomicReference<CurrenciesBottomFragment> sheet = new AtomicReference<>();
            Session.waitFor("the currency sheet", () -> {
                scenario.onActivity(a -> {
                    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                        // Requiring a view means requireView below cannot throw on a sheet that is
                        // added but not yet created.
                        if (f instanceof CurrenciesBottomFragment && f.getView() != null) sheet.set((CurrenciesBottomFragment) f);
                    }
                });
                return sheet.get() != null;
            });
            RecyclerView list = sheet.get().requireView().findViewById(R.id.recycler_view);
            View noResults = sheet.get().requireView().findViewById(R.id.no_results_found);
            // Three rows are expected, one per rate the server returns.
            Session.waitFor("the currencies", () -> list.getChildCount() == 3);
            assertFalse(noResults.isShown());
            EditText search = sheet.get().requireView().findViewById(R.id.search_text);
            // "zzz" matches no currency code, so the list empties and the no-results view shows.
            search.setText("zzz");
            Session.waitFor("the no-results message", noResults::isShown);
            search.setText("");
            // Clearing the search must bring back all three rows and hide the message together.
            Session.waitFor("the currencies again", () -> list.getChildCount() == 3 && !noResults.isShown());
            List<String> codes = new ArrayList<>();
            View euro = null;
            // Collects the codes in drawn order and keeps the EUR row to click it.
            for (int i = 0; i < list.getChildCount(); i++) {
                String code = ((TextView) list.getChildAt(i).findViewById(R.id.currencyCode)).getText().toString();
                codes.add(code);
                if (code.equals("EUR")) euro = list.getChildAt(i);
            }
            // USD, the card's currency before the pick, comes first.
            assertEquals(List.of("USD", "EUR", "KES"), codes);
            assertNotNull(euro);
            euro.performClick();
            // Lets the click's dismissal and the state update run before the checks.
            Session.idle();

            assertFalse(sheet.get().isAdded());
            assertEquals("EUR", card(scenario).getCurrency().getCurrencyCode());
            // With 25 credited and 0.92 the EUR rate the test expects, the estimate is 23.0,
            // checked within 0.001.
            assertEquals(25 * 0.92, card(scenario).getEstimatedValue(), 0.001);
            // The same TextView found before the sheet opened must now read EUR, so the card
            // updates it in place.
            assertEquals("EUR", currency.getText().toString());
        }
    }

    /**
     * Reads the card status on the main thread through onActivity and hands it back through an
     * AtomicReference.
     */
    private static CardStatus card(ActivityScenario<WalletActivity> scenario) {
        AtomicReference<CardStatus> out = new AtomicReference<>();
        scenario.onActivity(a -> out.set(a.getViewModel().getCardStatus().getValue()));
        return out.get();
    }
}
