/*
 * Logs in, registers a user as a school organisation, and opens the organisation search for
 * schools. It checks that no row shows a visible loader before any search. It then types a query
 * matching the school, waits for the school's row, and polls until no row shows a loader.
 */
package org.solvoto.app.rx.domain.common.activities;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screens;
import org.solvoto.app.ServerUser;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * The school search shows its loading spinner only while a search runs: not on the idle screen,
 * and not once the found schools are listed.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OrganizationSearchSpinnerTest extends WithServer {

    @Test
    public void theSpinnerIsHiddenWhenNoSearchRuns() {
        Session.logIn(server);
        ServerUser school = ServerUser.signUp(server, "Lincoln Academy");
        server.makeOrganisation(school.id, "school");

        try (ActivityScenario<OrganizationSearchActivity> screen = ActivityScenario.launch(
                OrganizationSearchActivity.newInstance(ApplicationProvider.getApplicationContext(), "school"))) {
            AtomicReference<RecyclerView> list = new AtomicReference<>();
            // The list view is captured once from the activity, and every later check reads it
            // through this reference.
            screen.onActivity(a -> list.set(a.findViewById(R.id.recycler_view)));
            Session.idle();
            // Screens.find is given the spins predicate, so a null result means no row of the list
            // currently shows a loader.
            assertNull("spinner on the idle screen", Screens.find(list.get(), OrganizationSearchSpinnerTest::spins));

            screen.onActivity(a -> ((EditText) a.findViewById(R.id.et_search)).setText("Lincoln"));
            assertNotNull(Screens.row(list::get, "Lincoln Academy"));
            // The end of the fetch reaches the screen after its rows, from the io thread.
            Session.waitFor("no spinner under the found school",
                    () -> Screens.find(list.get(), OrganizationSearchSpinnerTest::spins) == null);
        }
    }

    /**
     * True for a row whose loader view exists and is shown. isShown also requires every ancestor
     * to be visible, and a row without a loader view counts as not spinning.
     */
    private static boolean spins(View row) {
        View loader = row.findViewById(R.id.loader);
        return loader != null && loader.isShown();
    }
}
