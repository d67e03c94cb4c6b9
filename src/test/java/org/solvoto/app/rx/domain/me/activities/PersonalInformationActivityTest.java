/*
 * Checks the personal information screen against a test server: it shows the signed-in user's
 * email and the stored newsletter consent, and a tap on the switch withdraws that consent on the
 * server. The consent is granted through the API before the screen opens, so the first wait proves
 * the switch reflects server state. After the tap, the test polls the server's consent list
 * instead of trusting the switch. It reads the switch again only at the end.
 */
package org.solvoto.app.rx.domain.me.activities;

import static org.junit.Assert.assertEquals;

import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.model.entity.user.Person;

/**
 * Account access, the settings row (PersonalInformationActivity): it shows the user's email and
 * the newsletter consent the server holds; a tap on the switch stores the new consent.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PersonalInformationActivityTest extends WithServer {

    @Test
    public void theNewsletterSwitchShowsAndStoresTheConsent() {
        // The returned person supplies the email the field is compared with.
        Person me = Session.logIn(server);
        // Given earlier, at sign-up.
        Screens.asTheUser(server, "PUT", "user_authorization", "{\"consent_type\":\"solvoto_opportunities\",\"granted\":true}");

        try (ActivityScenario<PersonalInformationActivity> scenario = ActivityScenario.launch(
                PersonalInformationActivity.class)) {
            // The switch starts checked only once the screen has loaded the consent granted above,
            // so this wait also covers the load.
            Session.waitFor("the stored consent", () -> switchOf(scenario).isChecked());
            scenario.onActivity(activity -> assertEquals(me.getEmail(),
                    ((EditText) activity.findViewById(R.id.personal_info_et_email)).getText().toString()));

            scenario.onActivity(activity -> switchOf(scenario).performClick());
            Session.waitFor("the consent withdrawn", () -> {
                // Each poll asks the server afresh, so the check waits for the app's request to
                // land rather than for the switch to change.
                JsonNode consents = Screens.asTheUser(server, "GET", "user_authorization", "{}");
                for (JsonNode consent : consents) {
                    if (consent.get("granted").asBoolean()) return false;
                }
                // Passes only when the list holds exactly three entries and none of them is
                // granted; any granted entry returns false at once.
                return consents.size() == 3;
            });
            assertEquals(false, switchOf(scenario).isChecked());
        }
    }

    /**
     * Looks the switch up through onActivity so the lookup runs on the activity's thread; the view
     * is returned for the caller to read or click.
     */
    private static CompoundButton switchOf(ActivityScenario<PersonalInformationActivity> scenario) {
        AtomicReference<CompoundButton> view = new AtomicReference<>();
        scenario.onActivity(activity -> view.set(activity.findViewById(R.id.newsletter_switch)));
        return view.get();
    }
}
