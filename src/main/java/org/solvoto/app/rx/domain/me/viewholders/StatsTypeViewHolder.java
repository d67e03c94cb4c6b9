/*
 * Shows one statistics row on a profile. bindData takes a Pair of a type code and UserStats and
 * fills in the title, the count and an optional secondary line, enabling the row only for
 * clickable types. Clicks go back through Delegate with the stored type code, so bindData must run
 * before a click means anything. The followers row's secondary line uses the pending
 * follow-request count from the app store, not a value from UserStats.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.module.search.UserStats;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.MathUtils;

public class StatsTypeViewHolder extends GWViewHolder {
  @Retention(RetentionPolicy.SOURCE)
  public @interface StatsType {}

  /**
   * Type codes 0 to 6 arrive as the Pair's first element. The title, count and clickability
   * lookups all switch on these values, so a new type needs a case in each of them.
   */
  public static final int STATS_TYPE_FOLLOWERS = 0;
  public static final int STATS_TYPE_FOLLOWING = 1;
  public static final int STATS_TYPE_VIEWS = 2;
  public static final int STATS_TYPE_LIKES = 3;
  public static final int STATS_TYPE_ACHIEVEMENTS = 4;
  public static final int STATS_TYPE_INVITES = 5;
  public static final int STATS_TYPE_BLOCKED = 6;

  @BindView(R.id.container) View containerView;
  @BindView(R.id.stats_item_tv_icon) TextView tvIcon;
  @BindView(R.id.stats_item_tv_type) TextView tvStatsType;
  @BindView(R.id.stats_item_tv_secondary) TextView tvStatsSecondary;
  @BindView(R.id.stats_item_tv_stats_count) TextView tvStatsCount;
  /**
   * The binding class fills these strings from resources when it is constructed.
   */
  @BindString(R.string.setting_referrals) String invitedTitleString;
  @BindString(R.string.tab_follow_request) String requestsString;
  @BindString(R.string.stats_views) String viewsTitleString;
  @BindString(R.string.stats_likes) String likesTitleString;
  @BindString(R.string.achievements) String achievementTitleString;
  @BindString(R.string.stats_blocked) String blockedTitleString;
  @BindString(R.string.followers) String followersTitleString;
  @BindString(R.string.following) String followingTitleString;

  /**
   * Holds the type of the last bound row. Before the first bind it is 0, the followers code, which
   * isClickable accepts.
   */
  private @StatsType int statsType;

  /**
   * Receives the type code of a clicked row. onItemClick calls it only for followers, following,
   * invites and blocked.
   */
  public interface Delegate {
    void onStatsClick(@StatsType int statsType);
  }

  private Delegate delegate;

  public StatsTypeViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
  }

  /**
   * Any data that is not a Pair is ignored, and the views keep whatever the previous bind showed.
   */
  @Override public void bindData(Object data) throws Exception {
    if (data instanceof Pair) {
      // The element types go unchecked here, so a Pair whose first element is not an Integer fails
      // with ClassCastException on the unboxing below.
      Pair<Integer, UserStats> info = (Pair<Integer, UserStats>) data;
      statsType = info.first;
      UserStats stats = info.second;

      // INVISIBLE keeps the icon's space, so the layout of the row does not shift between
      // clickable and display-only types.
      tvIcon.setVisibility(isClickable(statsType) ? View.VISIBLE : View.INVISIBLE);

      String statsTitle = getStatsTitleForType(statsType);
      tvStatsType.setText(statsTitle);

      String statisticsCount = getStatsCountForType(statsType, stats);
      tvStatsCount.setText(statisticsCount);

      String statsSecondary = getStatsSecondaryForType(statsType, stats);
      // An empty result hides the line with GONE, which collapses its space. A non-empty result
      // sets the text and shows it.
      if (!TextUtils.isEmpty(statsSecondary)) {
        tvStatsSecondary.setText(statsSecondary);
        tvStatsSecondary.setVisibility(View.VISIBLE);
      } else {
        tvStatsSecondary.setVisibility(View.GONE);
      }
      // The disabled state matches clickability. onItemClick also checks the type, so the delegate
      // is never called for display-only rows.
      containerView.setEnabled(isClickable(statsType));
    }
  }

  @OnClick(R.id.container) public void onItemClick() {
    if (isClickable(statsType)) {
      delegate.onStatsClick(statsType);
    }
  }

  /**
   * Maps each type code to its resource string. Unknown codes get an empty title.
   */
  private String getStatsTitleForType(@StatsType int statsType) {
    switch (statsType) {
      case STATS_TYPE_FOLLOWERS:
        return followersTitleString;
      case STATS_TYPE_FOLLOWING:
        return followingTitleString;
      case STATS_TYPE_VIEWS:
        return viewsTitleString;
      case STATS_TYPE_ACHIEVEMENTS:
        return achievementTitleString;
      case STATS_TYPE_LIKES:
        return likesTitleString;
      case STATS_TYPE_INVITES:
        return invitedTitleString;
      case STATS_TYPE_BLOCKED:
        return blockedTitleString;
    }

    return "";
  }

  /**
   * Only a followers row gets secondary text, and only when the store's follow-request count is
   * above zero. For example, a count of 3 gives the formatted 3, a space, and requestsString.
   * userStats is not read.
   */
  private String getStatsSecondaryForType(@StatsType int statsType, UserStats userStats) {
    if (statsType == STATS_TYPE_FOLLOWERS
        && Injector.getAppComponent().provideStore().outputs().userState().notificationFollowRequestCountBehavior().getValue() > 0) {
      return MathUtils.format(Injector.getAppComponent().provideStore().outputs().userState().notificationFollowRequestCountBehavior().getValue()) + " " + requestsString;
    }

    return "";
  }

  /**
   * Each case formats the matching UserStats counter with MathUtils.format. The blocked count is
   * shown unformatted and becomes an empty string when null. Unknown codes give an empty string.
   */
  private String getStatsCountForType(@StatsType int statsType, UserStats userStats) {
    switch (statsType) {
      case STATS_TYPE_FOLLOWERS:
        return "" + MathUtils.format(userStats.getFollowerCount());
      case STATS_TYPE_FOLLOWING:
        return "" + MathUtils.format(userStats.getFollowedCount());
      case STATS_TYPE_VIEWS:
        return "" + MathUtils.format(userStats.getProfileViewCount());
      case STATS_TYPE_ACHIEVEMENTS:
        return "" + MathUtils.format(userStats.getExperienceCount());
      case STATS_TYPE_LIKES:
        return "" + MathUtils.format(userStats.getLikeReceivedCount());
      case STATS_TYPE_INVITES:
        return "" + MathUtils.format(userStats.getInvitedUserCount());
      case STATS_TYPE_BLOCKED:
        return "" + (userStats.getBlockedUserCount() != null ? userStats.getBlockedUserCount() : "");
    }
    return "";
  }

  /**
   * Followers, following, invites and blocked are clickable. Views, likes and achievements are
   * display-only.
   */
  private boolean isClickable(@StatsType Integer statsType) {
    return statsType == STATS_TYPE_FOLLOWERS || statsType == STATS_TYPE_FOLLOWING ||
           statsType == STATS_TYPE_INVITES || statsType == STATS_TYPE_BLOCKED;
  }
}
