/*
 * Inflates or wraps the viewholder_channel_description layout and holds typed references to its
 * eight child views: three text fields, three circular images, a banner image and an inner
 * ConstraintLayout. Both inflate overloads pass the new root to bind. bind resolves the children
 * in declaration order and constructs the instance only when all are present. Unlike bindings that
 * expose the root as a field, the root here is reachable only through getRoot, and its type is
 * checked only at construction.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ViewholderChannelDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelDescriptionTvDesc;

  @NonNull
  public final TextView channelDescriptionTvMemberCount;

  @NonNull
  public final TextView channelDescriptionTvName;

  @NonNull
  public final CircleImageView imageViewChannel1;

  @NonNull
  public final CircleImageView imageViewChannel2;

  @NonNull
  public final CircleImageView imageViewChannel3;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ConstraintLayout linearLayout10;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private ViewholderChannelDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView channelDescriptionTvDesc, @NonNull TextView channelDescriptionTvMemberCount,
      @NonNull TextView channelDescriptionTvName, @NonNull CircleImageView imageViewChannel1,
      @NonNull CircleImageView imageViewChannel2, @NonNull CircleImageView imageViewChannel3,
      @NonNull ImageView imgBanner, @NonNull ConstraintLayout linearLayout10) {
    this.rootView = rootView;
    this.channelDescriptionTvDesc = channelDescriptionTvDesc;
    this.channelDescriptionTvMemberCount = channelDescriptionTvMemberCount;
    this.channelDescriptionTvName = channelDescriptionTvName;
    this.imageViewChannel1 = imageViewChannel1;
    this.imageViewChannel2 = imageViewChannel2;
    this.imageViewChannel3 = imageViewChannel3;
    this.imgBanner = imgBanner;
    this.linearLayout10 = linearLayout10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderChannelDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout params from the XML are not applied by
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderChannelDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout params; attaching is done manually below so
    // that inflate returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.viewholder_channel_description, parent, false);
    // Requires a non-null parent when attaching, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderChannelDescriptionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each break jumps past the return to the throw, leaving id set to the view that was missing.
    // If both the name and the banner views were absent, only the name would be reported, since it
    // is looked up first.
    missingId: {
      id = R.id.channel_description_tv_desc;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view of an unrelated class under this id throws ClassCastException here
      // instead of reaching the missing-id path.
      TextView channelDescriptionTvDesc = ViewBindings.findChildViewById(rootView, R.id.channel_description_tv_desc);
      if (channelDescriptionTvDesc == null) {
        break missingId;
      }

      id = R.id.channel_description_tv_member_count;
      TextView channelDescriptionTvMemberCount = ViewBindings.findChildViewById(rootView, R.id.channel_description_tv_member_count);
      if (channelDescriptionTvMemberCount == null) {
        break missingId;
      }

      id = R.id.channel_description_tv_name;
      TextView channelDescriptionTvName = ViewBindings.findChildViewById(rootView, R.id.channel_description_tv_name);
      if (channelDescriptionTvName == null) {
        break missingId;
      }

      // The three CircleImageView slots use separate ids, and each must exist. A layout with fewer
      // of them fails bind.
      id = R.id.imageViewChannel1;
      CircleImageView imageViewChannel1 = ViewBindings.findChildViewById(rootView, R.id.imageViewChannel1);
      if (imageViewChannel1 == null) {
        break missingId;
      }

      id = R.id.imageViewChannel2;
      CircleImageView imageViewChannel2 = ViewBindings.findChildViewById(rootView, R.id.imageViewChannel2);
      if (imageViewChannel2 == null) {
        break missingId;
      }

      id = R.id.imageViewChannel3;
      CircleImageView imageViewChannel3 = ViewBindings.findChildViewById(rootView, R.id.imageViewChannel3);
      if (imageViewChannel3 == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, R.id.img_banner);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      ConstraintLayout linearLayout10 = ViewBindings.findChildViewById(rootView, R.id.linearLayout10);
      if (linearLayout10 == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException at this point.
      return new ViewholderChannelDescriptionBinding((ConstraintLayout) rootView,
          channelDescriptionTvDesc, channelDescriptionTvMemberCount, channelDescriptionTvName,
          imageViewChannel1, imageViewChannel2, imageViewChannel3, imgBanner, linearLayout10);
    }
    // Converts the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
