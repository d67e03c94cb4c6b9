/*
 * Runs the phone change against the test server through the change screen's navigation host. The
 * number is typed and saved, and the test waits for the pin fragment. It types a code that cannot
 * be right and checks the refusal dialog, then types the code the server sent and waits for the
 * continue button. Afterwards it reads the user from the server with the app's stored token.
 * current() is called again at each step because navigation replaces the primary fragment.
 */
package org.solvoto.app.clean.presentation.feature.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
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
import org.robolectric.shadows.ShadowDialog;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/**
 * Changing the phone number from the settings: the new number is saved, a wrong code is refused as
 * such, the texted code fills the pin screen's boxes, and the server then holds the new number.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChangePhoneTest extends WithServer {

    @Test
    public void theTextedCodeConfirmsTheNewNumber() {
        Application app = ApplicationProvider.getApplicationContext();
        long me = Session.logIn(server).getId();
        try (ActivityScenario<FragmentActivity> screen = ActivityScenario.launch(
                UpdateUserIdActivity.newInstanceChangePhone(app, Source.Settings.INSTANCE))) {
            Session.idle();
            AtomicReference<FragmentActivity> activity = new AtomicReference<>();
            screen.onActivity(activity::set);
            View form = current(activity.get()).requireView();
            // The identifier field is a wrapper, and its first EditText takes the number in
            // international form.
            edits(form.findViewById(R.id.identifier)).get(0).setText("+16502530000");
            Session.waitFor("a valid number", () -> form.findViewById(R.id.save_button).isEnabled());
            form.findViewById(R.id.save_button).performClick();
            // The view check matters because requireView below throws when the fragment has no
            // view yet.
            Session.waitFor("the pin screen", () -> current(activity.get()) instanceof VerifyPinFragment
                    && current(activity.get()).getView() != null);

            View pin = current(activity.get()).requireView();
            // This is the code the server recorded as sent to this user.
            String code = server.sentCode(me, false);
            List<EditText> boxes = edits(pin.findViewById(R.id.phone_code));
            // There is one box per digit, so the box count must equal the code length.
            assertEquals(code.length(), boxes.size());
            // The wrong code can never equal the sent one. If the real code is "0000", "1111" is
            // typed; otherwise "0000" is typed.
            type(boxes, code.equals("0000") ? "1111" : "0000");
            Session.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals(app.getString(R.string.invalid_code),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.description)).getText().toString());
            ShadowDialog.getLatestDialog().dismiss();
            // After the refusal is dismissed, the real code is typed into the same boxes,
            // overwriting each digit.
            type(boxes, code);
            Session.waitFor("the confirmation", () -> pin.findViewById(R.id.continue_btn).isEnabled());
        }
        String phone = ServerUser.withToken(server, SharedPreferencesTokenHelper.getAuthToken(app))
                .call("GET", "user", ServerUser.params()).path("phone").asText();
        // Only the national digits are compared, so the check passes whether or not the server
        // keeps the +1 prefix. On failure, the message shows the stored value.
        assertTrue(phone, phone.endsWith("6502530000"));
    }

    /**
     * Puts one character of the code into each box, box i getting character i. For example, with
     * "4821", box 0 gets "4" and box 3 gets "1".
     */
    private static void type(List<EditText> boxes, String code) {
        for (int i = 0; i < boxes.size(); i++) boxes.get(i).setText(code.substring(i, i + 1));
    }

    /**
     * Returns the fragment the navigation host is showing now.
     */
    private static Fragment current(FragmentActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Collects every EditText at or under v, depth-first, so the pin boxes come back in the order
     * they appear in the view tree.
     */
    private static List<EditText> edits(View v) {
        List<EditText> out = new ArrayList<>();
        if (v instanceof EditText) out.add((EditText) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(edits(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
