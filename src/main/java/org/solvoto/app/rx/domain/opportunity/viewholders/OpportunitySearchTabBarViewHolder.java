/*
 * Turns tab selections in a TabLayout into Delegate.onTabSelected calls. The reported position
 * depends on whether the user is a high-school user, and bindData has nothing to bind.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class OpportunitySearchTabBarViewHolder extends GWViewHolder {

  public interface Delegate {
    void onTabSelected(final int position);
  }

  public OpportunitySearchTabBarViewHolder(boolean isHighSchoolUser, View view, Delegate delegate) {
    super(view);

    // The row view must itself be a TabLayout, or this cast throws.
    TabLayout tabLayout = (TabLayout) view;
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // For high-school users tab 0 reports 3 and tab 1 reports 4, so the second tab reports 4.
        // For everyone else tabs 0 to 2 report their own positions, and any other position reports
        // nothing.
        if (isHighSchoolUser) {
          switch (tab.getPosition()) {
            case 0:
              delegate.onTabSelected(3);
              break;
            case 1:
              delegate.onTabSelected(4);
              break;
          }
        } else {
          switch (tab.getPosition()) {
            case 0:
              delegate.onTabSelected(0);
              break;
            case 1:
              delegate.onTabSelected(1);
              break;
            case 2:
              delegate.onTabSelected(2);
              break;
          }
        }
      }

      // Unselect and reselect events are ignored, so tapping the current tab again does not call
      // the Delegate.
      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });

  }

  @Override
  public void bindData(Object data) throws Exception {

  }
}
