/*
 * Inflates or binds a FrameLayout holding a thumbnail ImageView and a SpinKitView, and exposes
 * both as final fields. Both inflate overloads finish in bind. bind resolves the thumbnail and
 * then the loader among the root's descendants, and throws a NullPointerException naming the first
 * id not found, so a returned binding never has a null view.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class ViewholderImageFullViewThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIfvtiThumbnail;

  @NonNull
  public final SpinKitView livIfvtiLoader;

  private ViewholderImageFullViewThumbnailItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIfvtiThumbnail, @NonNull SpinKitView livIfvtiLoader) {
    this.rootView = rootView;
    this.ivIfvtiThumbnail = ivIfvtiThumbnail;
    this.livIfvtiLoader = livIfvtiLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderImageFullViewThumbnailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderImageFullViewThumbnailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.viewholder_image_full_view_thumbnail_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderImageFullViewThumbnailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checked first, so its id is reported if the thumbnail and the loader are both missing.
      id = R.id.iv_ifvti_thumbnail;
      ImageView ivIfvtiThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivIfvtiThumbnail == null) {
        break missingId;
      }

      id = R.id.liv_ifvti_loader;
      SpinKitView livIfvtiLoader = ViewBindings.findChildViewById(rootView, id);
      if (livIfvtiLoader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new ViewholderImageFullViewThumbnailItemBinding((FrameLayout) rootView, ivIfvtiThumbnail,
          livIfvtiLoader);
    }
    // id still holds the failing id when the block is left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
