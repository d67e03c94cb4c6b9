/*
 * Binds the activity_share_group layout, a CoordinatorLayout root that holds an app bar, a
 * toolbar, a title TextView, a ScrollView, two LinearLayouts (shareGroupBtnCopy and
 * shareGroupBtnInvite) and six FloatingActionButtons. inflate parses the layout and passes its
 * root to bind. bind resolves all twelve ids in a fixed order and only then builds the holder
 * through the private constructor. If any id is absent, bind stops at the first one and throws a
 * NullPointerException with its resource name, so no partial binding is ever returned.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.solvoto.app.R;

public final class ActivityShareGroupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout shareGroupAppBar;

  /**
   * Typed as LinearLayout even though its name says button. The lookup casts to the declared type,
   * so the view with this id must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout shareGroupBtnCopy;

  @NonNull
  public final LinearLayout shareGroupBtnInvite;

  /**
   * The six FloatingActionButton fields differ only in their id; bind looks up each one
   * separately, and none is optional.
   */
  @NonNull
  public final FloatingActionButton shareGroupFabFacebook;

  @NonNull
  public final FloatingActionButton shareGroupFabInstagram;

  @NonNull
  public final FloatingActionButton shareGroupFabMessaging;

  @NonNull
  public final FloatingActionButton shareGroupFabMore;

  @NonNull
  public final FloatingActionButton shareGroupFabTelegram;

  @NonNull
  public final FloatingActionButton shareGroupFabWhatsapp;

  @NonNull
  public final ScrollView shareGroupSv;

  @NonNull
  public final TextView shareGroupTvTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityShareGroupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout shareGroupAppBar, @NonNull LinearLayout shareGroupBtnCopy,
      @NonNull LinearLayout shareGroupBtnInvite,
      @NonNull FloatingActionButton shareGroupFabFacebook,
      @NonNull FloatingActionButton shareGroupFabInstagram,
      @NonNull FloatingActionButton shareGroupFabMessaging,
      @NonNull FloatingActionButton shareGroupFabMore,
      @NonNull FloatingActionButton shareGroupFabTelegram,
      @NonNull FloatingActionButton shareGroupFabWhatsapp, @NonNull ScrollView shareGroupSv,
      @NonNull TextView shareGroupTvTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.shareGroupAppBar = shareGroupAppBar;
    this.shareGroupBtnCopy = shareGroupBtnCopy;
    this.shareGroupBtnInvite = shareGroupBtnInvite;
    this.shareGroupFabFacebook = shareGroupFabFacebook;
    this.shareGroupFabInstagram = shareGroupFabInstagram;
    this.shareGroupFabMessaging = shareGroupFabMessaging;
    this.shareGroupFabMore = shareGroupFabMore;
    this.shareGroupFabTelegram = shareGroupFabTelegram;
    this.shareGroupFabWhatsapp = shareGroupFabWhatsapp;
    this.shareGroupSv = shareGroupSv;
    this.shareGroupTvTitle = shareGroupTvTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching, so the binding is rooted at the
    // CoordinatorLayout. parent only supplies LayoutParams unless attachToParent asks for addView,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.share_group_app_bar;
      AppBarLayout shareGroupAppBar = ViewBindings.findChildViewById(rootView, id);
      if (shareGroupAppBar == null) {
        break missingId;
      }

      id = R.id.share_group_btn_copy;
      LinearLayout shareGroupBtnCopy = ViewBindings.findChildViewById(rootView, id);
      if (shareGroupBtnCopy == null) {
        break missingId;
      }

      id = R.id.share_group_btn_invite;
      LinearLayout shareGroupBtnInvite = ViewBindings.findChildViewById(rootView, id);
      if (shareGroupBtnInvite == null) {
        break missingId;
      }

      id = R.id.share_group_fab_facebook;
      FloatingActionButton shareGroupFabFacebook = ViewBindings.findChildViewById(rootView, id);
      if (shareGroupFabFacebook == null) {
        break missingId;
      }

      id = R.id.share_group_fab_instagram;
      FloatingActionButton shareGroupFabInstagram = ViewBindings.findChildViewById(rootView, id);
      if (shareGroupFabInstagram == null) {
        break missingId;
      }

      // Lookups run in declaration order. If share_group_fab_messaging were absent, the three
      // earlier views and the first two FABs would resolve, id would hold
      // R.id.share_group_fab_messaging, and the break would skip the remaining six lookups.
      id = R.id.share_group_fab_messaging;
      FloatingActionButton shareGroupFabMessaging = ViewBindings.findChildViewById(rootView, id);
      if (shareGroupFabMessaging == null) {
        break missingId;
      }

      id = R.id.share_group_fab_more;
      FloatingActionButton shareGroupFabMore = ViewBindings.findChildViewById(rootView, id);
      if (shareGroupFabMore == null) {
        break missingId;
      }

      id = R.id.share_group_fab_telegram;
      FloatingActionButton shareGroupFabTelegram = ViewBindings.findChildViewById(rootView, id);
      if (shareGroupFabTelegram == null) {
        break missingId;
      }

      id = R.id.share_group_fab_whatsapp;
      FloatingActionButton shareGroupFabWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (shareGroupFabWhatsapp == null) {
        break missingId;
      }

      id = R.id.share_group_sv;
      ScrollView shareGroupSv = ViewBindings.findChildViewById(rootView, id);
      if (shareGroupSv == null) {
        break missingId;
      }

      id = R.id.share_group_tv_title;
      TextView shareGroupTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareGroupTvTitle == null) {
        break missingId;
      }

      // Other layouts use the same R.id.toolbar id, but the search starts from this layout's root,
      // so only its own toolbar is matched.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root. The arguments are passed in the constructor's
      // parameter order, which matches the lookup order.
      return new ActivityShareGroupBinding((CoordinatorLayout) rootView, shareGroupAppBar,
          shareGroupBtnCopy, shareGroupBtnInvite, shareGroupFabFacebook, shareGroupFabInstagram,
          shareGroupFabMessaging, shareGroupFabMore, shareGroupFabTelegram, shareGroupFabWhatsapp,
          shareGroupSv, shareGroupTvTitle, toolbar);
    }
    // The id left by the last assignment before the break becomes its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
