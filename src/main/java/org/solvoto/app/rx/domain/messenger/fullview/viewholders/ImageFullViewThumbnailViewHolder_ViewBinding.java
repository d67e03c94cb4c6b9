package org.solvoto.app.rx.domain.messenger.fullview.viewholders;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

/**
 * Connects an ImageFullViewThumbnailViewHolder to its views. The constructor looks up the loader
 * and the thumbnail image by id, throwing if either is missing or has the wrong type. It then
 * routes clicks on the thumbnail image to the holder's click handler. unbind may run only once: it
 * clears the fields and detaches the click listener, so the view no longer refers to the holder.
 */
public class ImageFullViewThumbnailViewHolder_ViewBinding implements Unbinder {
	private ImageFullViewThumbnailViewHolder target;
	
	/**
	 * Kept apart from target.ivThumbnail so unbind can still reach the view after clearing the
	 * holder's field.
	 */
	private View ivThumbnailView;
	
	public ImageFullViewThumbnailViewHolder_ViewBinding(final ImageFullViewThumbnailViewHolder target, View source) {
		this.target = target;
		
		target.loader = Utils.findRequiredViewAsType(source, R.id.liv_ifvti_loader, "field 'loader'",
		                                             SpinKitView.class);
		View view;
		// Looked up as a plain View first because it serves both as the ivThumbnail field and as
		// the click source.
		view = Utils.findRequiredView(source, R.id.iv_ifvti_thumbnail, "field 'ivThumbnail' and method 'onImageThumbnailClicked'");
		target.ivThumbnail = Utils.castView(view, R.id.iv_ifvti_thumbnail, "field 'ivThumbnail'", ImageView.class);
		ivThumbnailView = view;
		// DebouncingOnClickListener ignores further clicks that arrive too soon after the first,
		// so a double tap does not report the same thumbnail twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onImageThumbnailClicked();
			}
		});
	}
	
	@Override
	public void unbind() {
		ImageFullViewThumbnailViewHolder target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.loader = null;
		target.ivThumbnail = null;
		
		// Removing the listener drops the view's reference to the holder, whose fields were
		// cleared just above.
		ivThumbnailView.setOnClickListener(null);
		ivThumbnailView = null;
	}
}
