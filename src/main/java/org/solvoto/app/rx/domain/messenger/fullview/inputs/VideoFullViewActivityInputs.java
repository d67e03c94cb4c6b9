/*
 * Lists the events the video full-view screen passes on: menu, delete and report choices, and
 * download taps.
 */
package org.solvoto.app.rx.domain.messenger.fullview.inputs;

import android.app.Activity;

public interface VideoFullViewActivityInputs {
	
	void onOptionsMenuClicked();
	
	void onDeleteMessageOptionClicked();
	
	void onReportMessageOptionClicked();
	
	void onReportReasonSubmitted(String reason);
	
	void onDeleteMessageActionConfirmed();
	
	/**
	 * Handles clicking the download button
	 */
	void onDownloadButtonClicked(Activity activity);
	
}
