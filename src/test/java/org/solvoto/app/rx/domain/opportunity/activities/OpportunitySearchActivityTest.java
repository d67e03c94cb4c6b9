package org.solvoto.app.rx.domain.opportunity.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.R;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.WithServer;

/**
 * Searching opportunities (OpportunitySearchActivity): the results show their tabs, one for each
 * kind of result, and the scholarships tab lists the scholarship the server holds for the query.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OpportunitySearchActivityTest extends WithServer {

    @Test
    public void theScholarshipsTabListsTheScholarshipFound() {
        Session.logIn(server);

        try (ActivityScenario<OpportunitySearchActivity> screen = ActivityScenario.launch(
                OpportunitySearchActivity.newInstance(ApplicationProvider.getApplicationContext()))) {
            AtomicReference<RecyclerView> list = new AtomicReference<>();
            screen.onActivity(a -> list.set(a.findViewById(R.id.recyclerview)));
            AtomicReference<View> start = new AtomicReference<>();
            Session.waitFor("the search fields", () -> {
                start.set(Screens.find(list.get(), v -> v.findViewById(R.id.opty_search_start_et_keywords) != null));
                return start.get() != null;
            });
            screen.onActivity(a -> {
                ((EditText) start.get().findViewById(R.id.opty_search_start_et_keywords)).setText("leaders");
                start.get().findViewById(R.id.opty_search_btn_find).performClick();
            });

            AtomicReference<TabLayout> tabs = new AtomicReference<>();
            Session.waitFor("the result tabs", () -> {
                tabs.set((TabLayout) Screens.find(list.get(), v -> v instanceof TabLayout));
                return tabs.get() != null;
            });
            assertEquals(3, tabs.get().getTabCount());
            assertEquals("Scholarships", String.valueOf(tabs.get().getTabAt(1).getText()));
            screen.onActivity(a -> tabs.get().getTabAt(1).view.performClick());
            Screens.row(list::get, "Future leaders scholarship");
        }
    }
}
