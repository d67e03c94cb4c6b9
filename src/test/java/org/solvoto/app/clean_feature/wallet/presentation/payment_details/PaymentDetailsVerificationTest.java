package org.solvoto.app.clean_feature.wallet.presentation.payment_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentMethod;
import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity;
import org.solvoto.app.clean_feature.wallet.presentation.WalletViewModel;
import org.solvoto.app.clean_feature.wallet.presentation.verification.PaymentVerificationFragment;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.tools.dagger.Injector;

/**
 * The wallet's payment details (PaymentDetailsFragment, opened from the wallet's settings button):
 * saving an e-mail for Chimoney sends the server's code to the user's phone and opens the code step
 * (PaymentVerificationFragment), which names that phone; a wrong code is refused and shown as the error mark with the
 * button off; the right code verifies the details, which the wallet then holds, and the button
 * confirms the change.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PaymentDetailsVerificationTest extends WithServer {

    @Test
    public void savedDetailsAskForTheCodeAndOnlyTheRightOneVerifiesThem() throws Exception {
        Person me = Session.logIn(server);
        server.creditWallet(me.getId(), 25, "challenge");
        // The wallet's required actions, done earlier: a verified phone and a profile picture.
        Screens.asTheUser(server, "PUT", "user_identity", "{\"phone\":\"+41791234567\"}");
        Screens.asTheUser(server, "PUT", "user_identity", "{\"otp\":\"" + server.sentCode(me.getId(), false) + "\"}");
        Screens.asTheUser(server, "PUT", "user", "{\"picture_name\":\"me.jpg\"}");
        // The app starts on the main screen, which reloads the user the phone now belongs to.
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            Session.waitFor("the user's phone", () -> Injector.getAppComponent().provideCurrentUser().getPerson().getPhone() != null);
        }

        Context app = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<WalletActivity> scenario = ActivityScenario.launch(
                WalletActivity.newInstance(app, Source.ProfileSettings.INSTANCE))) {
            AtomicReference<WalletViewModel> vm = new AtomicReference<>();
            scenario.onActivity(activity -> vm.set(activity.getViewModel()));
            Session.waitFor("the wallet", () -> vm.get().getCardStatus().getValue().getWallet() != null);
            assertTrue(vm.get().getCardStatus().getValue().getWallet().canWithdraw());

            click(scenario, R.id.continue_btn);
            click(scenario, R.id.settings);
            PaymentDetailsFragment details = screen(scenario, PaymentDetailsFragment.class);
            assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // The one method offered is chosen for the user; the e-mail is typed.
            EditText email = details.requireView().findViewById(R.id.identifier_field).findViewById(R.id.edit_text);
            email.setText("pay@example.com");
            View save = details.requireView().findViewById(R.id.save_btn);
            Session.waitFor("the save button", save::isEnabled);
            save.performClick();

            PaymentVerificationFragment code = screen(scenario, PaymentVerificationFragment.class);
            Session.idle();
            // No code is verified yet, so the button that withdraws or confirms stays off.
            assertFalse(code.requireView().findViewById(R.id.save_btn).isEnabled());
            String sent = server.sentCode(me.getId(), true);
            assertNotNull(sent);
            // The code goes to the user's phone, whatever the method.
            assertEquals(app.getString(R.string.please_enter_code_we_sent_to_number, "+41791234567"),
                    ((TextView) code.requireView().findViewById(R.id.subtitle)).getText().toString());
            String wrong = sent.charAt(0) == '1' ? "2" + sent.substring(1) : "1" + sent.substring(1);
            type(code, wrong);
            Session.waitFor("the refusal", () -> Boolean.FALSE.equals(vm.get().getVerifyState().getValue().getVerified()));
            Session.idle();
            assertEquals(View.VISIBLE, code.requireView().findViewById(R.id.verified_icon).getVisibility());
            assertEquals(View.VISIBLE, code.requireView().findViewById(R.id.have_not_received_it).getVisibility());
            assertFalse(code.requireView().findViewById(R.id.save_btn).isEnabled());
            assertEquals(null, vm.get().getPaymentDetails().getValue());

            type(code, sent);
            Session.waitFor("the verification", () -> Boolean.TRUE.equals(vm.get().getVerifyState().getValue().getVerified()));
            Session.waitFor("the verified details", () -> vm.get().getPaymentDetails().getValue() != null);
            assertEquals(PaymentMethod.Chimoney.INSTANCE, vm.get().getPaymentDetails().getValue().getPaymentMethod());
            assertEquals("pay@example.com", vm.get().getPaymentDetails().getValue().getUserIdentifier().getValue());
            Session.idle();
            View confirm = code.requireView().findViewById(R.id.save_btn);
            assertTrue(confirm.isEnabled());
            confirm.performClick();
            Session.waitFor("the saved dialog", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing());
            Dialog saved = ShadowDialog.getLatestDialog();
            assertEquals(app.getString(R.string.payment_info_saved),
                    ((TextView) saved.findViewById(R.id.title)).getText().toString());
        }
    }

    /** Types the code into the four boxes, as the keyboard does, one box after the other. */
    private static void type(PaymentVerificationFragment screen, String code) {
        int[] boxes = {R.id.pin1, R.id.pin2, R.id.pin3, R.id.pin4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) screen.requireView().findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    private static void click(ActivityScenario<WalletActivity> scenario, int id) {
        Screen.view(scenario, id).performClick();
        Session.idle();
    }

    /** The wallet's current page once it is of the given class. */
    private static <T extends Fragment> T screen(ActivityScenario<WalletActivity> scenario, Class<T> type) {
        AtomicReference<Fragment> shown = new AtomicReference<>();
        Session.waitFor("the " + type.getSimpleName(), () -> {
            scenario.onActivity(a -> shown.set(a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment()));
            return type.isInstance(shown.get()) && shown.get().getView() != null;
        });
        return type.cast(shown.get());
    }
}
