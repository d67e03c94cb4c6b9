/*
 * Checks the best experiences list adapter in a bare RecyclerView with no server. Two experiences
 * are given, then a longer list of three that puts a new one first, and each is laid out in turn.
 * The rows' joined texts must show the three titles in order, followed by an empty entry for the
 * loading-more row.
 */
package org.solvoto.app.rx.domain.me.adapters;

import static org.junit.Assert.assertEquals;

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
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

/** The best experiences list: one row per experience, then the loading-more row. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class BestExperienceAdapterTest {

    private Application app;

    @Before
    public void start() {
        // Each test gets the app started fresh by the shared host helper.
        app = Host.start();
    }

    @Test
    public void aLongerListOfExperiencesShowsEachExperience() {
        // The click callback does nothing, since this test only reads texts.
        BestExperienceAdapter adapter = new BestExperienceAdapter(viewHolder -> { });
        // Wrapping the app context in the app theme gives row layouts the theme they are inflated
        // with.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(app, R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // The first, shorter list is laid out before the longer one, so the second call replaces
        // rows that are already bound.
        adapter.takeExperiences(Arrays.asList(experience("Marathon"), experience("Hackathon")));
        Screens.layOut(list);

        // Choir comes first in the longer list, so every position changes, and stale rows would
        // show up in the text.
        adapter.takeExperiences(Arrays.asList(experience("Choir"), experience("Marathon"), experience("Hackathon")));
        Screens.layOut(list);

        // The trailing empty entry after Hackathon is the loading-more row, which has no title.
        assertEquals("Choir | Marathon | Hackathon | ", Screen.texts(list));
    }

    private static GwExperienceEntry experience(String title) {
        GwExperienceEntry experience = new GwExperienceEntry();
        experience.setTitle(title);
        return experience;
    }
}
