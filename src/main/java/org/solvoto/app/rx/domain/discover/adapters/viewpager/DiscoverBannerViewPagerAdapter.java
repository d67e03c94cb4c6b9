/*
 * Feeds a ViewPager with one page per Banner: each page is inflated from a half-height picture
 * layout, its image is loaded with a loader view through PictureBindingHelper, and a tap hands
 * that page's Banner to the Delegate. The list reference passed in is stored as is, so getCount
 * and the click handlers read that same list.
 */
package org.solvoto.app.rx.domain.discover.adapters.viewpager;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.rx.model.entity.feed.Banner;
import org.solvoto.app.rx.module.glide.PictureBindingHelper;

public class DiscoverBannerViewPagerAdapter extends PagerAdapter {

	/**
	 * Receives each page tap; there is no null check, so it must be set.
	 */
	private Delegate delegate;
    private List<Banner> banners;
    private LayoutInflater layoutInflater;

    public DiscoverBannerViewPagerAdapter(Activity activity, Delegate delegate, List<Banner> banners) {
        this.delegate = delegate;
	    this.banners = banners;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // attachToRoot is false because the page is added to the container by hand below.
        View view = layoutInflater.inflate(R.layout.viewpager_picture_half, container, false);

        ImageView imageView =  view.findViewById(R.id.imageView_picture);
	    View loaderView = view.findViewById(R.id.loader);

	    PictureBindingHelper.bindPictureWithLoader(imageView, banners.get(position).getImage(), loaderView);
	    // The banner is looked up by position when the click happens, not when the page is built.
	    view.setOnClickListener(__ -> delegate.onBannerClick(banners.get(position)));
        // instantiateItem must add the page itself, and the returned view is the key later matched
        // in isViewFromObject and removed in destroyItem.
        container.addView(view);

        return view;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Keys are the page views themselves, so an identity check is enough.
        return view == object;
    }

    public interface Delegate {
    	void onBannerClick(Banner banner);
    }
}
