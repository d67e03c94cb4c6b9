/*
 * Logs in, signs up a user whose name contains a percent sign and makes it an organisation that
 * has posted nothing. It then opens the user deeplink for its slug and takes the PartnerActivity
 * intent that screen starts. Finally it launches that intent and polls until section 2 of the home
 * list's adapter equals the formatted empty-activity string.
 */
package org.solvoto.app.rx.domain.partner;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;
import org.solvoto.app.rx.base.adapters.GwAnimateAdapter;
import org.solvoto.app.rx.domain.me.activities.UserDeeplinkActivity;

/**
 * An organisation that has posted nothing, whose name holds a percent sign, gets on its home tab
 * the row saying it has posted nothing yet, with its name as the server holds it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PartnerEmptyActivityTextTest extends WithServer {

    @Test
    public void theEmptyActivityRowHoldsANameWithAPercentSign() {
        Session.logIn(server);
        // The percent sign reaches getString as a format argument, not as part of the format, so
        // it should appear literally in the expected text.
        ServerUser org = ServerUser.signUp(server, "Girls 100% Coding");
        server.makeOrganisation(org.id, "company");

        Application app = ApplicationProvider.getApplicationContext();
        Intent opened;
        try (ActivityScenario<UserDeeplinkActivity> link = ActivityScenario.launch(UserDeeplinkActivity.Companion.newInstance(
                app, org.slug, false))) {
            // The intent the link screen starts for PartnerActivity is the one launched below.
            opened = Session.started(app, PartnerActivity.class);
        }
        // A one-element List, so the section must equal a list holding just this string, compared
        // element by element.
        List<Object> expected = List.of(app.getString(R.string.partner_activity_empty, "Girls 100% Coding"));
        try (ActivityScenario<PartnerActivity> screen = ActivityScenario.launch(opened)) {
            // Section 2 of the home list is its empty-activity row.
            Session.waitFor("the empty activity row", () -> {
                boolean[] held = new boolean[1];
                screen.onActivity(a -> {
                    RecyclerView list = a.findViewById(R.id.recyclerView);
                    // The instanceof test makes the poll return false until the list has a
                    // GwAnimateAdapter, instead of throwing on the cast.
                    held[0] = list.getAdapter() instanceof GwAnimateAdapter
                            && expected.equals(((GwAnimateAdapter) list.getAdapter()).sections().get(2));
                });
                return held[0];
            });
        }
    }
}
