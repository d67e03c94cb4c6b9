/*
 * Wraps a layout whose root is itself a RecyclerView, exposing that same view as both the root and
 * rvHorizontalList. Because bind looks up no children, it only checks for null and casts.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;

public final class ViewholderHorizontalRvNoTilteBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvHorizontalList;

  private ViewholderHorizontalRvNoTilteBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvHorizontalList) {
    this.rootView = rootView;
    this.rvHorizontalList = rvHorizontalList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHorizontalRvNoTilteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHorizontalRvNoTilteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below on request.
    View root = inflater.inflate(R.layout.viewholder_horizontal_rv_no_tilte, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHorizontalRvNoTilteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // This is the only failure bind checks for, and its message is just the parameter name.
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so a root of any other type throws ClassCastException here.
    RecyclerView rvHorizontalList = (RecyclerView) rootView;

    return new ViewholderHorizontalRvNoTilteBinding((RecyclerView) rootView, rvHorizontalList);
  }
}
