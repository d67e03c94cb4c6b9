/*
 * Lists the events the image full-view screen passes to its logic. It extends both delegates, so
 * one implementation also receives page taps from the pager and thumbnail clicks from the strip,
 * besides menu, delete, report, save and visibility events.
 */
package org.solvoto.app.rx.domain.messenger.fullview.inputs;

import org.solvoto.app.rx.domain.messenger.fullview.adapters.ImageFullViewActivityPagerAdapter;
import org.solvoto.app.rx.domain.messenger.fullview.viewholders.ImageFullViewThumbnailViewHolder;

public interface ImageFullViewActivityInputs
		extends ImageFullViewActivityPagerAdapter.Delegate, ImageFullViewThumbnailViewHolder.Delegate {
	
	void onOptionsMenuClicked();
	
	void onDeleteMessageOptionClicked();
	
	void onSavePhotoOptionClicked();
	
	void onUiVisibilityChanged(boolean visible);
	
	void onReportMessageOptionClicked();
	
	void onReportReasonSubmitted(String reason);
	
	void onDeleteMessageActionConfirmed();
	
	/**
	 * Handles a new photo displayed
	 *
	 * @param mediaUrl of the photo displayed
	 */
	void onPhotoDisplayed(String mediaUrl);
}
