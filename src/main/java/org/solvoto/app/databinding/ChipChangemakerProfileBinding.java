/*
 * Binds chip_changemaker_profile by keeping its ConstraintLayout root, the only view this binding
 * exposes. inflate builds the view and passes it to bind, which checks for null and casts.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;

/**
 * View binding for chip_changemaker_profile, the changemaker badge of the profile action bar.
 */
public final class ChipChangemakerProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ChipChangemakerProfileBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipChangemakerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipChangemakerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, and that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.chip_changemaker_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipChangemakerProfileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // This explicit check makes a null view fail here with the message rootView, before the
      // cast.
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
    return new ChipChangemakerProfileBinding((ConstraintLayout) rootView);
  }
}
