/*
 * Binds the three required children of the horizontal interests row, whose root is a LinearLayout,
 * into final public fields. The inflate overloads build the layout and pass its root to bind. bind
 * finds the edit-interests text, the interests label and the horizontal RecyclerView by ID, in
 * that order. It throws a NullPointerException naming the first of these it cannot find.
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

public final class ViewholderInterestHorizontaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discoverFeedBtnEditInterests;

  @NonNull
  public final TextView discoverFeedTvInterests;

  @NonNull
  public final RecyclerView rvHorizontalList;

  private ViewholderInterestHorizontaleBinding(@NonNull LinearLayout rootView,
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
  public static ViewholderInterestHorizontaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderInterestHorizontaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the right layout params;
    // attachment, if requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_interest_horizontale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderInterestHorizontaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the throw below can name whichever view was missing.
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

      // The cast requires the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ViewholderInterestHorizontaleBinding((LinearLayout) rootView,
          discoverFeedBtnEditInterests, discoverFeedTvInterests, rvHorizontalList);
    }
    // getResourceName turns the int ID into a readable name, for example
    // package:id/rv_horizontal_list when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
