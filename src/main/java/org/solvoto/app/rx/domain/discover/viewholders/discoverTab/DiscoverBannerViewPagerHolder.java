/*
 * Shows a list of Banner items in a swipeable ViewPager with a dot indicator and reports each
 * banner that comes into view to a Delegate. bindData builds the adapter only from the first List
 * it receives. After that the holder keeps that list and ignores later binds. The same Delegate
 * goes to both the pager adapter and the page listener, so one object handles the adapter's
 * callbacks and the view reports.
 */
package org.solvoto.app.rx.domain.discover.viewholders.discoverTab;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.discover.adapters.viewpager.DiscoverBannerViewPagerAdapter;
import org.solvoto.app.rx.model.entity.feed.Banner;

public class DiscoverBannerViewPagerHolder extends GWFragmentViewHolder {
    private DiscoverBannerViewPagerAdapter pagerAdapter;
    private List<Banner> banners;
    private Activity activity;
    private Delegate delegate;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.view_pager_tab)
    TabLayout tabLayout;

    public DiscoverBannerViewPagerHolder(View itemView, Activity activity, Delegate delegate) {
        super(itemView);
        this.activity = activity;
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object object) throws Exception {
        if (object instanceof List<?>) {
            if (pagerAdapter != null) {
                return;
            }
            banners = (List<Banner>) object;
            pagerAdapter = new DiscoverBannerViewPagerAdapter(activity, delegate, banners);
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager, true);

            // The listener reads the banners field, so a selected position indexes the same list
            // the adapter was built from.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    Banner banner = banners.get(position);
                    delegate.onBannerViewed(new Pair<>(position, banner));
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // ViewPager does not call onPageSelected for the page shown at start, so page 0 is
            // reported here; an empty list reports nothing.
            if (!banners.isEmpty()) {
                delegate.onBannerViewed(new Pair<>(0, banners.get(0)));
            }
        }
    }

    /**
     * Extends the adapter's delegate so the holder can hand one object to the adapter.
     */
    public interface Delegate extends DiscoverBannerViewPagerAdapter.Delegate {
        void onBannerViewed(Pair<Integer, Banner> position);

        void notifyScrollState(int state);
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_viewpager_dotted;
    }
}
