/*
 * Holds the root LinearLayout of activity_with_close_search_2019 and its single RecyclerView.
 * inflate builds the tree and hands the root to bind, which finds recycler_view or throws an
 * exception naming that id.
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

public final class ActivityWithCloseSearch2019Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference, and final, so the binding keeps the same list for its whole
   * lifetime.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWithCloseSearch2019Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithCloseSearch2019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithCloseSearch2019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the root is added to parent below only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_with_close_search_2019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithCloseSearch2019Binding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing
    int id;
    // On a break, id can only hold recycler_view, so that is the id a failure reports.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a LinearLayout.
      return new ActivityWithCloseSearch2019Binding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
