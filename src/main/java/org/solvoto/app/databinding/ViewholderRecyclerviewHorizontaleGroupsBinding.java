/*
 * Binds the viewholder_recyclerview_horizontale_groups layout, whose root LinearLayout also serves
 * as the container field. inflate produces the tree and passes it to bind. bind takes the
 * container straight from the root and then looks up the RecyclerView and the text view by ID. If
 * either lookup fails, no binding is created and a NullPointerException names the missing ID.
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

public final class ViewholderRecyclerviewHorizontaleGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView20;

  private ViewholderRecyclerviewHorizontaleGroupsBinding(@NonNull LinearLayout rootView,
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
  public static ViewholderRecyclerviewHorizontaleGroupsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRecyclerviewHorizontaleGroupsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_recyclerview_horizontale_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRecyclerviewHorizontaleGroupsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root itself, taken by a cast rather than a lookup, so it can never be
      // the reported missing ID; container and getRoot return the same object.
      LinearLayout container = (LinearLayout) rootView;

      // The RecyclerView is checked before textView20, so if both are absent the error names
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root is cast again to fill the separate
      // rootView field.
      return new ViewholderRecyclerviewHorizontaleGroupsBinding((LinearLayout) rootView, container,
          recyclerView, textView20);
    }
    // Reached only through a break, when id still holds the failing ID, which is turned into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
