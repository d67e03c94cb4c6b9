/*
 * Fills BuilderWorkAdapter inside a real RecyclerView and checks how the drawn text changes as the
 * work experiences are replaced. The text of the first layout is the baseline, and the fourth
 * child's text is taken as one work row. The later states are compared against the baseline by
 * joining or cutting strings, which treats the list's text as its rows' texts joined in order.
 */
package org.solvoto.app.rx.domain.resumeBuilder.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;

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
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;

/** The resume builder's work page: objective, title, add row, then one row per work experience. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class BuilderWorkAdapterTest {

    private Application app;

    @Before
    public void start() {
        // Host.start gives each test an Application to build the list's views from.
        app = Host.start();
    }

    @Test
    public void eachWorkExperienceAddedOrRemovedShowsOrLeavesItsRow() {
        BuilderWorkAdapter adapter = new BuilderWorkAdapter(new BuilderWorkAdapter.Delegate() {
            @Override public void onAddItemClicked(int type) { }
            @Override public void onEditButtonClicked(int type) { }
            @Override public void onObjectiveUpdated(String objective) { }
        });
        // The RecyclerView gets the app's theme through its context, and the rows it inflates take
        // that context.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(app, R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        Person person = new Person();
        person.setWorkExperiences(Collections.singletonList(new GwWorkExperience()));
        adapter.takeData(person);
        Screens.layOut(list);
        String drawn = Screen.texts(list);
        // Child 3 comes after the objective, title and add rows, so here it is the only work row.
        String row = Screen.texts(list.getChildAt(3));

        adapter.takeWork(Arrays.asList(new GwWorkExperience(), new GwWorkExperience()));
        Screens.layOut(list);
        // Two blank experiences give two identical rows, so the expected text is the baseline with
        // one more row's text appended.
        assertEquals(drawn + row, Screen.texts(list));

        adapter.takeWork(Collections.emptyList());
        Screens.layOut(list);
        // With no experiences, the row's text is cut from the end of the baseline, which leaves
        // only the three fixed rows.
        assertEquals(drawn.substring(0, drawn.length() - row.length()), Screen.texts(list));
    }
}
