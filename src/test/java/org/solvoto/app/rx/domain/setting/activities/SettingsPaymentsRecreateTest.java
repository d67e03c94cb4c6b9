/*
 * Launches SettingsActivity with SETTING_PAYMENTS, waits through Session.started for the wallet to
 * be started, then recreates the activity as a configuration change would. After idling, it drains
 * the started-activity queue looking for a second wallet intent and fails if it finds one.
 */
package org.solvoto.app.rx.domain.setting.activities;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity;

/**
 * The settings screen opened for payments (as a payment notification opens it) opens the wallet
 * once; turning the device, which recreates the settings screen, does not open it again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SettingsPaymentsRecreateTest extends WithServer {

    @Test
    public void theWalletOpensOnceThoughTheScreenIsRecreated() {
        Session.logIn(server);
        Application app = ApplicationProvider.getApplicationContext();
        try (ActivityScenario<SettingsActivity> screen = ActivityScenario.launch(
                SettingsActivity.newIntent(app, SettingsActivity.SETTING_PAYMENTS))) {
            // The first wallet start is observed before recreation, so any wallet intent found
            // afterwards counts as a repeat.
            Session.started(app, WalletActivity.class);
            screen.recreate();
            // Idling lets the recreated activity run its creation steps, which is where a repeated
            // start would be issued.
            Session.idle();
            Intent again = null;
            // Pops intents until a wallet intent is found or the queue is empty; intents without a
            // component are skipped by the null check.
            for (Intent i; again == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(WalletActivity.class.getName())) again = i;
            }
            assertNull(again);
        }
    }
}
