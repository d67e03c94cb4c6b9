/*
 * Binds StatsTypeViewHolder to its row layout. The constructor resolves the four text views and
 * the container, routes container clicks to onItemClick, and copies eight title strings from the
 * source view's resources into the holder. unbind nulls the view fields and clears the container
 * listener. It leaves the string fields set and throws if called a second time.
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

public class StatsTypeViewHolder_ViewBinding implements Unbinder {
  private StatsTypeViewHolder target;

  private View viewContainer;

  public StatsTypeViewHolder_ViewBinding(final StatsTypeViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView, and the message names
    // the field.
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.stats_item_tv_icon, "field 'tvIcon'", TextView.class);
    target.tvStatsType = Utils.findRequiredViewAsType(source, R.id.stats_item_tv_type, "field 'tvStatsType'", TextView.class);
    target.tvStatsSecondary = Utils.findRequiredViewAsType(source, R.id.stats_item_tv_secondary, "field 'tvStatsSecondary'", TextView.class);
    target.tvStatsCount = Utils.findRequiredViewAsType(source, R.id.stats_item_tv_stats_count, "field 'tvStatsCount'", TextView.class);
    // The container is both stored as containerView and given the click listener. The separate
    // viewContainer reference lets unbind remove the listener after the holder field is cleared.
    view = Utils.findRequiredView(source, R.id.container, "field 'containerView' and method 'onItemClick'");
    target.containerView = view;
    viewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
    // The strings come from the item view's context, so they follow that context's configuration,
    // such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.followersTitleString = res.getString(R.string.followers);
    target.followingTitleString = res.getString(R.string.following);
    target.viewsTitleString = res.getString(R.string.stats_views);
    target.likesTitleString = res.getString(R.string.stats_likes);
    target.invitedTitleString = res.getString(R.string.setting_referrals);
    target.achievementTitleString = res.getString(R.string.achievements);
    target.blockedTitleString = res.getString(R.string.stats_blocked);
    target.requestsString = res.getString(R.string.tab_follow_request);
  }

  @Override
  public void unbind() {
    StatsTypeViewHolder target = this.target;
    // target is cleared on the first unbind, so repeating the call throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIcon = null;
    target.tvStatsType = null;
    target.tvStatsSecondary = null;
    target.tvStatsCount = null;
    target.containerView = null;

    viewContainer.setOnClickListener(null);
    viewContainer = null;
  }
}
