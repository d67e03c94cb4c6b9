/*
 * Binds the add_media_small_button layout, whose ConstraintLayout root is itself exposed as
 * addMediaSmallButton, along with one required child view. The inflate overloads inflate and then
 * call bind. bind fails with a NullPointerException that names addNewMediaButton when that child
 * is absent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class AddMediaSmallButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addMediaSmallButton;

  @NonNull
  public final View addNewMediaButton;

  private AddMediaSmallButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addMediaSmallButton, @NonNull View addNewMediaButton) {
    this.rootView = rootView;
    this.addMediaSmallButton = addMediaSmallButton;
    this.addNewMediaButton = addNewMediaButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMediaSmallButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMediaSmallButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent. Attachment is a separate addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_media_small_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMediaSmallButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout addMediaSmallButton = (ConstraintLayout) rootView;

      // addNewMediaButton is the only lookup. If it is absent, the block exits with id holding it,
      // and the message names that resource.
      id = R.id.addNewMediaButton;
      View addNewMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewMediaButton == null) {
        break missingId;
      }

      // The same root object fills both the root slot and addMediaSmallButton.
      return new AddMediaSmallButtonBinding((ConstraintLayout) rootView, addMediaSmallButton,
          addNewMediaButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
