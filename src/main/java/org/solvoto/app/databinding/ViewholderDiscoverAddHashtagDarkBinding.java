/*
 * Mirrors ViewholderDiscoverAddHashtagBinding field for field, with the same two required text
 * view IDs, but inflates viewholder_discover_add_hashtag_dark. bind looks up both text views in
 * order, reuses the ConstraintLayout root as discvoerAddHashtag, and returns an immutable binding.
 * A missing text view throws a NullPointerException carrying its resource name.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderDiscoverAddHashtagDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discoverFeedTv;

  @NonNull
  public final TextView discoverFeedTvAddHashtagIcon;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout discvoerAddHashtag;

  private ViewholderDiscoverAddHashtagDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discoverFeedTv, @NonNull TextView discoverFeedTvAddHashtagIcon,
      @NonNull ConstraintLayout discvoerAddHashtag) {
    this.rootView = rootView;
    this.discoverFeedTv = discoverFeedTv;
    this.discoverFeedTvAddHashtagIcon = discoverFeedTvAddHashtagIcon;
    this.discvoerAddHashtag = discvoerAddHashtag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDiscoverAddHashtagDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDiscoverAddHashtagDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The root is attached afterwards by
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_discover_add_hashtag_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDiscoverAddHashtagDarkBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the code after the block can report which of the two
    // text views was absent. If the first is missing, the second is never searched.
    missingId: {
      id = R.id.discover_feed_tv;
      TextView discoverFeedTv = ViewBindings.findChildViewById(rootView, id);
      if (discoverFeedTv == null) {
        break missingId;
      }

      id = R.id.discover_feed_tv_add_hashtag_icon;
      TextView discoverFeedTvAddHashtagIcon = ViewBindings.findChildViewById(rootView, id);
      if (discoverFeedTvAddHashtagIcon == null) {
        break missingId;
      }

      ConstraintLayout discvoerAddHashtag = (ConstraintLayout) rootView;

      return new ViewholderDiscoverAddHashtagDarkBinding((ConstraintLayout) rootView, discoverFeedTv,
          discoverFeedTvAddHashtagIcon, discvoerAddHashtag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
