/*
 * Wraps a selectable user row: a ConstraintLayout root with a checkbox, profile picture and name.
 * inflate creates the tree from R.layout.viewholder_select_user and bind resolves the three
 * children by id, throwing with the resource name of the first one missing. container and rootView
 * refer to the same root.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderSelectUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Set by casting the root in bind, never by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final TextView textViewName;

  private ViewholderSelectUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout container,
      @NonNull CircleImageView imageViewProfile, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.container = container;
    this.imageViewProfile = imageViewProfile;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below so bind sees the row root.
    View root = inflater.inflate(R.layout.viewholder_select_user, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSelectUserBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported.
    int id;
    missingId: {
      // checkbox is resolved before the root cast, so a missing checkbox is reported even when the
      // root type is wrong.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException here, after the checkbox check and
      // before the picture and name lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new ViewholderSelectUserBinding((ConstraintLayout) rootView, checkbox, container,
          imageViewProfile, textViewName);
    }
    // Reached only by a break, with id left at the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
