/*
 * Binds the viewholder_discover_empty layout, whose only referenced view is its FrameLayout root.
 * inflate builds the layout and hands it to bind. bind does no child lookups and simply wraps the
 * root, so discoverEmptyContainer and getRoot() hold the same object.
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

public final class ViewholderDiscoverEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout discoverEmptyContainer;

  private ViewholderDiscoverEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout discoverEmptyContainer) {
    this.rootView = rootView;
    this.discoverEmptyContainer = discoverEmptyContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDiscoverEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDiscoverEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new FrameLayout; attaching is done by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_discover_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDiscoverEmptyBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would give a binding whose
    // fields are null; the failure is raised here instead, named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout discoverEmptyContainer = (FrameLayout) rootView;

    return new ViewholderDiscoverEmptyBinding((FrameLayout) rootView, discoverEmptyContainer);
  }
}
