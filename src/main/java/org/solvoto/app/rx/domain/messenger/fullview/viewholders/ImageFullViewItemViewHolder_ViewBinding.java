/*
 * Connects an ImageFullViewItemViewHolder to its views. The constructor looks up the picture and
 * loader views by id in the source view and stores them in the holder's fields. It throws if
 * either view is missing or has the wrong type. unbind clears those fields and may run only once.
 */
package org.solvoto.app.rx.domain.messenger.fullview.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public class ImageFullViewItemViewHolder_ViewBinding implements Unbinder {
	private ImageFullViewItemViewHolder target;
	
	public ImageFullViewItemViewHolder_ViewBinding(ImageFullViewItemViewHolder target, View source) {
		this.target = target;
		
		target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_ifvi_picture, "field 'ivPicture'",
		                                                GestureImageView.class);
		target.loader = Utils.findRequiredViewAsType(source, R.id.liv_ifvi_loader, "field 'loader'",
		                                             SpinKitView.class);
	}
	
	@Override
	public void unbind() {
		ImageFullViewItemViewHolder target = this.target;
		// Clearing target first means a second unbind finds null and throws instead of clearing
		// the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.ivPicture = null;
		target.loader = null;
	}
}
