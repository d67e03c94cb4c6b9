/*
 * Marks survey career42 as completed for the logged-in user on the test server, then launches the
 * survey screen for that survey. It checks the refusal dialog's title, the view model's
 * alreadyCompleted flag, and that tapping the dialog's yes button finishes the activity. The
 * server state is set before the launch, and the dialog appears with no further step from the
 * test.
 */
package org.solvoto.app.clean.presentation.feature.surveys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.Uri;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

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
import org.solvoto.app.model.entity.user.Person;

/**
 * The survey screen: a survey the server counts as answered by the user is not offered again; the
 * screen says so and closes when the user confirms.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class TypeFormActivityTest extends WithServer {

    @Test
    public void aSurveyTheUserAnsweredIsRefused() {
        Person me = Session.logIn(server);
        // The id given to surveyCompleted is the same as the last path segment of the survey URL
        // launched below.
        server.surveyCompleted(me.getId(), "career42");

        try (ActivityScenario<TypeFormActivity> screen = ActivityScenario.launch(TypeFormActivity.Companion.getInstance(
                ApplicationProvider.getApplicationContext(), Uri.parse("https://solvoto.typeform.com/to/career42")))) {
            Session.waitFor("the already-answered message", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing());
            Dialog message = ShadowDialog.getLatestDialog();
            // The title is compared with the string resource rather than fixed text, so changing
            // the resource's wording does not break the check.
            String title = ((TextView) message.findViewById(R.id.title)).getText().toString();
            assertEquals(ApplicationProvider.getApplicationContext().getString(R.string.survey_already_aced_title), title);
            AtomicReference<TypeFormActivity> activity = new AtomicReference<>();
            screen.onActivity(activity::set);
            assertTrue(activity.get().viewModel.getUiState().getValue().getAlreadyCompleted());

            // The yes button confirms the message. Finishing is awaited rather than asserted at
            // once, since it may happen after the click returns.
            message.findViewById(R.id.btn_yes).performClick();
            Session.waitFor("the screen to close", () -> activity.get().isFinishing());
        }
    }
}
