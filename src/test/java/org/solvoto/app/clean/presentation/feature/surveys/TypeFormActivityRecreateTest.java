/*
 * Launches the survey screen and waits for its WebView to load a survey address. It then reports
 * that page as started through the WebViewClient, recreates the activity, and waits until the new
 * activity's WebView has loaded the same address again. The WebView is looked up again after
 * recreate because the old view belonged to the destroyed activity.
 */
package org.solvoto.app.clean.presentation.feature.surveys;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * The survey screen, recreated once its page has started (as when the device turns), loads the
 * survey again in its new page instead of leaving it blank.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class TypeFormActivityRecreateTest extends WithServer {

    @Test
    public void theSurveyIsShownAgainAfterTheScreenIsRecreated() {
        Session.logIn(server);

        try (ActivityScenario<TypeFormActivity> screen = ActivityScenario.launch(TypeFormActivity.Companion.getInstance(
                ApplicationProvider.getApplicationContext(), Uri.parse("https://solvoto.typeform.com/to/career42")))) {
            AtomicReference<WebView> page = new AtomicReference<>();
            screen.onActivity(activity -> page.set(activity.findViewById(R.id.webView)));
            Session.waitFor("the survey", () -> shadowOf(page.get()).getLastLoadedUrl() != null);
            String survey = shadowOf(page.get()).getLastLoadedUrl();
            // Calling onPageStarted by hand puts the screen in the state of a page already under
            // way before the recreate.
            shadowOf(page.get()).getWebViewClient().onPageStarted(page.get(), survey, null);

            screen.recreate();
            screen.onActivity(activity -> page.set(activity.findViewById(R.id.webView)));
            // The check compares with the exact URL from before, not just non-null, so it proves
            // the same survey was reloaded.
            Session.waitFor("the survey in the new page", () -> survey.equals(shadowOf(page.get()).getLastLoadedUrl()));
        }
    }
}
