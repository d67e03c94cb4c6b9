/*
 * Lists the streams the video full-view screen observes: the media URL, action sheets, dialogs,
 * report success and when to finish.
 */
package org.solvoto.app.rx.domain.messenger.fullview.outputs;

import io.reactivex.Observable;

public interface VideoFullViewActivityOutputs {
	
	Observable<String> mediaUrl();
	
	Observable<Boolean> showActionSheetForCurrentUser();
	
	Observable<Boolean> showActionSheetForOtherUser();
	
	Observable<Boolean> showConfirmDeleteMessageDialog();
	
	Observable<Boolean> showReportReasonFormDialog();
	
	Observable<Boolean> showReportSubmissionSuccess();
	
	Observable<Boolean> finish();
	
}
