package org.solvoto.app.clean.presentation.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.test.core.app.ActivityScenario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;
import org.solvoto.app.MainScreen;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * The update check of the main screen: the app's version (1.7.2.4, its manifest's versionName) is
 * compared with the versions the server publishes (R.string.siren); a newer revision offers the
 * update in a dialog that the user may put off.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppUpdateCheckTest extends WithServer {

    @Test
    public void aNewerRevisionOffersTheUpdate() {
        Session.logIn(server);
        server.releaseVersion("org.solvoto.app", "1.7.2.5");
        try (ActivityScenario<MainActivity> main = MainScreen.open()) {
            Session.waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Next time", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        }
    }
}
