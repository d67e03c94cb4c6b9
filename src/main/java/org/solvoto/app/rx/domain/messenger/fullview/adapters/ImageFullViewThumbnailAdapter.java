/*
 * Drives a thumbnail strip from GWAdapter. All thumbnails go into a single section, and every row
 * uses the same layout and holder type. Clicks are forwarded to the delegate through each holder.
 */
package org.solvoto.app.rx.domain.messenger.fullview.adapters;

import android.view.View;

import java.util.List;

import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.fullview.Thumbnail;
import org.solvoto.app.rx.domain.messenger.fullview.viewholders.ImageFullViewThumbnailViewHolder;

public class ImageFullViewThumbnailAdapter extends GWAdapter {
	
	private ImageFullViewThumbnailViewHolder.Delegate delegate;
	
	public ImageFullViewThumbnailAdapter(ImageFullViewThumbnailViewHolder.Delegate delegate) {
		this.delegate = delegate;
		// Clears any sections the base class may hold, so the strip starts empty.
		sections().clear();
		notifyDataSetChanged();
	}
	
	@Override
	protected int layout(SectionRow sectionRow) {
		return ImageFullViewThumbnailViewHolder.getLayoutResourceId();
	}
	
	@Override
	protected GWViewHolder viewHolder(int layout, View view) {
		return new ImageFullViewThumbnailViewHolder(view, delegate);
	}

	/**
	 * Replaces everything with one section. Passing an empty list leaves a single empty section.
	 */
	public void setMediaUrls(List<Thumbnail> thumbnails) {
		sections().clear();
		addSection(thumbnails);
		notifyDataSetChanged();
	}
}
