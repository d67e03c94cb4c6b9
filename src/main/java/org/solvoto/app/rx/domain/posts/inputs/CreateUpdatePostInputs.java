/*
 * Lists the user events of the screen that creates or edits a post: button and chip taps, body
 * text edits, picture and video source choices, permission results, confirmations and the user's
 * location, plus the mention callbacks it inherits.
 */
package org.solvoto.app.rx.domain.posts.inputs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.solvoto.app.rx.libs.mentions.MentionCallback;
import org.solvoto.app.rx.model.entity.GwLocation;

public interface CreateUpdatePostInputs extends MentionCallback {
  void onCloseButtonClicked();

  void onPostButtonClicked();

  void onImageButtonClicked();

  void onVideoButtonClicked();

  void onLocationButtonClicked();

  void onBodyTextChanged(@Nullable String body);

  void onRemoveVideoConfirmed();

  void onLinkPreviewClosed();

  void onAddMentionChipClicked();

  void onAddHashtagChipClicked();

  void onDiscardHashtagDialogClick(Boolean discardAllowed);

  void onLibraryPermissionChanged(boolean granted);

  void onPictureGallerySourceSelected();

  void onPictureCameraSourceSelected();

  void onVideoGallerySourceSelected();

  void onVideoCameraSourceSelected();

  void onVideoCloseButtonClicked();

  void setLocationOfUser(@Nullable GwLocation location);

  /**
   * Media is typed as Object, like the Object lists that pictures emits.
   */
  void onPictureRemoved(@NonNull Object media);

  void onAddTagClicked();
}
