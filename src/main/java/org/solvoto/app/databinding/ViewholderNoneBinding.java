/*
 * Binds a layout whose ConstraintLayout root has no child fields, so the binding holds only that
 * root. inflate loads it and attaches it only when asked, and bind wraps the root after a null
 * check.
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

public final class ViewholderNoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewholderNoneBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_none, parent, false);
    // Needs a non-null parent when the flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNoneBinding bind(@NonNull View rootView) {
    // An explicit check despite the annotation, so a null view fails at once with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, the only other failure is a ClassCastException if the root is not a
    // ConstraintLayout.
    return new ViewholderNoneBinding((ConstraintLayout) rootView);
  }
}
