/*
 * Binds the section layout, rooted at a ConstraintLayout, to typed references for its image,
 * RecyclerView and title. inflate builds the view and passes it to bind, which either returns a
 * complete binding or throws, naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderIotdSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  /**
   * Only the list view itself is exposed here; its adapter and layout manager are left to whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView iotdSectionRv;

  @NonNull
  public final TextView iotdSectionTvTitle;

  private ViewholderIotdSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull RecyclerView iotdSectionRv,
      @NonNull TextView iotdSectionTvTitle) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.iotdSectionRv = iotdSectionRv;
    this.iotdSectionTvTitle = iotdSectionTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderIotdSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called without a check;
   * the parent given to the inflater only shapes the root's layout params.
   */
  @NonNull
  public static ViewholderIotdSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_iotd_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderIotdSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the lookup with its ID.
    int id;
    missingId: {
      // Checked first, so if this view is missing its name is the one reported, whatever else is
      // absent.
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iotd_section_rv;
      RecyclerView iotdSectionRv = ViewBindings.findChildViewById(rootView, id);
      if (iotdSectionRv == null) {
        break missingId;
      }

      id = R.id.iotd_section_tv_title;
      TextView iotdSectionTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (iotdSectionTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new ViewholderIotdSectionBinding((ConstraintLayout) rootView, imageView6, iotdSectionRv,
          iotdSectionTvTitle);
    }
    // The int ID is resolved to a name only on failure, so a successful bind does no resource-name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
