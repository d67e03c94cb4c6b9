package org.solvoto.app.rx.domain.grade.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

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
        GradeListAdapter adapter = new GradeListAdapter(new GradeListAdapter.Delegate() {
            @Override public void onItemStringSelected(String item) { }
            @Override public void onItemObjectSelected(Object item) { }
        });
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(app, R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        adapter.takeTitle("Grade");
        adapter.takeSubject(new String[] {"A", "B"});
        layOut(list);

        adapter.takeSubject(new String[] {"A*", "A", "B", "C"});
        layOut(list);

        assertEquals("Grade | A* | A | B | C | ", Screen.texts(list));
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
