/*
 * Binds a RecentLocationsAdapter to a themed RecyclerView with no activity, submits Porto and
 * Lisbon, then Lisbon and Faro, and checks the texts drawn. After the second list the rows must
 * read the remove chip, Lisbon, Faro, with Porto gone, so a replaced list has to be redrawn fully.
 * submit waits for the adapter's commit callback before laying out, so the texts come from the
 * latest list.
 */
package org.solvoto.app.clean.presentation.feature.location.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.Screens;
import org.solvoto.app.Session;
import org.solvoto.app.rx.model.entity.GwLocation;

/** The location sheet's recent places: the remove chip, then one chip per place. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RecentLocationsAdapterTest {

    private Application app;

    @Before
    public void start() {
        // Host.start supplies the Application whose context, wrapped in the app theme, builds the
        // list.
        app = Host.start();
    }

    @Test
    public void aNewListOfRecentPlacesShowsEachPlaceAfterTheRemoveChip() {
        // The first argument is true in this test, and the picks callback does nothing; the remove
        // chip is expected first in the output.
        RecentLocationsAdapter adapter = new RecentLocationsAdapter(true, place -> Unit.INSTANCE);
        RecyclerView chips = new RecyclerView(new ContextThemeWrapper(app, R.style.AppTheme));
        chips.setLayoutManager(new LinearLayoutManager(chips.getContext()));
        chips.setAdapter(adapter);
        chips.setItemAnimator(null); // a removed chip would stay drawn while it animated out
        // The same Lisbon instance is in both lists, so it stays across the change while Porto is
        // dropped and Faro added.
        GwLocation lisbon = place("Lisbon");
        submit(adapter, chips, Arrays.asList(place("Porto"), lisbon));

        submit(adapter, chips, Arrays.asList(lisbon, place("Faro")));

        // Each row's text is followed by " | " in the joined string, so three rows end in a
        // trailing separator.
        assertEquals("Remove location | Lisbon | Faro | ", Screen.texts(chips));
    }

    private static GwLocation place(String locality) {
        // Only the locality is set, and the other nine fields are null.
        return new GwLocation(null, null, null, null, locality, null, null, null, null, null);
    }

    /** Hands the adapter the places and lays the list out once they are in. */
    private static void submit(RecentLocationsAdapter adapter, RecyclerView list, List<GwLocation> places) {
        AtomicBoolean done = new AtomicBoolean();
        // submitList runs its second argument once the new list is committed, and the flag records
        // that.
        adapter.submitList(places, () -> done.set(true));
        Session.waitFor("the places", done::get);
        Screens.layOut(list);
    }
}
