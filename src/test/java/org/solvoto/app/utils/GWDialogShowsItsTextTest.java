/*
 * Opens the app's confirm dialog on the main screen with an empty title, a question and two
 * answers. It checks that the question lands in txt_description, the first answer in txt_lose and
 * the second in txt_use. The no-op click listener keeps the dialog open while its views are read.
 */
package org.solvoto.app.utils;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ActivityScenario;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.MainScreen;
import org.solvoto.app.R;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;

/**
 * The app's confirm dialog (as when ignoring an invitation) shows its question and both answers.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GWDialogShowsItsTextTest extends WithServer {

    @Test
    public void theConfirmDialogShowsItsQuestionAndAnswers() {
        Session.logIn(server);
        AtomicReference<AlertDialog> dialog = new AtomicReference<>();
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            main.onActivity(a -> {
                // Both creation and show run on the activity's thread through onActivity.
                dialog.set(GWDialog.INSTANCE.create(a, "", "Ignore this invitation?", "Yes", "No", v -> { }));
                dialog.get().show();
            });
            // Idling lets the shown dialog inflate and lay out its views before they are looked
            // up.
            Session.idle();
            assertEquals(Arrays.asList("Ignore this invitation?", "Yes", "No"), Arrays.asList(
                    text(dialog.get(), R.id.txt_description), text(dialog.get(), R.id.txt_lose), text(dialog.get(), R.id.txt_use)));
        }
    }

    /**
     * A missing view yields null, so the list comparison reports which text is absent instead of
     * throwing.
     */
    private static String text(AlertDialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
