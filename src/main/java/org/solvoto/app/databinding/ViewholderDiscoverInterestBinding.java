/*
 * Binds the viewholder_discover_interest layout, a LinearLayout root holding one required title
 * TextView. The inflate overloads build the layout and pass its root to bind. bind looks up the
 * title by id and returns the binding, or throws a NullPointerException naming the id when the
 * title is absent.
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

public final class ViewholderDiscoverInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discoverInterestTvTitle;

  private ViewholderDiscoverInterestBinding(@NonNull LinearLayout rootView,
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
  public static ViewholderDiscoverInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDiscoverInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not the parent, reaches bind; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.viewholder_discover_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDiscoverInterestBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.discover_interest_tv_title;
      TextView discoverInterestTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (discoverInterestTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewholderDiscoverInterestBinding((LinearLayout) rootView,
          discoverInterestTvTitle);
    }
    // Only one lookup exists, so id here is always discover_interest_tv_title; the message reads
    // "Missing required view with ID: org.solvoto.app:id/discover_interest_tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
