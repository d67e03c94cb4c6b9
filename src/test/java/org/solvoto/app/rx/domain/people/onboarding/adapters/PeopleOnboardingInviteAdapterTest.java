/*
 * Checks that giving the onboarding invite adapter a title adds it as the first drawn text and
 * leaves the rows already drawn unchanged after it. Each test starts the host and a plain created
 * activity. The test lays out a themed list with the adapter and records its texts, sets the
 * title, lays the list out again and compares the two readings.
 */
package org.solvoto.app.rx.domain.people.onboarding.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.R;
import org.solvoto.app.Screen;
import org.solvoto.app.Screens;
import org.solvoto.app.rx.module.contactBook.Contact;

/** The onboarding invite list: title, subtitle, invite row, search, then the contacts. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PeopleOnboardingInviteAdapterTest {

    /**
     * Built fresh before each test; it serves as both the first and the second constructor
     * argument of the adapter.
     */
    private Activity activity;

    @Before
    public void start() {
        Host.start();
        activity = Robolectric.buildActivity(Activity.class).create().get();
    }

    @Test
    public void theTitleShowsAboveTheRowsAlreadyDrawn() {
        // Every delegate callback does nothing, so nothing the adapter reports back changes what
        // is drawn.
        PeopleOnboardingInviteAdapter adapter = new PeopleOnboardingInviteAdapter(activity, activity,
                new PeopleOnboardingInviteAdapter.Delegate() {
                    @Override public void onContactClick(Contact contact, Boolean forwardAlert) { }
                    @Override public void onTextChange(String text) { }
                    @Override public void onTextClear() { }
                    @Override public void showSnackBar(boolean showSnackBar) { }
                    @Override public void handleShareLinkClick() { }
                });
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(activity, R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // The RecyclerView creates its rows only during layout, so the list must be laid out
        // before its texts are read.
        Screens.layOut(list);
        // The texts before a title is given are the baseline for the comparison.
        String drawn = Screen.texts(list);

        adapter.takeTitle("Title");
        // A second layout is needed for the title's row to be created and bound.
        Screens.layOut(list);

        // The title must come first and everything else keep its order; if the baseline read "A |
        // B", the list must now read "Title | A | B".
        assertEquals("Title | " + drawn, Screen.texts(list));
    }
}
