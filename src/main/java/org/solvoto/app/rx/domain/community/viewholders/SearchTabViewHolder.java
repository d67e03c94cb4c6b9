/*
 * Listens for tab changes on its item view when that view is a GwTabLayoutIcomoon, and reports
 * each selection or reselection to a Delegate. The tab is turned into one of the TAB_ constants. A
 * fresh selection passes byUser as true and a reselection passes false; unselection is ignored.
 * bindData only writes a debug log.
 */
package org.solvoto.app.rx.domain.community.viewholders;

import android.util.Log;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.widget.layout.GwTabLayoutIcomoon;

@Deprecated
public class SearchTabViewHolder extends GWViewHolder implements TabLayout.OnTabSelectedListener {

    /**
     * Each constant equals the tab position it maps from, 0 through 4.
     */
    public static final int TAB_ALL           = 0;
    public static final int TAB_PERSON        = 1;
    public static final int TAB_HASHTAG       = 2;
    public static final int TAB_JOB           = 3;
    public static final int TAB_ORGANISATION  = 4;

    private Delegate delegate;

    public SearchTabViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
        // Any other view type gets no listener, so the delegate is never called for it.
        if (itemView instanceof GwTabLayoutIcomoon) {
            ((GwTabLayoutIcomoon) itemView).addOnTabSelectedListener(this);
        }
    }

    @Override
    public void bindData(Object data) throws Exception {
        Log.d(SearchTabViewHolder.class.getCanonicalName(), "bindData: ");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The byUser flag depends only on which callback fired, true here and false in
        // onTabReselected; it does not check who changed the tab.
        delegate.onTabSelected(this, true, getSelectedTab(tab));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        delegate.onTabSelected(this, false, getSelectedTab(tab));
    }

    /**
     * Position 3 gives TAB_JOB. A position outside 0 to 4, such as 7, falls through to TAB_ALL.
     */
    public int getSelectedTab(TabLayout.Tab tab) {

        int position  = tab.getPosition();

        switch (position) {

            case 0:
                return TAB_ALL;


            case 1:
                return TAB_PERSON;

            case 2:
                return TAB_HASHTAG;

            case 3:
                return TAB_JOB;

            case 4:
                return TAB_ORGANISATION;

        }

        return TAB_ALL;
    }

    public interface Delegate {

        void onTabSelected(SearchTabViewHolder viewHolder, boolean byUser, int tab);
    }
}
