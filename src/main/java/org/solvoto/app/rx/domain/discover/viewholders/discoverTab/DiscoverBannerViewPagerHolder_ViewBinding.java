/*
 * Connects DiscoverBannerViewPagerHolder's pager and tab fields to views in the item layout, and
 * clears them again on unbind. If either view is missing from the layout, the constructor throws.
 */
package org.solvoto.app.rx.domain.discover.viewholders.discoverTab;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.solvoto.app.R;

public class DiscoverBannerViewPagerHolder_ViewBinding implements Unbinder {
  private DiscoverBannerViewPagerHolder target;

  public DiscoverBannerViewPagerHolder_ViewBinding(DiscoverBannerViewPagerHolder target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    DiscoverBannerViewPagerHolder target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
