/*
 * Lists the streams the image full-view screen observes: lists for the thumbnail strip and the
 * pager, which index to show, whether controls are visible, action sheets, dialogs, report
 * success, the title and date, when to finish, and the saved-image notice.
 */
package org.solvoto.app.rx.domain.messenger.fullview.outputs;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

import org.solvoto.app.rx.domain.messenger.fullview.Thumbnail;

public interface ImageFullViewActivityOutputs {
	
	Observable<List<Thumbnail>> thumbnailList();
	
	Observable<List<String>> pictureUrlList();
	
	Observable<Integer> displayPictureAtIndex();
	
	Observable<Boolean> setUiControlsVisibility();
	
	Observable<Boolean> showActionSheetForCurrentUser();
	
	Observable<Boolean> showActionSheetForOtherUser();
	
	Observable<Boolean> showConfirmDeleteMessageDialog();
	
	Observable<Boolean> showReportReasonFormDialog();
	
	Observable<Boolean> showReportSubmissionSuccess();
	
	Observable<String> title();
	
	Observable<Date> createDate();
	
	Observable<Boolean> finish();
	
	Observable<String> showImageSavedNotification();
	
}
