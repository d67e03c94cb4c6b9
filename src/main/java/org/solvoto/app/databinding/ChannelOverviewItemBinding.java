/*
 * Holds typed references to the channel_overview_item layout: a CardView root with a group image
 * and two text views for the name and a count description. inflate creates the layout and passes
 * it to bind. bind looks up the three children in order and throws on the first missing one,
 * naming it.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ChannelOverviewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGroupImage;

  @NonNull
  public final TextView tvGroupCountDesc;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Only bind calls this, with all three views already found.
   */
  private ChannelOverviewItemBinding(@NonNull CardView rootView, @NonNull ImageView ivGroupImage,
      @NonNull TextView tvGroupCountDesc, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.ivGroupImage = ivGroupImage;
    this.tvGroupCountDesc = tvGroupCountDesc;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the CardView gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the CardView; when attachToParent is true, it
    // is added below to a parent that must not be null.
    View root = inflater.inflate(R.layout.channel_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelOverviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A missing view breaks out of this block before the return, leaving its id in id.
    missingId: {
      id = R.id.iv_group_image;
      ImageView ivGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupImage == null) {
        break missingId;
      }

      id = R.id.tv_group_count_desc;
      TextView tvGroupCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ChannelOverviewItemBinding((CardView) rootView, ivGroupImage, tvGroupCountDesc,
          tvGroupName);
    }
    // If only tv_group_name is missing, the first two lookups pass and the message ends in
    // id/tv_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
