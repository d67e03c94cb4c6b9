/*
 * Binds activity_with_close_and_save_layout, whose root LinearLayout contains a LinearLayout with
 * id dummy and a RecyclerView. bind checks dummy first, then recycler_view, and throws naming the
 * first id not found. inflate always goes through bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityWithCloseAndSaveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a LinearLayout; the generic lookup in bind is cast at assignment, so a view of
   * another type under this id throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout dummy;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWithCloseAndSaveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dummy, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dummy = dummy;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithCloseAndSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithCloseAndSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only shapes the root's layout params here; attaching happens after.
    View root = inflater.inflate(R.layout.activity_with_close_and_save_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithCloseAndSaveLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing
    int id;
    missingId: {
      // Example: if dummy is present but recycler_view is not, id has already moved on to
      // recycler_view, so the exception names recycler_view, not dummy.
      id = R.id.dummy;
      LinearLayout dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityWithCloseAndSaveLayoutBinding((LinearLayout) rootView, dummy,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
