/*
 * Events a create screen's view model accepts from its view. They cover camera and gallery
 * choices, the library permission result, title, description, location, date, skill and tag edits,
 * saving, and media removal. It also extends the picture adapter's delegate and the mention
 * callback, so one implementation can serve as delegate for HorizontalPictureAdapter and for
 * mentions.
 */
package org.solvoto.app.rx.domain.create.inputs;

import java.util.Date;

import org.solvoto.app.rx.domain.create.adapters.HorizontalPictureAdapter;
import org.solvoto.app.rx.libs.mentions.MentionCallback;
import org.solvoto.app.rx.model.entity.GwLocation;

public interface CreateActivityInputs extends HorizontalPictureAdapter.Delegate, MentionCallback {

    void takePhotoSelected();

    void takeVideoSelected();

    void choosePhotosFromGallerySelected();

    void chooseVideoFromGallerySelected();

    void onLibraryPermissionChanged(Boolean isGranted);

    void onTitleUpdated(String title);

    void onDescriptionUpdated(String description);

    void onLocationUpdated(GwLocation location);

    void setLocationOfUser(GwLocation location);

    void onDateUpdated(Date beginning, Date end);

    void onSkillRemoved(String skill);

    void onAddTagClicked();

    void onSaveButtonClicked();

    void onDiscardHashtagDialogClick(Boolean isSkillRemoved);

    void onPhotoRemoved(Object photoPath);

    void onVideoRemoved(Object photoPath);
}
