/*
 * Wraps viewholder_grow_group, whose FrameLayout root exposes no child views, so the binding
 * carries only the root.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;

public final class ViewholderGrowGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewholderGrowGroupBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGrowGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGrowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives it rather than parent, and addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_grow_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGrowGroupBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check is the only validation, and it throws a
    // NullPointerException with the message rootView. A root that is not a FrameLayout fails with
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewholderGrowGroupBinding((FrameLayout) rootView);
  }
}
