/*
 * Shows the report dialog over the main screen, types a one-letter reason and presses the positive
 * button. It then checks three things: the dialog still shows, the text field carries an error,
 * and the listener received nothing.
 */
package org.solvoto.app.rx.domain.abuse.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ActivityScenario;

import java.util.ArrayList;
import java.util.List;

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
 * A report reason of one letter is refused in the report dialog: the dialog stays open, the field
 * says why, and nothing is sent, so the user can write a longer reason.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ReportDialogShortReasonTest extends WithServer {

    @Test
    public void aOneLetterReasonKeepsTheDialogOpenWithItsError() {
        Session.logIn(server);
        List<String> sent = new ArrayList<>();
        ReportDialog report = new ReportDialog();
        // The listener appends each reason the dialog hands out to sent, so an empty list at the
        // end means no reason left the dialog. It is set before show, so no delivery can come
        // before it.
        report.setOnTextSetListener(sent::add);
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            main.onActivity(a -> report.show(a.getSupportFragmentManager(), "report"));
            // show only commits the fragment, so getDialog() can be null until that transaction
            // runs. Waiting for it keeps the AlertDialog cast below from working on null.
            Session.waitFor("the report dialog", () -> report.getDialog() != null);
            Session.idle();
            AlertDialog dialog = (AlertDialog) report.getDialog();
            EditText field = dialog.findViewById(R.id.et_etdl_content);
            field.setText("a");
            // Session.idle follows the click so that work the click queues has its turn before the
            // three checks read the dialog, the field and the list.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Session.idle();
            assertTrue(dialog.isShowing());
            assertNotNull(field.getError());
            assertEquals(List.of(), sent);
        }
    }
}
