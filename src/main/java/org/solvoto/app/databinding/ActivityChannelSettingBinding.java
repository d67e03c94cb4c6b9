/*
 * Wraps the view tree of the activity_channel_setting layout and resolves each required child once
 * into typed final fields, so callers read views from fields instead of repeating id lookups. Both
 * inflate overloads inflate the layout and hand the result to bind, which is the single place
 * instances are built. bind looks the ids up in a fixed order, stops at the first one that is
 * absent and throws a NullPointerException naming it, so a returned binding always has every field
 * set. The root must be a CoordinatorLayout, and it backs both getRoot and fragmentContainer.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public final class ActivityChannelSettingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it holds the same object as fragmentContainer.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarCommunity;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final ImageView channelDescriptionIv;

  @NonNull
  public final TextView channelDescriptionTvMemberCount;

  @NonNull
  public final TextView channelDescriptionTvName;

  @NonNull
  public final TextView channelDescriptionTvPrivacy;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot return
   * the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout fragmentContainer;

  @NonNull
  public final CircleImageView imageViewChannel1;

  @NonNull
  public final CircleImageView imageViewChannel2;

  @NonNull
  public final CircleImageView imageViewChannel3;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textViewBack;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityChannelSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarCommunity, @NonNull Barrier barrier, @NonNull Button btnAccept,
      @NonNull Button btnDecline, @NonNull Button btnJoin, @NonNull ImageView channelDescriptionIv,
      @NonNull TextView channelDescriptionTvMemberCount,
      @NonNull TextView channelDescriptionTvName,
      @NonNull TextView channelDescriptionTvPrivacy,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout fragmentContainer, @NonNull CircleImageView imageViewChannel1,
      @NonNull CircleImageView imageViewChannel2, @NonNull CircleImageView imageViewChannel3,
      @NonNull ImageView imgEdit, @NonNull LinearLayout llPreview,
      @NonNull RecyclerView recyclerview, @NonNull TextView textViewBack,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbarCommunity = appbarCommunity;
    this.barrier = barrier;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.btnJoin = btnJoin;
    this.channelDescriptionIv = channelDescriptionIv;
    this.channelDescriptionTvMemberCount = channelDescriptionTvMemberCount;
    this.channelDescriptionTvName = channelDescriptionTvName;
    this.channelDescriptionTvPrivacy = channelDescriptionTvPrivacy;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fragmentContainer = fragmentContainer;
    this.imageViewChannel1 = imageViewChannel1;
    this.imageViewChannel2 = imageViewChannel2;
    this.imageViewChannel3 = imageViewChannel3;
    this.imgEdit = imgEdit;
    this.llPreview = llPreview;
    this.recyclerview = recyclerview;
    this.textViewBack = textViewBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout_ attributes produce no LayoutParams
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build matching LayoutParams; attachToRoot stays false so the
    // returned view is the layout root rather than the parent, and attaching is done by hand on
    // the next line.
    View root = inflater.inflate(R.layout.activity_channel_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labelled block to the error path below; the block can
    // only finish normally through the return at its end, and after a break id still holds the id
    // of the view that was missing.
    missingId: {
      id = R.id.appbarCommunity;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when the id is absent or rootView has no children.
      AppBarLayout appbarCommunity = ViewBindings.findChildViewById(rootView, id);
      if (appbarCommunity == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.channel_description_iv;
      ImageView channelDescriptionIv = ViewBindings.findChildViewById(rootView, id);
      if (channelDescriptionIv == null) {
        break missingId;
      }

      id = R.id.channel_description_tv_member_count;
      TextView channelDescriptionTvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (channelDescriptionTvMemberCount == null) {
        break missingId;
      }

      id = R.id.channel_description_tv_name;
      TextView channelDescriptionTvName = ViewBindings.findChildViewById(rootView, id);
      if (channelDescriptionTvName == null) {
        break missingId;
      }

      id = R.id.channel_description_tv_privacy;
      TextView channelDescriptionTvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (channelDescriptionTvPrivacy == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // Taken by cast rather than lookup because it is the root; a root that is not a
      // CoordinatorLayout throws ClassCastException here, but only after the ten lookups above
      // have succeeded, since a missing view among them is reported first.
      CoordinatorLayout fragmentContainer = (CoordinatorLayout) rootView;

      id = R.id.imageViewChannel1;
      CircleImageView imageViewChannel1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChannel1 == null) {
        break missingId;
      }

      id = R.id.imageViewChannel2;
      CircleImageView imageViewChannel2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChannel2 == null) {
        break missingId;
      }

      id = R.id.imageViewChannel3;
      CircleImageView imageViewChannel3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChannel3 == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textViewBack;
      TextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and fragmentContainer hold the same
      // object.
      return new ActivityChannelSettingBinding((CoordinatorLayout) rootView, appbarCommunity,
          barrier, btnAccept, btnDecline, btnJoin, channelDescriptionIv,
          channelDescriptionTvMemberCount, channelDescriptionTvName, channelDescriptionTvPrivacy,
          collapsingToolbarLayout, fragmentContainer, imageViewChannel1, imageViewChannel2,
          imageViewChannel3, imgEdit, llPreview, recyclerview, textViewBack, toolbar);
    }
    // id holds the last id tried; getResourceName expands it to the full package:id/name form, so
    // for example a missing toolbar is reported with a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
