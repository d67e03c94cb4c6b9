/*
 * View binding for keyboard_grid, whose root is itself the GridView exposed as emoticonsGrid, so
 * both fields hold the same object. Inflation goes through bind, which only checks for null and
 * casts.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;

public final class KeyboardGridBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView emoticonsGrid;

  private KeyboardGridBinding(@NonNull GridView rootView, @NonNull GridView emoticonsGrid) {
    this.rootView = rootView;
    this.emoticonsGrid = emoticonsGrid;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can still supply layout params, then adds the view by
    // hand; parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.keyboard_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardGridBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the grid is the root; a root of any other type throws
    // ClassCastException here.
    GridView emoticonsGrid = (GridView) rootView;

    return new KeyboardGridBinding((GridView) rootView, emoticonsGrid);
  }
}
