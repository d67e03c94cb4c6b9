/*
 * Checks, under Robolectric, that the opportunity search adapter draws a single content item as a
 * list row that shows the item's main text. The test gives a bare RecyclerView the app theme, a
 * linear layout manager and the adapter, hands the adapter a one-item list, then looks for the
 * text among the list's views.
 */
package org.solvoto.app.rx.domain.opportunity.adapter;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.R;
import org.solvoto.app.Screens;
import org.solvoto.app.rx.model.entity.content.GwContent;

/** Search results: a Yoma opportunity is laid out as a row of the list. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class OpportunitySearchResultAdapterTest {

    /**
     * Set afresh by start before each test and used as the base context of the themed list.
     */
    private Application app;

    @Before
    public void start() {
        app = Host.start();
    }

    @Test
    public void aYomaOpportunityShowsAsARow() {
        // A dynamic proxy answers every Delegate method with null, so the adapter gets a delegate
        // without the test writing its callbacks; a callback with a primitive return type would
        // fail on that null if the adapter called it.
        OpportunitySearchResultAdapter.Delegate delegate = (OpportunitySearchResultAdapter.Delegate) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {OpportunitySearchResultAdapter.Delegate.class}, (proxy, method, args) -> null);
        // Wrapping the application in AppTheme lets the rows' layouts resolve the app's theme
        // attributes when they are inflated.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(app, R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        OpportunitySearchResultAdapter adapter = new OpportunitySearchResultAdapter(delegate, list.getContext(), false);
        list.setAdapter(adapter);
        GwContent yoma = new GwContent();
        yoma.setId("7");
        yoma.setMainText("Plant a school garden");
        yoma.setRelevantUrl("https://app.yoma.world/opportunities/7");

        // The single item with id 7 is the whole list the adapter is given.
        adapter.takeOpportunities(Collections.singletonList(yoma));

        // Passes as long as a view holding the main text is found under the list.
        assertNotNull(Screens.find(list, "Plant a school garden"));
    }
}
