/*
 * Binds the place-search layout, a FrameLayout root holding a single AutoCompleteTextView, into an
 * object with one typed field for it. inflate inflates R.layout.activity_place_search and passes
 * the root to bind. bind looks up the text view and either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityPlaceSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView autocompleteTextView;

  private ActivityPlaceSearchBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView autocompleteTextView) {
    this.rootView = rootView;
    this.autocompleteTextView = autocompleteTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build LayoutParams. The next lines attach the
    // view by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // With a single lookup, a failure here always reports R.id.autocompleteTextView.
      id = R.id.autocompleteTextView;
      AutoCompleteTextView autocompleteTextView;
      autocompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteTextView == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a FrameLayout; any other root class fails with a
      // ClassCastException.
      return new ActivityPlaceSearchBinding((FrameLayout) rootView, autocompleteTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
