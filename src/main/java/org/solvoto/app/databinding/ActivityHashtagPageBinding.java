/*
 * Binds the views of the hashtag page layout to typed fields, so callers reach each view without
 * their own lookups or casts. Either inflate method builds the layout and hands its root to bind,
 * or a caller passes an existing root to bind directly. bind looks up all twenty-three child views
 * in a fixed order and builds the object only when every one is found. Otherwise it throws and
 * names the first view that was absent. The resulting object holds no state beyond these final
 * references.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.solvoto.app.R;

/**
 * An instance exists only after bind has found every view, so each public field can be read
 * without a null check.
 */
public final class ActivityHashtagPageBinding implements ViewBinding {
  /**
   * Holds the same view that was handed to bind, cast to FrameLayout; getRoot returns it so
   * callers can pass it to setContentView or add it to a container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonCreate;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FloatingActionButton fabRecommendedGroups;

  @NonNull
  public final FrameLayout flCtaCreate;

  @NonNull
  public final FrameLayout flFollowHashtag;

  @NonNull
  public final CoordinatorLayout fragmentContainer;

  @NonNull
  public final LinearLayout hashtagBarContainer;

  @NonNull
  public final LinearLayout headsUpNotif;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final FrameLayout invisibleScreen;

  @NonNull
  public final AppCompatImageView ivFollowUnfollowIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View spacerBanner;

  @NonNull
  public final View spacerNoBanner;

  @NonNull
  public final TextView textViewBack;

  @NonNull
  public final TextView textViewFeatured;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHashtagTitle;

  @NonNull
  public final TextView tvHashtagTitleToolbar;

  @NonNull
  public final TextView tvNotif;

  /**
   * Typed as AppCompatImageView even though its name starts with tv, so text methods are not
   * available on it.
   */
  @NonNull
  public final AppCompatImageView tvShareHashtag;

  @NonNull
  public final TextView txtCreate;

  /**
   * Private, so the only way to build a binding is through bind, which rejects a layout that lacks
   * any of these views.
   */
  private ActivityHashtagPageBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonCreate,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FloatingActionButton fabRecommendedGroups, @NonNull FrameLayout flCtaCreate,
      @NonNull FrameLayout flFollowHashtag, @NonNull CoordinatorLayout fragmentContainer,
      @NonNull LinearLayout hashtagBarContainer, @NonNull LinearLayout headsUpNotif,
      @NonNull ImageView imageViewBanner, @NonNull FrameLayout invisibleScreen,
      @NonNull AppCompatImageView ivFollowUnfollowIcon, @NonNull RecyclerView recyclerView,
      @NonNull View spacerBanner, @NonNull View spacerNoBanner, @NonNull TextView textViewBack,
      @NonNull TextView textViewFeatured, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvHashtagTitle, @NonNull TextView tvHashtagTitleToolbar,
      @NonNull TextView tvNotif, @NonNull AppCompatImageView tvShareHashtag,
      @NonNull TextView txtCreate) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonCreate = buttonCreate;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fabRecommendedGroups = fabRecommendedGroups;
    this.flCtaCreate = flCtaCreate;
    this.flFollowHashtag = flFollowHashtag;
    this.fragmentContainer = fragmentContainer;
    this.hashtagBarContainer = hashtagBarContainer;
    this.headsUpNotif = headsUpNotif;
    this.imageViewBanner = imageViewBanner;
    this.invisibleScreen = invisibleScreen;
    this.ivFollowUnfollowIcon = ivFollowUnfollowIcon;
    this.recyclerView = recyclerView;
    this.spacerBanner = spacerBanner;
    this.spacerNoBanner = spacerNoBanner;
    this.textViewBack = textViewBack;
    this.textViewFeatured = textViewFeatured;
    this.toolbar = toolbar;
    this.tvHashtagTitle = tvHashtagTitle;
    this.tvHashtagTitleToolbar = tvHashtagTitleToolbar;
    this.tvNotif = tvNotif;
    this.tvShareHashtag = tvShareHashtag;
    this.txtCreate = txtCreate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, which suits an
   * activity that passes getRoot to setContentView.
   */
  @NonNull
  public static ActivityHashtagPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHashtagPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still asking the inflater not to attach lets it build layout params for
    // the root from the parent. Attaching is then done by hand below, and root stays the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.activity_hashtag_page, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that holds every listed view among its descendants. The root itself must be a
   * FrameLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityHashtagPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this labelled block and skips the return. Control then falls
    // through to the throw, with id still set to the first absent view in lookup order.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below rootView and never matches rootView itself. It returns
      // null when nothing with this id is found.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonCreate;
      Button buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fab_recommended_groups;
      FloatingActionButton fabRecommendedGroups = ViewBindings.findChildViewById(rootView, id);
      if (fabRecommendedGroups == null) {
        break missingId;
      }

      id = R.id.fl_cta_create;
      FrameLayout flCtaCreate = ViewBindings.findChildViewById(rootView, id);
      if (flCtaCreate == null) {
        break missingId;
      }

      id = R.id.fl_follow_hashtag;
      FrameLayout flFollowHashtag = ViewBindings.findChildViewById(rootView, id);
      if (flFollowHashtag == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      CoordinatorLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.hashtagBarContainer;
      LinearLayout hashtagBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (hashtagBarContainer == null) {
        break missingId;
      }

      id = R.id.heads_up_notif;
      LinearLayout headsUpNotif = ViewBindings.findChildViewById(rootView, id);
      if (headsUpNotif == null) {
        break missingId;
      }

      id = R.id.imageViewBanner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.invisible_screen;
      FrameLayout invisibleScreen = ViewBindings.findChildViewById(rootView, id);
      if (invisibleScreen == null) {
        break missingId;
      }

      id = R.id.iv_follow_unfollow_icon;
      AppCompatImageView ivFollowUnfollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowUnfollowIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spacer_banner;
      View spacerBanner = ViewBindings.findChildViewById(rootView, id);
      if (spacerBanner == null) {
        break missingId;
      }

      id = R.id.spacer_no_banner;
      View spacerNoBanner = ViewBindings.findChildViewById(rootView, id);
      if (spacerNoBanner == null) {
        break missingId;
      }

      id = R.id.textViewBack;
      TextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.textViewFeatured;
      TextView textViewFeatured = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeatured == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_hashtag_title;
      TextView tvHashtagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtagTitle == null) {
        break missingId;
      }

      id = R.id.tv_hashtag_title_toolbar;
      TextView tvHashtagTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtagTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_notif;
      TextView tvNotif = ViewBindings.findChildViewById(rootView, id);
      if (tvNotif == null) {
        break missingId;
      }

      id = R.id.tv_share_hashtag;
      AppCompatImageView tvShareHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHashtag == null) {
        break missingId;
      }

      id = R.id.txtCreate;
      TextView txtCreate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreate == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups returned non-null. The arguments must stay in
      // the constructor's parameter order, because several neighbouring parameters share a type
      // and a swap would still compile.
      return new ActivityHashtagPageBinding((FrameLayout) rootView, appBarLayout, buttonCreate,
          collapsingToolbarLayout, fabRecommendedGroups, flCtaCreate, flFollowHashtag,
          fragmentContainer, hashtagBarContainer, headsUpNotif, imageViewBanner, invisibleScreen,
          ivFollowUnfollowIcon, recyclerView, spacerBanner, spacerNoBanner, textViewBack,
          textViewFeatured, toolbar, tvHashtagTitle, tvHashtagTitleToolbar, tvNotif, tvShareHashtag,
          txtCreate);
    }
    // Turns the stored id back into its resource name. For example, if app_bar_layout is found but
    // buttonCreate is not, id holds R.id.buttonCreate and the message names that entry in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
