/*
 * Binds the viewholder_upload_picture_messenger layout: an ImageView, a delete Button, a retry
 * TextView and a ProgressBar under a ConstraintLayout root. inflate produces the tree, and bind
 * looks up the four views in turn. If one cannot be found, bind throws a NullPointerException that
 * names the first missing id. On success, the constructor stores the views as public final fields.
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

public final class ViewholderUploadPictureMessengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button hPictureBtnDelete;

  @NonNull
  public final TextView hPictureBtnRetry;

  @NonNull
  public final ImageView hPictureIv;

  @NonNull
  public final ProgressBar pbChatItemUploadProgress;

  private ViewholderUploadPictureMessengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button hPictureBtnDelete, @NonNull TextView hPictureBtnRetry,
      @NonNull ImageView hPictureIv, @NonNull ProgressBar pbChatItemUploadProgress) {
    this.rootView = rootView;
    this.hPictureBtnDelete = hPictureBtnDelete;
    this.hPictureBtnRetry = hPictureBtnRetry;
    this.hPictureIv = hPictureIv;
    this.pbChatItemUploadProgress = pbChatItemUploadProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderUploadPictureMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderUploadPictureMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params. When attaching is requested, it happens after inflation
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_upload_picture_messenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderUploadPictureMessengerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.h_picture_btn_delete;
      // A view under this id that is not a Button fails with ClassCastException, not with the
      // missing-view message.
      Button hPictureBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (hPictureBtnDelete == null) {
        break missingId;
      }

      id = R.id.h_picture_btn_retry;
      TextView hPictureBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (hPictureBtnRetry == null) {
        break missingId;
      }

      id = R.id.h_picture_iv;
      ImageView hPictureIv = ViewBindings.findChildViewById(rootView, id);
      if (hPictureIv == null) {
        break missingId;
      }

      id = R.id.pb_chat_item_upload_progress;
      ProgressBar pbChatItemUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbChatItemUploadProgress == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups pass, so a missing child is reported
      // even when the root has the wrong type.
      return new ViewholderUploadPictureMessengerBinding((ConstraintLayout) rootView,
          hPictureBtnDelete, hPictureBtnRetry, hPictureIv, pbChatItemUploadProgress);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Because of
    // the ordered checks, a missing h_picture_iv is reported only if both buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
