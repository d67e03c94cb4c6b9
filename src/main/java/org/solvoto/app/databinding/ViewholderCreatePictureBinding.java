/*
 * Binds the create-picture view-holder layout. inflate builds the tree, and bind resolves five
 * required children: a delete button, a play text view, the image, a plain overlay View and an
 * upload progress bar. It wraps them with the ConstraintLayout root in an immutable binding. The
 * lookups run in declaration order, and the first one that returns null ends the search with a
 * NullPointerException carrying that view's resource name.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderCreatePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button hPictureBtnDelete;

  @NonNull
  public final TextView hPictureBtnPlay;

  @NonNull
  public final ImageView hPictureIv;

  /**
   * Typed as a bare View, so only generic View operations such as visibility or background are
   * available on it without a cast.
   */
  @NonNull
  public final View hPictureOverlay;

  @NonNull
  public final ProgressBar pbChatItemUploadProgress;

  private ViewholderCreatePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button hPictureBtnDelete, @NonNull TextView hPictureBtnPlay,
      @NonNull ImageView hPictureIv, @NonNull View hPictureOverlay,
      @NonNull ProgressBar pbChatItemUploadProgress) {
    this.rootView = rootView;
    this.hPictureBtnDelete = hPictureBtnDelete;
    this.hPictureBtnPlay = hPictureBtnPlay;
    this.hPictureIv = hPictureIv;
    this.hPictureOverlay = hPictureOverlay;
    this.pbChatItemUploadProgress = pbChatItemUploadProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCreatePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCreatePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply the root's layout
    // params. The explicit addView then does the attaching, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_create_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCreatePictureBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every failed lookup. Because id is updated before
    // each findChildViewById, a null overlay leaves id equal to R.id.h_picture_overlay, and the
    // progress bar is never looked up.
    missingId: {
      id = R.id.h_picture_btn_delete;
      Button hPictureBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (hPictureBtnDelete == null) {
        break missingId;
      }

      id = R.id.h_picture_btn_play;
      TextView hPictureBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (hPictureBtnPlay == null) {
        break missingId;
      }

      id = R.id.h_picture_iv;
      ImageView hPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (hPictureIv == null) {
        break missingId;
      }

      id = R.id.h_picture_overlay;
      View hPictureOverlay = ViewBindings.findChildViewById(rootView, id);
      if (hPictureOverlay == null) {
        break missingId;
      }

      id = R.id.pb_chat_item_upload_progress;
      ProgressBar pbChatItemUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbChatItemUploadProgress == null) {
        break missingId;
      }

      return new ViewholderCreatePictureBinding((ConstraintLayout) rootView, hPictureBtnDelete,
          hPictureBtnPlay, hPictureIv, hPictureOverlay, pbChatItemUploadProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
