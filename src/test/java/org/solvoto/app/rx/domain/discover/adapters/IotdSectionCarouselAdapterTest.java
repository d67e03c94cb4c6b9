/*
 * Checks that the carousel adapter redraws an entry whose title changes while its id stays the
 * same. The adapter is built with callbacks that do nothing and attached to a bare RecyclerView
 * themed with the app theme. It is given two entries and laid out, then given the same ids with
 * one new title and laid out again. The texts drawn after the second pass must include the new
 * title.
 */
package org.solvoto.app.rx.domain.discover.adapters;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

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
import org.solvoto.app.rx.domain.discover.viewholders.IotdSectionCarouselItemViewHolder;
import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

/** The carousel of images of the day: the add-your-own row, then one row per entry. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class IotdSectionCarouselAdapterTest {

    private Application app;

    @Before
    public void start() {
        // Runs before each test; the application it returns is the context the list is themed
        // from.
        app = Host.start();
    }

    @Test
    public void aRenamedEntryShowsItsNewTitle() {
        IotdSectionCarouselAdapter adapter = new IotdSectionCarouselAdapter(new IotdSectionCarouselItemViewHolder.Delegate() {
            @Override public void onIotdItemClicked(GwExperienceEntry experience) { }
            @Override public void onLikeIotdItemButtonClicked(GwExperienceEntry experience) { }
        }, () -> { });
        // Rows are inflated against the app theme through this wrapper rather than the plain
        // application context.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(app, R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        adapter.setExperienceEntries(Arrays.asList(entry(1L, "Sunrise"), entry(2L, "Harbour")));
        Screens.layOut(list);

        // Entry 2 keeps id 2 but gets a new title. This same-id, new-content case is what the test
        // exercises.
        adapter.setExperienceEntries(Arrays.asList(entry(1L, "Sunrise"), entry(2L, "Harbour at night")));
        Screens.layOut(list);

        assertTrue(Screen.texts(list).contains("Harbour at night"));
    }

    /**
     * Only the id and the title vary between entries. Liked is 0 and every entry has the same
     * fixed author.
     */
    private static GwExperienceEntry entry(long id, String title) {
        GwExperienceEntry entry = new GwExperienceEntry();
        entry.setId(id);
        entry.setTitle(title);
        entry.setHasLiked(0);
        entry.setAuthor(new GwAuthor("user", "ana", 7L, "Ana", null, null));
        return entry;
    }
}
