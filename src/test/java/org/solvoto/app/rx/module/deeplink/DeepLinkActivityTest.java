package org.solvoto.app.rx.module.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.clean.presentation.feature.verification.VerificationActivity;
import org.solvoto.app.rx.domain.me.activities.UserDeeplinkActivity;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;

/**
 * A person link opened from outside, after the app refreshed its access token: DeepLinkActivity
 * hands it to the main screen, which reloads the user over the socket it opened before the
 * refresh and opens the person's profile. The first open of the main screen asks an unverified
 * user to verify once.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class DeepLinkActivityTest extends WithServer {

    @Test
    public void aPersonLinkOpensTheProfileAfterATokenRefresh() {
        Application app = ApplicationProvider.getApplicationContext();
        ServerUser olga = ServerUser.signUp(server, "Olga Other");
        Session.logIn(server);
        // The token is captured before the refresh so the wait below can tell when a new one has
        // been stored.
        String before = SharedPreferencesTokenHelper.getAuthToken(app);
        // Clears the starts caused by login, so the verification count below covers only this
        // launch of the main screen.
        shadowOf(app).clearNextStartedActivities();
        Injector.forceTokenRefresh();
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            Session.waitFor("the token refresh", () -> !before.equals(SharedPreferencesTokenHelper.getAuthToken(app)));
            // Exactly one verification prompt must come from this first open.
            assertEquals(1, count(started(app), VerificationActivity.class.getName()));
        }

        Intent toMain = null;
        // The signed-up user's slug becomes the path of the link.
        try (ActivityScenario<DeepLinkActivity> link = ActivityScenario.launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse("solvoto://person/" + olga.slug)).setClass(app, DeepLinkActivity.class))) {
            // If several main-screen intents were started, the last one is kept.
            for (Intent i : started(app)) {
                if (i.getComponent().getClassName().equals(MainActivity.class.getName())) toMain = i;
            }
        }
        assertNotNull(toMain);
        List<Intent> opened = new ArrayList<>();
        try (ActivityScenario<MainActivity> main = ActivityScenario.launch(toMain)) {
            Session.waitFor("the profile", () -> {
                // Starts are accumulated across checks because each call to started empties the
                // queue; without addAll, a match seen on an earlier check would be lost.
                opened.addAll(started(app));
                return count(opened, UserDeeplinkActivity.class.getName()) > 0;
            });
        }
        // Every profile intent that was opened must carry the other user's slug under the
        // person_slug extra.
        for (Intent i : opened) {
            if (i.getComponent().getClassName().equals(UserDeeplinkActivity.class.getName())) {
                assertEquals(olga.slug, i.getStringExtra("org.solvoto.intent.person_slug"));
            }
        }
    }

    /** The activities the app started since the last call (intents to other apps left out). */
    private static List<Intent> started(Application app) {
        // Intents without a component are dropped here, which lets count and the callers read
        // getComponent without a null check.
        List<Intent> out = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) out.add(i);
        }
        return out;
    }

    private static long count(List<Intent> intents, String activity) {
        // Matches on the full class name of each intent's component.
        return intents.stream().filter(i -> i.getComponent().getClassName().equals(activity)).count();
    }
}
