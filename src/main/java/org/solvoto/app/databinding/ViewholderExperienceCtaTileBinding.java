/*
 * Binds the experience call-to-action tile to its play icon and CTA text; the LinearLayout root is
 * also exposed as container. inflate creates the view tree and passes it to bind, which finds both
 * children by id and returns the holder or throws naming the first missing one.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderExperienceCtaTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView imageViewPlay;

  @NonNull
  public final TextView tvCta;

  private ViewholderExperienceCtaTileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatImageView imageViewPlay,
      @NonNull TextView tvCta) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewPlay = imageViewPlay;
    this.tvCta = tvCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderExperienceCtaTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderExperienceCtaTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the parent only sets layout parameters; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.viewholder_experience_cta_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderExperienceCtaTileBinding bind(@NonNull View rootView) {
    // container is the root itself, not a child looked up by id.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      // imageViewPlay is checked first, so if both children are missing the error names
      // imageViewPlay.
      AppCompatImageView imageViewPlay = ViewBindings.findChildViewById(rootView, R.id.imageViewPlay);
      if (imageViewPlay == null) {
        id = R.id.imageViewPlay;
        break missingId;
      }

      TextView tvCta = ViewBindings.findChildViewById(rootView, R.id.tv_cta);
      if (tvCta == null) {
        id = R.id.tv_cta;
        break missingId;
      }

      return new ViewholderExperienceCtaTileBinding((LinearLayout) rootView, container,
          imageViewPlay, tvCta);
    }
    // Turns the failing id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
