/*
 * Checks that SubjectListAdapter replaces its rows rather than adding to them when given a new
 * list. It is laid out empty, then with three subjects, then with two different ones. After the
 * last layout, only the two latest subjects must be drawn, in order. Subjects are made by parsing
 * a one-field JSON object with Gson, so only their name is set.
 */
package org.solvoto.app.rx.domain.grade.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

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
import org.solvoto.app.model.entity.school.ScholarSubject;

/** The subject list: one row per subject, each time the subjects are replaced. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SubjectListAdapterTest {

    private Application app;

    @Before
    public void start() {
        app = Host.start();
    }

    @Test
    public void replacedSubjectsShowEachSubject() {
        SubjectListAdapter adapter = new SubjectListAdapter(new SubjectListAdapter.Delegate() {
            @Override public void onItemStringSelected(String item) { }
            @Override public void onItemObjectSelected(Object item) { }
        });
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(app, R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // The first layout runs with no subjects, so the adapter starts from an empty list.
        Screens.layOut(list);

        adapter.takeSubjectList(Arrays.asList(subject("Physics"), subject("Chemistry"), subject("Biology")));
        Screens.layOut(list);
        // The second list is shorter and shares no names with the first, so any rows left from the
        // first would show as extra texts.
        adapter.takeSubjectList(Arrays.asList(subject("Geography"), subject("History")));
        Screens.layOut(list);

        assertEquals("Geography | History | ", Screen.texts(list));
    }

    private static ScholarSubject subject(String name) {
        // The name is placed into the JSON by concatenation, so it must contain no quote or
        // backslash.
        return new Gson().fromJson("{\"name\":\"" + name + "\"}", ScholarSubject.class);
    }
}
