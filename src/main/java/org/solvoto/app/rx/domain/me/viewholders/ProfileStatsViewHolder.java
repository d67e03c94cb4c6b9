/*
 * Shows a profile's follower, following, view and achievement counts and forwards taps on the
 * stats blocks to a Delegate. bindData takes a UserStats, writes each count with a singular or
 * plural label, and decides ownership by comparing the stats id with Injector.getUserId(). That
 * ownership flag picks which containers are visible and which get a ripple background. It also
 * gates the three click handlers and a follow-request badge fed by the store. The bound views and
 * strings are assigned by ProfileStatsViewHolder_ViewBinding.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.module.search.UserStats;
import org.solvoto.app.tools.dagger.Injector;

public class ProfileStatsViewHolder extends GWFragmentViewHolder {

  /**
   * Label pairs for the counts. bindData uses the plural string only when the count is greater
   * than 1, so counts of 0 and 1 both get the singular string.
   */
  @BindString(R.string.followers)    String followersTitle;
  @BindString(R.string.follower)      String followerTitle;
  @BindString(R.string.achievements) String achievementsTitle;
  @BindString(R.string.achievement)   String achievementTitle;
  @BindString(R.string.stats_views)       String viewsTitle;
  @BindString(R.string.stats_view)         String viewTitle;

  @BindView(R.id.stats_followers_container)    View followersContainer;
  @BindView(R.id.stats_following_container)    View followingContainer;
  @BindView(R.id.stats_achievements_container) View achievementsContainer;
  @BindView(R.id.stats_views_container)        View viewsContainer;
  @BindView(R.id.stats_more_container)         View moreContainer;

  @BindView(R.id.stats_tv_follower_title)   TextView tvFollowerTitle;
  @BindView(R.id.stats_tv_follower_count)   TextView tvFollowerCount;
  @BindView(R.id.stats_tv_follow_request_count)   TextView tvFollowRequestCount;
  @BindView(R.id.stats_tv_following_count) TextView tvFollowingCount;
  @BindView(R.id.stats_tv_views_title)    TextView tvViewsTitle;
  @BindView(R.id.stats_tv_views_count)    TextView tvViewsCount;
  @BindView(R.id.stats_tv_achievements_title)    TextView tvAchievementsTitle;
  @BindView(R.id.stats_tv_achievements_count)    TextView tvAchievementsCount;

  /**
   * Set on every bindData call. The click handlers and the follow-request filter read it later, so
   * they follow the most recent bind.
   */
  private boolean isProfileOwnedByCurrentUser;
  private Delegate delegate;
  /**
   * The one live follow-request subscription. It is kept so that a rebind can dispose of it before
   * subscribing again.
   */
  private Disposable followRequestCountDisposable;

  public ProfileStatsViewHolder(final View view, Delegate delegate) {
    super(view);
    this.delegate = delegate;
  }

  public static int getLayoutResourceId() {
    return R.layout.viewholder_profile_stats;
  }

  @Override public void bindData(Object data) throws Exception {
    if (data instanceof UserStats) {
      // Any other data type is ignored and leaves every view as it was.
      UserStats userStats= (UserStats) data;

      //followers count
      tvFollowerTitle.setText((userStats.getFollowerCount() > 1) ? followersTitle : followerTitle);
      // Formatted with the default locale's grouping, as done in countToString.
      tvFollowerCount.setText(this.countToString(userStats.getFollowerCount()));

      //followed users count
      tvFollowingCount.setText(this.countToString(userStats.getFollowedCount()));

      //profileviews count
      tvViewsTitle.setText((userStats.getProfileViewCount() > 1) ? viewsTitle : viewTitle);
      tvViewsCount.setText(this.countToString(userStats.getProfileViewCount()));

      //experience count
      tvAchievementsTitle.setText(userStats.getExperienceCount() > 1 ? achievementsTitle : achievementTitle);
      tvAchievementsCount.setText(this.countToString(userStats.getExperienceCount()));

      // Decides the owner and viewer mode for everything below: visibility, ripple backgrounds and
      // whether clicks are forwarded.
      isProfileOwnedByCurrentUser = userStats.getId() == Injector.getUserId();

      // Achievements and views swap places: an owner sees views and the more block, and another
      // user's profile shows achievements instead.
      achievementsContainer.setVisibility(isProfileOwnedByCurrentUser ? View.GONE : View.VISIBLE); //achievements are only shown on other users' profiles
      viewsContainer.setVisibility(isProfileOwnedByCurrentUser ? View.VISIBLE : View.GONE);   //views are only shown on my own profile
      moreContainer.setVisibility(isProfileOwnedByCurrentUser ? View.VISIBLE : View.GONE); //this is only visible on my own profile

      //number of follow requests for current user
      if (!isProfileOwnedByCurrentUser) tvFollowRequestCount.setVisibility(View.GONE);
      // Without this, each rebind would add one more subscription writing to the same badge.
      if (followRequestCountDisposable != null) followRequestCountDisposable.dispose();
      followRequestCountDisposable = getStore().outputs().userState()
              .notificationFollowRequestCountObservable()
              .compose(bindToLifecycle())
              .observeOn(AndroidSchedulers.mainThread())
              .filter(count -> isProfileOwnedByCurrentUser)
              .doOnNext(count -> {
                // Reached only on the owner's profile; the badge shows only for a positive count.
                // The filter reads the field on each emission, so binding another user's stats
                // later stops updates here.
                tvFollowRequestCount.setText(String.valueOf(count));
                tvFollowRequestCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE); })
              .subscribe();

      //create ripple effects only if interactive
      setBackgroundClickable(followersContainer, isProfileOwnedByCurrentUser);
      setBackgroundClickable(followingContainer, isProfileOwnedByCurrentUser);
      setBackgroundClickable(moreContainer, isProfileOwnedByCurrentUser);
    }
  }


  public interface Delegate {
    void onFollowersStatsClicked();
    void onFollowingStatsClicked();
    void onMoreStatsClicked();
  }

  /**
   * On other users' profiles the containers still have click listeners but a transparent
   * background. This guard drops those taps, so the delegate only hears taps made on the owner's
   * own profile.
   */
  @OnClick(R.id.stats_followers_container)
  void onFollowersContainerClicked(){
    if(isProfileOwnedByCurrentUser)
      delegate.onFollowersStatsClicked();
  }

  @OnClick(R.id.stats_following_container)
  void onFollowingContainerClicked(){
    if(isProfileOwnedByCurrentUser)
      delegate.onFollowingStatsClicked();
  }

  @OnClick(R.id.stats_more_container)
  void onMoreContainerClicked(){
    if(isProfileOwnedByCurrentUser)
      delegate.onMoreStatsClicked();
  }

  /*********************************************helpers********************************************/

  private String countToString(int count){
    // The default locale decides separators. For example, 12345 becomes "12,345" under an English
    // US locale.
    return NumberFormat.getNumberInstance().format(count);
  }

  /**
   * The parameter shadows the field of the same name. When true, the theme's
   * selectableItemBackground is resolved, following references, to a drawable resource for the
   * ripple. Otherwise the background is made transparent.
   */
  private void setBackgroundClickable(View v, boolean isProfileOwnedByCurrentUser){
    if(isProfileOwnedByCurrentUser){
      TypedValue outValue = new TypedValue();
      v.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
      v.setBackgroundResource(outValue.resourceId);
    }
    else
      v.setBackgroundColor(Color.TRANSPARENT);
  }

}
