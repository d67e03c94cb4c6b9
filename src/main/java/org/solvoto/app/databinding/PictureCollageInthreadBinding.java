/*
 * Binds the picture_collage_inthread layout, a ConstraintLayout root with three ImageViews under
 * iv_gen_picture_1, iv_gen_picture_2 and iv_gen_picture_3. inflate creates the tree, may add it to
 * a parent, and hands it to bind. bind finds the three children in order and either builds the
 * binding or throws, naming the first one not found.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class PictureCollageInthreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These are typed as plain ImageView, so any ImageView subclass in the layout satisfies the
   * lookup. The ids have the same names PictureCollageBinding uses, but each binding looks them up
   * only within its own root.
   */
  @NonNull
  public final ImageView ivGenPicture1;

  @NonNull
  public final ImageView ivGenPicture2;

  @NonNull
  public final ImageView ivGenPicture3;

  private PictureCollageInthreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGenPicture1, @NonNull ImageView ivGenPicture2,
      @NonNull ImageView ivGenPicture3) {
    this.rootView = rootView;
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
  public static PictureCollageInthreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureCollageInthreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; parent must be non-null when attachToParent is true, because the
    // next line adds the view to it.
    View root = inflater.inflate(R.layout.picture_collage_inthread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureCollageInthreadBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break from any of the three checks carries it to the
    // throw below.
    missingId: {
      id = R.id.iv_gen_picture_1;
      ImageView ivGenPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGenPicture1 == null) {
        break missingId;
      }

      id = R.id.iv_gen_picture_2;
      ImageView ivGenPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGenPicture2 == null) {
        break missingId;
      }

      id = R.id.iv_gen_picture_3;
      ImageView ivGenPicture3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGenPicture3 == null) {
        break missingId;
      }

      // All three views are non-null here; the root cast throws ClassCastException if the layout
      // root is another class.
      return new PictureCollageInthreadBinding((ConstraintLayout) rootView, ivGenPicture1,
          ivGenPicture2, ivGenPicture3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
