/*
 * Binds the views of the best-experience list item layout to typed fields. inflate builds the tree
 * from R.layout.viewholder_best_experience and hands it to bind. bind looks up four child views by
 * id and wraps them together with the ConstraintLayout root. Callers that already hold an inflated
 * view can call bind directly.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderBestExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView ivExperience;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvTitle;

  private ViewholderBestExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewPlay, @NonNull ImageView ivExperience, @NonNull View separator,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageViewPlay = imageViewPlay;
    this.ivExperience = ivExperience;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderBestExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderBestExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the parent only supplies layout params, and
    // attaching is done by the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_best_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderBestExperienceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor. Lookups run imageViewPlay, iv_experience,
    // separator, tv_title, so only the first absent one is reported: with iv_experience and
    // tv_title both missing, the message names iv_experience.
    missingId: {
      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.iv_experience;
      ImageView ivExperience = ViewBindings.findChildViewById(rootView, id);
      if (ivExperience == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new ViewholderBestExperienceBinding((ConstraintLayout) rootView, imageViewPlay,
          ivExperience, separator, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
