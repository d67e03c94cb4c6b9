/*
 * Binds the viewholder_profile_stats layout, whose LinearLayout root holds containers and text
 * views for achievements, followers, follow requests, following, views and a further container.
 * bind performs fourteen ID lookups in a fixed order, stopping at the first one that fails and
 * throwing with that ID's name. The root is taken directly as the statsContainer field, so that
 * field and rootView hold the same object. inflate adds nothing beyond creating the tree,
 * optionally attaching it, and delegating to bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderProfileStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout statsAchievementsContainer;

  /**
   * This is the same object as rootView, so layout changes made through either one affect the
   * whole stats view.
   */
  @NonNull
  public final LinearLayout statsContainer;

  /**
   * This is the only container typed as RelativeLayout; a layout that changes its class breaks the
   * cast at its lookup.
   */
  @NonNull
  public final RelativeLayout statsFollowersContainer;

  @NonNull
  public final LinearLayout statsFollowersSubContainer;

  @NonNull
  public final LinearLayout statsFollowingContainer;

  @NonNull
  public final LinearLayout statsMoreContainer;

  @NonNull
  public final TextView statsTvAchievementsCount;

  @NonNull
  public final TextView statsTvAchievementsTitle;

  @NonNull
  public final TextView statsTvFollowRequestCount;

  @NonNull
  public final TextView statsTvFollowerCount;

  @NonNull
  public final TextView statsTvFollowerTitle;

  @NonNull
  public final TextView statsTvFollowingCount;

  @NonNull
  public final TextView statsTvViewsCount;

  @NonNull
  public final TextView statsTvViewsTitle;

  @NonNull
  public final LinearLayout statsViewsContainer;

  private ViewholderProfileStatsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout statsAchievementsContainer, @NonNull LinearLayout statsContainer,
      @NonNull RelativeLayout statsFollowersContainer,
      @NonNull LinearLayout statsFollowersSubContainer,
      @NonNull LinearLayout statsFollowingContainer, @NonNull LinearLayout statsMoreContainer,
      @NonNull TextView statsTvAchievementsCount, @NonNull TextView statsTvAchievementsTitle,
      @NonNull TextView statsTvFollowRequestCount, @NonNull TextView statsTvFollowerCount,
      @NonNull TextView statsTvFollowerTitle, @NonNull TextView statsTvFollowingCount,
      @NonNull TextView statsTvViewsCount, @NonNull TextView statsTvViewsTitle,
      @NonNull LinearLayout statsViewsContainer) {
    this.rootView = rootView;
    this.statsAchievementsContainer = statsAchievementsContainer;
    this.statsContainer = statsContainer;
    this.statsFollowersContainer = statsFollowersContainer;
    this.statsFollowersSubContainer = statsFollowersSubContainer;
    this.statsFollowingContainer = statsFollowingContainer;
    this.statsMoreContainer = statsMoreContainer;
    this.statsTvAchievementsCount = statsTvAchievementsCount;
    this.statsTvAchievementsTitle = statsTvAchievementsTitle;
    this.statsTvFollowRequestCount = statsTvFollowRequestCount;
    this.statsTvFollowerCount = statsTvFollowerCount;
    this.statsTvFollowerTitle = statsTvFollowerTitle;
    this.statsTvFollowingCount = statsTvFollowingCount;
    this.statsTvViewsCount = statsTvViewsCount;
    this.statsTvViewsTitle = statsTvViewsTitle;
    this.statsViewsContainer = statsViewsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderProfileStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderProfileStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root is added to parent only when attachToParent is
    // true, and a null parent then throws.
    View root = inflater.inflate(R.layout.viewholder_profile_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderProfileStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stats_achievements_container;
      // This lookup runs before the root cast below, so a missing achievements container is
      // reported even when the root is not a LinearLayout.
      LinearLayout statsAchievementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsAchievementsContainer == null) {
        break missingId;
      }

      // The root layout itself serves as the stats container
      LinearLayout statsContainer = (LinearLayout) rootView;

      id = R.id.stats_followers_container;
      RelativeLayout statsFollowersContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsFollowersContainer == null) {
        break missingId;
      }

      id = R.id.stats_followers_sub_container;
      LinearLayout statsFollowersSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsFollowersSubContainer == null) {
        break missingId;
      }

      id = R.id.stats_following_container;
      LinearLayout statsFollowingContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsFollowingContainer == null) {
        break missingId;
      }

      id = R.id.stats_more_container;
      LinearLayout statsMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsMoreContainer == null) {
        break missingId;
      }

      id = R.id.stats_tv_achievements_count;
      TextView statsTvAchievementsCount = ViewBindings.findChildViewById(rootView, id);
      if (statsTvAchievementsCount == null) {
        break missingId;
      }

      id = R.id.stats_tv_achievements_title;
      TextView statsTvAchievementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsTvAchievementsTitle == null) {
        break missingId;
      }

      // Example: if every view up to here is found but stats_tv_follow_request_count is missing,
      // id holds that ID when the block is left, and the remaining six lookups are skipped.
      id = R.id.stats_tv_follow_request_count;
      TextView statsTvFollowRequestCount = ViewBindings.findChildViewById(rootView, id);
      if (statsTvFollowRequestCount == null) {
        break missingId;
      }

      id = R.id.stats_tv_follower_count;
      TextView statsTvFollowerCount = ViewBindings.findChildViewById(rootView, id);
      if (statsTvFollowerCount == null) {
        break missingId;
      }

      id = R.id.stats_tv_follower_title;
      TextView statsTvFollowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsTvFollowerTitle == null) {
        break missingId;
      }

      id = R.id.stats_tv_following_count;
      TextView statsTvFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (statsTvFollowingCount == null) {
        break missingId;
      }

      id = R.id.stats_tv_views_count;
      TextView statsTvViewsCount = ViewBindings.findChildViewById(rootView, id);
      if (statsTvViewsCount == null) {
        break missingId;
      }

      id = R.id.stats_tv_views_title;
      TextView statsTvViewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsTvViewsTitle == null) {
        break missingId;
      }

      id = R.id.stats_views_container;
      // This is the last lookup; reaching the return means all fourteen lookups succeeded, so no
      // field of the binding can be null.
      LinearLayout statsViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statsViewsContainer == null) {
        break missingId;
      }

      // Arguments are positional, and several neighbours share the type LinearLayout or TextView,
      // so swapping two of them still compiles but binds the wrong views; keep this order
      // identical to the constructor's parameter list.
      return new ViewholderProfileStatsBinding((LinearLayout) rootView,
          statsAchievementsContainer, statsContainer, statsFollowersContainer,
          statsFollowersSubContainer, statsFollowingContainer, statsMoreContainer,
          statsTvAchievementsCount, statsTvAchievementsTitle, statsTvFollowRequestCount,
          statsTvFollowerCount, statsTvFollowerTitle, statsTvFollowingCount, statsTvViewsCount,
          statsTvViewsTitle, statsViewsContainer);
    }
    // getResourceName yields the full resource name for the failed ID; if that ID has no resource
    // entry, this call throws Resources.NotFoundException, which replaces the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
