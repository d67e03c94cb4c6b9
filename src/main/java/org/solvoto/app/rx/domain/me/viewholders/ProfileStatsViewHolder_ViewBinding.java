/*
 * Wires ProfileStatsViewHolder to its view tree. The constructor finds each required view by id
 * under source and assigns it to the holder's fields. It gives the followers, following and more
 * containers debouncing listeners that call the holder's click methods, and it loads the six label
 * strings from the source view's resources. unbind clears the view fields and detaches the three
 * listeners. It throws if called a second time.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ProfileStatsViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a repeated call.
   */
  private ProfileStatsViewHolder target;

  /**
   * Separate references to the three clickable containers, so that unbind can still remove their
   * listeners after it has nulled the holder's fields.
   */
  private View viewFollowersContainer;

  private View viewFollowingContainer;

  private View viewMoreContainer;

  public ProfileStatsViewHolder_ViewBinding(final ProfileStatsViewHolder target, View source) {
    this.target = target;

    View view;
    // If the id is missing from source, the lookup fails with an error that includes this
    // description, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.stats_followers_container, "field 'followersContainer' and method 'onFollowersContainerClicked'");
    target.followersContainer = view;
    viewFollowersContainer = view;
    // The debouncing base filters rapid repeat clicks before doClick runs. The holder's method
    // then applies its own ownership check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowersContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.stats_following_container, "field 'followingContainer' and method 'onFollowingContainerClicked'");
    target.followingContainer = view;
    viewFollowingContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowingContainerClicked();
      }
    });
    // These two containers have no click handler. The holder only toggles their visibility.
    target.achievementsContainer = Utils.findRequiredView(source, R.id.stats_achievements_container, "field 'achievementsContainer'");
    target.viewsContainer = Utils.findRequiredView(source, R.id.stats_views_container, "field 'viewsContainer'");
    view = Utils.findRequiredView(source, R.id.stats_more_container, "field 'moreContainer' and method 'onMoreContainerClicked'");
    target.moreContainer = view;
    viewMoreContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreContainerClicked();
      }
    });
    // Besides checking that the view exists, this also checks that it is a TextView before
    // assigning it.
    target.tvFollowerTitle = Utils.findRequiredViewAsType(source, R.id.stats_tv_follower_title, "field 'tvFollowerTitle'", TextView.class);
    target.tvFollowerCount = Utils.findRequiredViewAsType(source, R.id.stats_tv_follower_count, "field 'tvFollowerCount'", TextView.class);
    target.tvFollowRequestCount = Utils.findRequiredViewAsType(source, R.id.stats_tv_follow_request_count, "field 'tvFollowRequestCount'", TextView.class);
    target.tvFollowingCount = Utils.findRequiredViewAsType(source, R.id.stats_tv_following_count, "field 'tvFollowingCount'", TextView.class);
    target.tvViewsTitle = Utils.findRequiredViewAsType(source, R.id.stats_tv_views_title, "field 'tvViewsTitle'", TextView.class);
    target.tvViewsCount = Utils.findRequiredViewAsType(source, R.id.stats_tv_views_count, "field 'tvViewsCount'", TextView.class);
    target.tvAchievementsTitle = Utils.findRequiredViewAsType(source, R.id.stats_tv_achievements_title, "field 'tvAchievementsTitle'", TextView.class);
    target.tvAchievementsCount = Utils.findRequiredViewAsType(source, R.id.stats_tv_achievements_count, "field 'tvAchievementsCount'", TextView.class);
    // The strings are resolved once, here, from the source view's context. unbind does not clear
    // them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.followersTitle = res.getString(R.string.followers);
    target.followerTitle = res.getString(R.string.follower);
    target.achievementsTitle = res.getString(R.string.achievements);
    target.achievementTitle = res.getString(R.string.achievement);
    target.viewsTitle = res.getString(R.string.stats_views);
    target.viewTitle = res.getString(R.string.stats_view);
  }

  @Override
  public void unbind() {
    ProfileStatsViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followersContainer = null;
    target.followingContainer = null;
    target.achievementsContainer = null;
    target.viewsContainer = null;
    target.moreContainer = null;
    target.tvFollowerTitle = null;
    target.tvFollowerCount = null;
    target.tvFollowRequestCount = null;
    target.tvFollowingCount = null;
    target.tvViewsTitle = null;
    target.tvViewsCount = null;
    target.tvAchievementsTitle = null;
    target.tvAchievementsCount = null;

    // Listeners are removed through the saved references, because the matching target fields were
    // nulled just above.
    viewFollowersContainer.setOnClickListener(null);
    viewFollowersContainer = null;
    viewFollowingContainer.setOnClickListener(null);
    viewFollowingContainer = null;
    viewMoreContainer.setOnClickListener(null);
    viewMoreContainer = null;
  }
}
