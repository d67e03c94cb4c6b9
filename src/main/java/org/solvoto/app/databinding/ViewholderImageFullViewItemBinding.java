/*
 * Inflates or binds a FrameLayout holding a gesture-enabled image view and a SpinKitView, and
 * exposes both as final fields. Inflation always goes through bind, which finds the two views
 * among the root's descendants in order and throws a NullPointerException naming the first id it
 * cannot find. The private constructor only stores the found views.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class ViewholderImageFullViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GestureImageView ivIfviPicture;

  @NonNull
  public final SpinKitView livIfviLoader;

  private ViewholderImageFullViewItemBinding(@NonNull FrameLayout rootView,
      @NonNull GestureImageView ivIfviPicture, @NonNull SpinKitView livIfviLoader) {
    this.rootView = rootView;
    this.ivIfviPicture = ivIfviPicture;
    this.livIfviLoader = livIfviLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderImageFullViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderImageFullViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params without attaching it, and the branch below attaches
    // it only on request.
    View root = inflater.inflate(R.layout.viewholder_image_full_view_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderImageFullViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The picture is checked before the loader, so with both missing the picture's id is
      // reported.
      id = R.id.iv_ifvi_picture;
      GestureImageView ivIfviPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivIfviPicture == null) {
        break missingId;
      }

      id = R.id.liv_ifvi_loader;
      // A null result means no descendant of rootView carries this id.
      SpinKitView livIfviLoader = ViewBindings.findChildViewById(rootView, id);
      if (livIfviLoader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ViewholderImageFullViewItemBinding((FrameLayout) rootView, ivIfviPicture,
          livIfviLoader);
    }
    // id holds the id that failed, and getResourceName gives its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
