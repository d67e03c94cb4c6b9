/*
 * Logs in, opens CreateIdeaActivity, types a description and clicks the add-tag control. It then
 * drains the intents started for a result until one targets TaggingActivity, and answers it with
 * RESULT_CANCELED and no data. Finally it checks that the idea screen is not finishing and still
 * holds the typed text.
 */
package org.solvoto.app.rx.domain.posts.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.domain.mention.activities.TaggingActivity;

/**
 * Writing an idea, the user opens the tagging screen and backs out of it: the idea screen stays
 * open with what was written.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CreateIdeaTaggingCancelTest extends WithServer {

    @Test
    public void backingOutOfTaggingKeepsTheIdea() {
        Session.logIn(server);
        try (ActivityScenario<CreateIdeaActivity> scenario = ActivityScenario.launch(
                new Intent(ApplicationProvider.getApplicationContext(), CreateIdeaActivity.class))) {
            // Lets pending main-looper work run so the screen's views are ready before they are
            // touched.
            Session.idle();
            // Holding the activity outside the lambda lets the later shadow calls and assertions
            // use it directly.
            AtomicReference<CreateIdeaActivity> screen = new AtomicReference<>();
            scenario.onActivity(activity -> {
                screen.set(activity);
                ((EditText) activity.findViewById(R.id.create_idea_et_desc)).setText("Plant trees by the river");
                activity.findViewById(R.id.create_idea_add_tag).performClick();
            });
            AtomicReference<Intent> tagging = new AtomicReference<>();
            Session.waitFor("the tagging screen", () -> {
                // Each poll takes started-for-result intents off the queue until the tagging one
                // is found or the queue is empty; intents for other screens are taken and dropped.
                for (ShadowActivity.IntentForResult i; tagging.get() == null
                        && (i = shadowOf(screen.get()).getNextStartedActivityForResult()) != null; ) {
                    // An intent without a component is skipped here rather than dereferenced.
                    if (i.intent.getComponent() != null
                            && i.intent.getComponent().getClassName().equals(TaggingActivity.class.getName())) {
                        tagging.set(i.intent);
                    }
                }
                return tagging.get() != null;
            });

            // Delivers the tagging request's answer as cancelled with null data, which is how
            // backing out of the tagging screen reaches the idea screen.
            shadowOf(screen.get()).receiveResult(tagging.get(), Activity.RESULT_CANCELED, null);
            // Runs the work the result posts before the screen's state is checked.
            Session.idle();

            assertFalse(screen.get().isFinishing());
            assertEquals("Plant trees by the river",
                    ((EditText) screen.get().findViewById(R.id.create_idea_et_desc)).getText().toString());
        }
    }
}
