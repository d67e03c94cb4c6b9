/*
 * Binds the fragment_picture_list layout: a ConstraintLayout root plus six required children,
 * three image buttons for back, crop and delete, a text button for done, a nested cutout_safe_area
 * ConstraintLayout and a ViewPager for photos. bind resolves them in that declared order and
 * throws a NullPointerException naming the first missing id; every child is required, so a
 * successful bind leaves no field null.
 */
package org.solvoto.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.solvoto.camera.R;

public final class FragmentPictureListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton cropButton;

  /**
   * Unlike the root-derived containers in other bindings, this ConstraintLayout is a separate
   * child found by id.
   */
  @NonNull
  public final ConstraintLayout cutoutSafeArea;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ViewPager photoViewPager;

  private FragmentPictureListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton cropButton,
      @NonNull ConstraintLayout cutoutSafeArea, @NonNull ImageButton deleteButton,
      @NonNull Button doneButton, @NonNull ViewPager photoViewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cropButton = cropButton;
    this.cutoutSafeArea = cutoutSafeArea;
    this.deleteButton = deleteButton;
    this.doneButton = doneButton;
    this.photoViewPager = photoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_picture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureListBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the exception after the labeled block can name whichever of
    // the six lookups returned null.
    int id;
    missingId: {
      // Layout ids use underscores while the fields are camelCase, so each field maps to the id of
      // its snake_case form, e.g. backButton to back_button.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.crop_button;
      ImageButton cropButton = ViewBindings.findChildViewById(rootView, id);
      if (cropButton == null) {
        break missingId;
      }

      id = R.id.cutout_safe_area;
      ConstraintLayout cutoutSafeArea = ViewBindings.findChildViewById(rootView, id);
      if (cutoutSafeArea == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.photo_view_pager;
      ViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      // Reached only if all six lookups returned non-null views.
      return new FragmentPictureListBinding((ConstraintLayout) rootView, backButton, cropButton,
          cutoutSafeArea, deleteButton, doneButton, photoViewPager);
    }
    // Example: a layout lacking done_button lets the first four lookups pass, breaks at the fifth
    // with id set to R.id.done_button, and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
