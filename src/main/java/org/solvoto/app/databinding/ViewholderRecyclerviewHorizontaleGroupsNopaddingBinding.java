/*
 * Wraps the views of a layout whose LinearLayout root holds a RecyclerView and a TextView. Callers
 * either inflate the layout through one of the two inflate methods or pass an already built view
 * to bind. Both paths end in bind, which looks up each required child by ID and returns an
 * immutable holder of the views it found. A missing child stops binding with a
 * NullPointerException that names the first ID not found.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.R;

public final class ViewholderRecyclerviewHorizontaleGroupsNopaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView20;

  private ViewholderRecyclerviewHorizontaleGroupsNopaddingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderRecyclerviewHorizontaleGroupsNopaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRecyclerviewHorizontaleGroupsNopaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from the
    // parent without adding the view. Adding happens only in the next step, so calling with true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.viewholder_recyclerview_horizontale_groups_nopadding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRecyclerviewHorizontaleGroupsNopaddingBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-view message.
    LinearLayout container = (LinearLayout) rootView;
    int id;
    // The labeled block lets each failed lookup jump straight to the single throw below, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      return new ViewholderRecyclerviewHorizontaleGroupsNopaddingBinding((LinearLayout) rootView,
          container, recyclerView, textView20);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
