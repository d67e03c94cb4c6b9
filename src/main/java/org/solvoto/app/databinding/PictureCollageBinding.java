/*
 * Binds the picture_collage layout: a ConstraintLayout root with a FrameLayout, fl_pic_2, and
 * three AppCompatImageViews, iv_gen_picture_1 to iv_gen_picture_3. inflate builds the tree, and
 * bind fetches the four children in that order. It returns the binding when all are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class PictureCollageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike PictureCollageInthreadBinding, this binding also requires fl_pic_2, so the two classes
   * cannot bind each other's layouts.
   */
  @NonNull
  public final FrameLayout flPic2;

  /**
   * The view under each iv_gen_picture id must be an AppCompatImageView at runtime, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivGenPicture1;

  @NonNull
  public final AppCompatImageView ivGenPicture2;

  @NonNull
  public final AppCompatImageView ivGenPicture3;

  private PictureCollageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flPic2,
      @NonNull AppCompatImageView ivGenPicture1, @NonNull AppCompatImageView ivGenPicture2,
      @NonNull AppCompatImageView ivGenPicture3) {
    this.rootView = rootView;
    this.flPic2 = flPic2;
    this.ivGenPicture1 = ivGenPicture1;
    this.ivGenPicture2 = ivGenPicture2;
    this.ivGenPicture3 = ivGenPicture3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureCollageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; the view is added to it after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.picture_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureCollageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl_pic_2 is checked first, so a layout lacking it fails here even if the image views
      // exist. Example: with only iv_gen_picture_3 absent, the first three lookups succeed and the
      // message ends in id/iv_gen_picture_3.
      id = R.id.fl_pic_2;
      FrameLayout flPic2 = ViewBindings.findChildViewById(rootView, id);
      if (flPic2 == null) {
        break missingId;
      }

      id = R.id.iv_gen_picture_1;
      AppCompatImageView ivGenPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGenPicture1 == null) {
        break missingId;
      }

      id = R.id.iv_gen_picture_2;
      AppCompatImageView ivGenPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGenPicture2 == null) {
        break missingId;
      }

      id = R.id.iv_gen_picture_3;
      AppCompatImageView ivGenPicture3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGenPicture3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PictureCollageBinding((ConstraintLayout) rootView, flPic2, ivGenPicture1,
          ivGenPicture2, ivGenPicture3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
