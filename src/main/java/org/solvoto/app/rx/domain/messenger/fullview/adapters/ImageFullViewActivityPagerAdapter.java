/*
 * Shows a list of media URLs as swipeable full-screen pages, one inflated page per position, each
 * bound to its URL by an ImageFullViewItemViewHolder. The pager asks for pages through
 * instantiateItem and releases them through destroyItem, and each page view itself serves as its
 * page key. setMediaUrls swaps in a new list and makes the pager re-read getCount. Taps on a page
 * go to the Delegate given at construction.
 */
package org.solvoto.app.rx.domain.messenger.fullview.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.domain.messenger.fullview.viewholders.ImageFullViewItemViewHolder;

import timber.log.Timber;

public class ImageFullViewActivityPagerAdapter extends PagerAdapter {
	
	/**
	 * Starts empty, so getCount is 0 and no pages are built until setMediaUrls is called.
	 */
	private List<String> mediaUrls = new ArrayList<>();
	/**
	 * Holders for pages that are currently live, keyed by position; instantiateItem adds an entry
	 * and destroyItem removes it.
	 */
	private SparseArray<ImageFullViewItemViewHolder> viewHolders = new SparseArray<>();
	private Delegate delegate;
	
	public ImageFullViewActivityPagerAdapter(Delegate delegate) {
		this.delegate = delegate;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater) container.getContext()
		                                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	
		// attachToRoot is false because the view is added to the container by hand further down;
		// attaching it here as well would add it twice.
		View view = inflater.inflate(ImageFullViewItemViewHolder.getLayoutResourceId(), container, false);
		// A failed bind is logged at debug level and the page is still added, so the pager never
		// gets a missing page.
		try {
			ImageFullViewItemViewHolder viewHolder = new ImageFullViewItemViewHolder(view, delegate);
			viewHolders.put(position, viewHolder);
			viewHolder.bindData(mediaUrls.get(position));
		} catch (Exception exception) {
			Timber.d(exception);
		}
		container.addView(view);
		return view;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
		viewHolders.remove(position);
	}
	
	@Override
	public int getCount() {
		return mediaUrls.size();
	}
	
	/**
	 * Replaces the list reference rather than copying its items, then notifies the pager so it
	 * rebuilds its pages against the new size.
	 */
	public void setMediaUrls(List<String> mediaUrls) {
		this.mediaUrls = mediaUrls;
		notifyDataSetChanged();
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view as its key, so an identity check is enough.
		return view == object;
	}
	
	public interface Delegate extends ImageFullViewItemViewHolder.Delegate {
		//No-Op
	}
}
