/*
 * Builds a SettingsAdapter outside any activity, attaches it to a RecyclerView themed with
 * AppTheme, and feeds it data in two steps: section titles first, then laid out, then the items of
 * one section. Screen.texts joins the shown texts with " | ". The version row's text is captured
 * after the first layout and reused in the expected string.
 */
package org.solvoto.app.rx.domain.setting.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import androidx.core.util.Pair;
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
import org.solvoto.app.rx.domain.setting.viewmodels.Setting;

/** The settings list: each section's title and its settings, then the version row. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SettingsAdapterTest {

    /**
     * Set by start before each test.
     */
    private Application app;

    @Before
    public void start() {
        app = Host.start();
    }

    @Test
    public void settingsArrivingAfterTheListIsDrawnShowInTheirSection() {
        // The delegate callbacks do nothing, because clicks are not part of this test.
        SettingsAdapter adapter = new SettingsAdapter(new SettingsAdapter.Delegate() {
            @Override public void onSettingItemClicked(Setting setting) { }
            @Override public void onRateSolvotoClicked() { }
        });
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(app, R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // With two titles given, the laid-out list holds three rows: Account, About and the
        // version row at child index 2.
        adapter.takeSections(new Pair<>(Arrays.asList("Account", "About"), false));
        Screens.layOut(list);
        String version = Screen.texts(list.getChildAt(2));

        // Index 1 targets the second section, About, so its items must land after that title and
        // before the version row, not at the end of the list.
        adapter.takeSectionItems(new Pair<>(1, Arrays.asList(new Setting("Terms", 0, null), new Setting("Privacy", 1, null))));
        // Laid out again because these items arrive after the list was first drawn.
        Screens.layOut(list);

        assertEquals("Account | About | Terms | Privacy | " + version, Screen.texts(list));
    }
}
