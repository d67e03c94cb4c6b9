/*
 * Gives typed access to the three views of the fragment_picture layout: a background image, a main
 * image and a progress bar under a ConstraintLayout root. inflate builds the tree, optionally
 * attaches it, and calls bind. bind finds each child by id and constructs the object only if all
 * three exist. Otherwise it throws NullPointerException naming the first missing id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentPictureBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView mainImage,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.mainImage = mainImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root, not the parent, so bind receives the
    // right view.
    View root = inflater.inflate(R.layout.fragment_picture, parent, false);
    if (attachToParent) {
      // A null parent combined with a true flag throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress for the error message.
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast happens only here; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentPictureBinding((ConstraintLayout) rootView, backgroundImage, mainImage,
          progressBar);
    }
    // Example: if main_image is missing, background_image was found, id is R.id.main_image, and
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
