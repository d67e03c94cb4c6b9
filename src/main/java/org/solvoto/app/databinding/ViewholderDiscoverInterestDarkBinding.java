/*
 * Binds the viewholder_discover_interest_dark layout, a LinearLayout root with one required title
 * TextView. It uses the same child id, discover_interest_tv_title, as the light interest binding,
 * but inflates its own layout resource. inflate hands the new root to bind. bind either wraps the
 * root and title, or throws naming the id when the title cannot be found.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderDiscoverInterestDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discoverInterestTvTitle;

  private ViewholderDiscoverInterestDarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discoverInterestTvTitle) {
    this.rootView = rootView;
    this.discoverInterestTvTitle = discoverInterestTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDiscoverInterestDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDiscoverInterestDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root; the addView below attaches it and
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_discover_interest_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDiscoverInterestDarkBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.discover_interest_tv_title;
      TextView discoverInterestTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (discoverInterestTvTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type fails the cast with
      // ClassCastException.
      return new ViewholderDiscoverInterestDarkBinding((LinearLayout) rootView,
          discoverInterestTvTitle);
    }
    // With a single lookup, a failure always names discover_interest_tv_title, resolved to its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
