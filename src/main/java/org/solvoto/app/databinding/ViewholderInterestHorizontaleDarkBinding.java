/*
 * Binds the same three views as the light horizontal interests row, using the same IDs, but
 * inflates the dark layout resource. Because the field names and types match, code written against
 * one binding's fields also works with the other's. The inflate overloads create the view tree and
 * hand its root to bind. bind checks each required child in order and either builds the instance
 * or throws a NullPointerException naming the first missing ID.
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

public final class ViewholderInterestHorizontaleDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discoverFeedBtnEditInterests;

  @NonNull
  public final TextView discoverFeedTvInterests;

  @NonNull
  public final RecyclerView rvHorizontalList;

  /**
   * Only bind calls this, after confirming that every child exists.
   */
  private ViewholderInterestHorizontaleDarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discoverFeedBtnEditInterests, @NonNull TextView discoverFeedTvInterests,
      @NonNull RecyclerView rvHorizontalList) {
    this.rootView = rootView;
    this.discoverFeedBtnEditInterests = discoverFeedBtnEditInterests;
    this.discoverFeedTvInterests = discoverFeedTvInterests;
    this.rvHorizontalList = rvHorizontalList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderInterestHorizontaleDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderInterestHorizontaleDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout resource is the only difference from the light binding.
    View root = inflater.inflate(R.layout.viewholder_interest_horizontale_dark, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderInterestHorizontaleDarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing; the edit-interests
      // view is checked first.
      id = R.id.discover_feed_btn_edit_interests;
      TextView discoverFeedBtnEditInterests = ViewBindings.findChildViewById(rootView, id);
      if (discoverFeedBtnEditInterests == null) {
        break missingId;
      }

      id = R.id.discover_feed_tv_interests;
      TextView discoverFeedTvInterests = ViewBindings.findChildViewById(rootView, id);
      if (discoverFeedTvInterests == null) {
        break missingId;
      }

      id = R.id.rv_horizontal_list;
      RecyclerView rvHorizontalList = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalList == null) {
        break missingId;
      }

      return new ViewholderInterestHorizontaleDarkBinding((LinearLayout) rootView,
          discoverFeedBtnEditInterests, discoverFeedTvInterests, rvHorizontalList);
    }
    // Reached only by break; id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
