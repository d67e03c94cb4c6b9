/*
 * Checks that GradeListAdapter redraws its rows when the grades are replaced by a longer array.
 * The adapter gets a title and two grades and is laid out. It then gets four grades and is laid
 * out again. The drawn texts must be the title followed by each of the four grades in order, with
 * nothing left over from the first array.
 */
package org.solvoto.app.rx.domain.grade.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

/** The possible grades list: the title row, then one row per grade. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GradeListAdapterTest {

    private Application app;

    @Before
    public void start() {
        app = Host.start();
    }

    @Test
    public void aLongerListOfGradesShowsEachGrade() {
        // Both selection callbacks do nothing; only the drawn rows are checked.
        GradeListAdapter adapter = new GradeListAdapter(new GradeListAdapter.Delegate() {
            @Override public void onItemStringSelected(String item) { }
            @Override public void onItemObjectSelected(Object item) { }
        });
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(app, R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        adapter.takeTitle("Grade");
        adapter.takeSubject(new String[] {"A", "B"});
        Screens.layOut(list);

        adapter.takeSubject(new String[] {"A*", "A", "B", "C"});
        Screens.layOut(list);

        // The title row comes first, then A*, A, B and C, each text followed by the separator as
        // the expected string spells it.
        assertEquals("Grade | A* | A | B | C | ", Screen.texts(list));
    }
}
