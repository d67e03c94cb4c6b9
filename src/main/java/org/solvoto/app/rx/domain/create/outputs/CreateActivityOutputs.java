/*
 * Streams a create-screen view model emits for its view to render or act on. Some trigger
 * navigation: camera, picture and video galleries, trimmer, picture editor, tag screen and
 * finishing. Others carry the current form state: media lists, title, description, location,
 * skills, date range and mention data. The rest drive dialogs, tooltips, validation errors, the
 * loader and location requests.
 */
package org.solvoto.app.rx.domain.create.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.model.entity.GwLocation;

public interface CreateActivityOutputs {
    Observable<Integer> intentSource();

    Observable<String> hashtagFromIntent();

    Observable<Integer> launchPictureGallery();

    Observable<Integer> launchCamera();

    Observable<Boolean> launchVideoGallery();

    Observable<File> launchTrimmer();

    Observable<List<File>> launchPictureEditor();

    /**
     * Items are typed Object, so the list can be passed straight to
     * HorizontalPictureAdapter.takeData, which takes List<Object>.
     */
    Observable<List<Object>> photoPaths();

    /**
     * Same element type as photoPaths, and onVideoRemoved in the inputs takes an Object as well.
     */
    Observable<List<Object>> videoPaths();

    Observable<String> title();

    Observable<String> description();

    Observable<GwLocation> location();

    Observable<List<String>> skills();

    Observable<Pair<Date, Date>> date();

    Observable<List<UserAbstract>> openTagActivity();

    Observable<List<UserAbstract>> setTaggedUserAvailable();

    Observable<Pair<String, List<UserAbstract>>> descriptionWithMention();

    Observable<Boolean> finish();

    Observable<Boolean> showAddPhotoDialog();

    /**
     * Emits an Object rather than a flag, the same type that onPhotoRemoved accepts.
     */
    Observable<Object> showRemovePhotoDialog();

    Observable<Boolean> showHashtagTooltip();

    Observable<Boolean> showDescriptionTooltip();

    Observable<Boolean> showTitleTooltip();

    Observable<Boolean> showTitleLengthError();

    Observable<Boolean> showTitleLengthMaxError();

    Observable<Boolean> showRequiredFieldsError();

    Observable<Boolean> showDiscardKeywordDialog();

    Observable<Boolean> showLocationPlaceholder();

    Observable<Boolean> requestUserLocation();

    /**
     * Unlike the other status streams, this one carries a String rather than a Boolean.
     */
    Observable<String> isSaving();

    Observable<Boolean> showLoader();

    Observable<List<String>> recommendedKeywords();

    Observable<List<String>> recommendedHashtag();

    Observable<Boolean> showMaxMentionedUsersError();

    Observable<Boolean> showMaxPhotosSelectedError();
}
