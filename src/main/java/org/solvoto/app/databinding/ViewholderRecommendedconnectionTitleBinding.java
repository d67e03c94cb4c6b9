/*
 * Binds the three required children of the viewholder_recommendedconnection_title layout, whose
 * root is a ConstraintLayout: a text view, a RecyclerView and a second text view. inflate builds
 * the tree and passes its root to bind. bind finds each child by ID and throws
 * NullPointerException naming the first one that is absent, so a returned binding always holds all
 * three.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderRecommendedconnectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discoverFeedBtnEditInterests;

  @NonNull
  public final RecyclerView rvHorizontalList;

  @NonNull
  public final TextView textView29;

  private ViewholderRecommendedconnectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discoverFeedBtnEditInterests, @NonNull RecyclerView rvHorizontalList,
      @NonNull TextView textView29) {
    this.rootView = rootView;
    this.discoverFeedBtnEditInterests = discoverFeedBtnEditInterests;
    this.rvHorizontalList = rvHorizontalList;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderRecommendedconnectionTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRecommendedconnectionTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the result is this layout's root; attaching, if
    // requested, is done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_recommendedconnection_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRecommendedconnectionTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order. Example: if rv_horizontal_list and textView29 are both missing,
    // id holds R.id.rv_horizontal_list when the block is left, so only that one is reported.
    missingId: {
      id = R.id.discover_feed_btn_edit_interests;
      TextView discoverFeedBtnEditInterests = ViewBindings.findChildViewById(rootView, id);
      if (discoverFeedBtnEditInterests == null) {
        break missingId;
      }

      id = R.id.rv_horizontal_list;
      RecyclerView rvHorizontalList = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalList == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here,
      // after all children were found.
      return new ViewholderRecommendedconnectionTitleBinding((ConstraintLayout) rootView,
          discoverFeedBtnEditInterests, rvHorizontalList, textView29);
    }
    // Converts the failing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
