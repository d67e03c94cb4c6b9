/*
 * Assigns the pager and tab views of a BrowseFeaturedListGroupViewHolder from its item view, then
 * clears them again on unbind. The constructor must run before the holder's views are used, and
 * unbind may be called only once.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import org.solvoto.app.R;

public class BrowseFeaturedListGroupViewHolder_ViewBinding implements Unbinder {
  private BrowseFeaturedListGroupViewHolder target;

  public BrowseFeaturedListGroupViewHolder_ViewBinding(BrowseFeaturedListGroupViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    BrowseFeaturedListGroupViewHolder target = this.target;
    // A second unbind throws, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
