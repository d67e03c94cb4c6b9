/*
 * Checks through the real survey screen that answering a survey inside the app stops it from being
 * offered again. The first launch waits until the WebView has loaded the survey address. It then
 * feeds the page's WebViewClient a main-frame redirect to the survey service's thanks address, as
 * if the survey had navigated there. The second launch of the same survey shows a dialog and
 * reports that it cannot be answered. That outcome depends on the state the first launch left
 * behind, so the two blocks must run in this order.
 */
package org.solvoto.app.clean.presentation.feature.surveys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.Map;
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

/**
 * The survey screen's rules on a survey the server does not count as answered: it is offered (the
 * page is loaded); when the survey sends the user on to the survey service's redirect, the screen
 * closes and counts the survey as answered, so opening it again is refused.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SurveysViewModelTest extends WithServer {

    /**
     * This is the survey address passed to the screen. The loaded URL only has to start with it,
     * so extra query text after it still passes.
     */
    private static final Uri SURVEY = Uri.parse("https://solvoto.typeform.com/to/intro7");

    @Test
    public void aSurveyAnsweredInTheAppIsNotOfferedAgain() {
        Session.logIn(server);

        // try-with-resources closes each scenario, so the first screen is gone before the second
        // launch.
        try (ActivityScenario<TypeFormActivity> screen = ActivityScenario.launch(
                TypeFormActivity.Companion.getInstance(ApplicationProvider.getApplicationContext(), SURVEY))) {
            AtomicReference<TypeFormActivity> activity = new AtomicReference<>();
            screen.onActivity(activity::set);
            WebView page = activity.get().findViewById(R.id.webView);
            // The page is loaded asynchronously, so the test polls until the shadow WebView
            // records a loaded URL.
            Session.waitFor("the survey page", () -> shadowOf(page).getLastLoadedUrl() != null);
            assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(SURVEY.toString()));
            assertTrue(activity.get().viewModel.getUiState().getValue().getCanBeAnswered());
            // Either no dialog at all, or one that is no longer showing, counts as no refusal
            // message.
            assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

            // Calling shouldOverrideUrlLoading directly stands in for the page navigating. True
            // means the screen handled the redirect itself instead of letting the WebView load it.
            boolean handled = shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                    request("https://www.survey-redirect.example/thanks"));
            assertTrue(handled);
            assertTrue(activity.get().isFinishing());
        }

        try (ActivityScenario<TypeFormActivity> again = ActivityScenario.launch(
                TypeFormActivity.Companion.getInstance(ApplicationProvider.getApplicationContext(), SURVEY))) {
            // The second launch shows the refusal dialog without any page interaction, and its
            // view model reports that the survey cannot be answered.
            Session.waitFor("the already-answered message", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing());
            again.onActivity(a -> assertFalse(a.viewModel.getUiState().getValue().getCanBeAnswered()));
        }
    }

    /**
     * Builds a minimal main-frame GET request marked as a redirect, with no gesture and no
     * headers. Only getUrl carries data from the caller; every other answer is fixed.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return true;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }
}
