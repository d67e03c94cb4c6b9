/*
 * Binds the add-hashtag view-holder layout: a ConstraintLayout root with two required text views.
 * inflate builds the views, and bind looks up both text views. bind then exposes the root itself a
 * second time as discvoerAddHashtag before wrapping everything in an immutable binding. A missing
 * text view produces a NullPointerException naming its resource ID.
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

public final class ViewholderDiscoverAddHashtagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discoverFeedTv;

  @NonNull
  public final TextView discoverFeedTvAddHashtagIcon;

  /**
   * Refers to the same ConstraintLayout object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout discvoerAddHashtag;

  private ViewholderDiscoverAddHashtagBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewholderDiscoverAddHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDiscoverAddHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params because attachToRoot is false. Attaching
    // happens in addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_discover_add_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDiscoverAddHashtagBinding bind(@NonNull View rootView) {
    int id;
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

      // No lookup is needed because this view is the root itself. This step cannot fail and is not
      // covered by the missingId exit, though the cast requires a ConstraintLayout root.
      ConstraintLayout discvoerAddHashtag = (ConstraintLayout) rootView;

      return new ViewholderDiscoverAddHashtagBinding((ConstraintLayout) rootView, discoverFeedTv,
          discoverFeedTvAddHashtagIcon, discvoerAddHashtag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
