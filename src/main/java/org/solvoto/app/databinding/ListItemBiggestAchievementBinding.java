/*
 * Wraps an inflated biggest-achievement list item. It keeps its root LinearLayout and the inner
 * LinearLayout with id container. The inflate paths always finish through bind, which looks up the
 * child and fails loudly if it is absent, so a returned instance always has both views set.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ListItemBiggestAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private ListItemBiggestAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBiggestAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBiggestAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching. LayoutInflater returns the parent, not the new view, when
    // attaching, so the view is added afterwards to keep root as the inflated item.
    View root = inflater.inflate(R.layout.list_item_biggest_achievement, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBiggestAchievementBinding bind(@NonNull View rootView) {
    // Searches the views below rootView, not rootView itself. The result is null when no
    // descendant has this id.
    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.container);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(R.id.container);
      // The resource name makes the message name the id instead of a bare number.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a LinearLayout, otherwise the cast throws ClassCastException.
    return new ListItemBiggestAchievementBinding((LinearLayout) rootView, container);
  }
}
