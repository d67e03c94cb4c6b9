/*
 * Binds the image preview layout: a RelativeLayout root holding a delete control, a FrameLayout,
 * an ImageView and a SpinKitView. inflate loads the layout and passes it to bind, which finds the
 * four children by id and then reuses the root itself as rlVideoPreview. Any absent child stops
 * bind with an exception that names its resource id, so a returned binding has every field set.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class ViewholderNeoImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnDeleteImage;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SpinKitView loader;

  /**
   * Points at the same object getRoot returns, not at a separate child view.
   */
  @NonNull
  public final RelativeLayout rlVideoPreview;

  private ViewholderNeoImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnDeleteImage, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull SpinKitView loader,
      @NonNull RelativeLayout rlVideoPreview) {
    this.rootView = rootView;
    this.btnDeleteImage = btnDeleteImage;
    this.frame = frame;
    this.image = image;
    this.loader = loader;
    this.rlVideoPreview = rlVideoPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNeoImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNeoImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only gives layout params, and the branch below adds
    // the view when asked.
    View root = inflater.inflate(R.layout.viewholder_neo_image_preview, parent, false);
    // A true flag with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNeoImagePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The order btn_delete_image, frame, image, loader decides which id is reported when more than
    // one is missing.
    missingId: {
      id = R.id.btn_delete_image;
      AppCompatTextView btnDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteImage == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loader;
      SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // No lookup for this field: it is the root cast to RelativeLayout, so it can never be the
      // missing view reported below.
      RelativeLayout rlVideoPreview = (RelativeLayout) rootView;

      // The same root instance goes in twice, as rootView and as rlVideoPreview; a root of another
      // type has already thrown ClassCastException on the cast above.
      return new ViewholderNeoImagePreviewBinding((RelativeLayout) rootView, btnDeleteImage, frame,
          image, loader, rlVideoPreview);
    }
    // Only a break reaches here, so id is the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
