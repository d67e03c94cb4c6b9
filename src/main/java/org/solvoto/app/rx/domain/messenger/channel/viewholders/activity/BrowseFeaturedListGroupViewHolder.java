/*
 * Shows a list of featured contents as swipeable pages with a dotted tab indicator. On the first
 * bind of a List, bindData builds a BrowseFeatureListPagerAdapter from the list, the delegate and
 * the activity, and attaches it to the ViewPager. It then links the TabLayout to that pager. Once
 * the adapter exists, later binds return straight away, so the pages always show the first list
 * the holder received.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.adapters.BrowseFeatureListPagerAdapter;
import org.solvoto.app.rx.model.entity.content.GwContent;

public class BrowseFeaturedListGroupViewHolder extends GWViewHolder {

  @BindView(R.id.view_pager)
  ViewPager viewPager;

  @BindView(R.id.view_pager_tab)
  TabLayout tabLayout;

  private Activity activity;
  private Delegate delegate;

  /**
   * Null until the first List bind. After that it acts as a built-once flag.
   */
  private BrowseFeatureListPagerAdapter pagerAdapter;

  private List<GwContent> channels;

  public interface Delegate extends BrowseFeatureListPagerAdapter.Delegate {

  }

  public static int getLayoutResourceId() {
    return R.layout.viewholder_viewpager_dotted_wrap;
  }

  public BrowseFeaturedListGroupViewHolder(View itemView, Activity activity, Delegate delegate) {
    super(itemView);
    this.activity = activity;
    this.delegate = delegate;
  }


  @Override public void bindData(Object data) throws Exception {
    if(data instanceof List) {
      // An early return keeps the same adapter and pages even if a different list is bound later.
      if(pagerAdapter != null){
        return;
      }
      // This cast is unchecked: the element type is not verified here, so a list of other objects
      // only fails later, when the adapter reads an element.
      this.channels = (List<GwContent>) data;
      pagerAdapter = new BrowseFeatureListPagerAdapter(delegate,this.activity,this.channels);
      viewPager.setAdapter(pagerAdapter);
      // With autoRefresh set to true, the TabLayout rebuilds its tabs whenever the pager adapter
      // reports a data change.
      tabLayout.setupWithViewPager(viewPager, true);
    }
  }

}
