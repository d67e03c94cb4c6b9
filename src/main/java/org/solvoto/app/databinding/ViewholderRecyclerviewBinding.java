/*
 * Wraps the viewholder_recyclerview layout, whose root is itself a RecyclerView, so the binding
 * has no child lookups. bind only casts the root, and getRoot and rvHorizontalList refer to the
 * same object.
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

public final class ViewholderRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvHorizontalList;

  private ViewholderRecyclerviewBinding(@NonNull RecyclerView rootView,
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
  public static ViewholderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRecyclerviewBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is only an annotation and does not stop a null argument
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root view itself, not a child; a root of another type fails this cast with
    // ClassCastException.
    RecyclerView rvHorizontalList = (RecyclerView) rootView;

    return new ViewholderRecyclerviewBinding((RecyclerView) rootView, rvHorizontalList);
  }
}
