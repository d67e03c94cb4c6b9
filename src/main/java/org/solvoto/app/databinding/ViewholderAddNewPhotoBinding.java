/*
 * Binds the viewholder_add_new_photo layout, a FrameLayout root with a single AppCompatTextView
 * child. inflate creates the root from the layout resource, optionally adds it to a parent, and
 * then passes it to bind. bind requires the text view to be present and otherwise throws a
 * NullPointerException that names the missing id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderAddNewPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddPhotos;

  private ViewholderAddNewPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAddPhotos) {
    this.rootView = rootView;
    this.tvAddPhotos = tvAddPhotos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderAddNewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes from XML are not applied until something attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderAddNewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_add_new_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderAddNewPhotoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.tvAddPhotos;
      // findChildViewById is generic, so if the view with this id has an incompatible type, the
      // assignment throws ClassCastException instead of returning null.
      AppCompatTextView tvAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhotos == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewholderAddNewPhotoBinding((FrameLayout) rootView, tvAddPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
