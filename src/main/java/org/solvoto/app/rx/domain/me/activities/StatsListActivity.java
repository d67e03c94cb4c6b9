/*
 * Shows a statistics list with pull-to-refresh and opens the screen that matches a tapped entry.
 * SwipeRefresher is given the view model's refresh method and its refreshing-state getter. The
 * adapter gets the view model inputs, so item taps reach statsClickedSubject, and statsListSubject
 * fills the adapter. Taps are throttled and then dispatched by stat type in onStatsClick.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.base.commons.SwipeRefresher;
import org.solvoto.app.rx.domain.me.adapters.StatsListAdapter;
import org.solvoto.app.rx.domain.me.viewholders.StatsTypeViewHolder;
import org.solvoto.app.rx.domain.me.viewmodels.StatsListViewModel;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;

@RequiresActivityViewModel(StatsListViewModel.class)
public class StatsListActivity extends RxActivityLifeCycle<StatsListViewModel> {

  @BindView(R.id.actionBarTitle) TextView tvTitle;
  @BindView(R.id.stats_srl) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.stats_recycler_view) RecyclerView recyclerView;

  private SwipeRefresher swipeRefresher;

  public static Intent newInstance(Context parent) {
    return new Intent(parent, StatsListActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_stats_list);
    ButterKnife.bind(this);
    swipeRefreshLayout.setEnabled(true);
    // Method references are passed in, so SwipeRefresher calls the view model each time rather
    // than holding a fixed value.
    swipeRefresher = new SwipeRefresher(
        this,
        swipeRefreshLayout,
        viewModel::refreshDiscardingCache,
        viewModel::getIsRefreshing
    );

    tvTitle.setVisibility(View.GONE);

    final StatsListAdapter statsListAdapter = new StatsListAdapter(viewModel.inputs);

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(statsListAdapter);

    // Only the first tap in each one-second window gets through. Taps at 0 ms, 400 ms and 1200 ms
    // open two screens, for the first and third tap. Throttling comes before the UI transformer,
    // so later stages see only the thinned stream.
    viewModel.statsClickedSubject
        .throttleFirst(1, TimeUnit.SECONDS)
        .compose(this.bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onStatsClick);

    viewModel.statsListSubject
        .compose(this.bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(statsListAdapter::setStats);
  }

  /**
   * Closes the screen directly, without going through the view model.
   */
  @OnClick(R.id.actionBarBackAction) public void onBackButtonClicked() {
    finish();
  }

  // Stat types: 0 followers, 1 following, 5 invite friends, 6 blocked users
  private void onStatsClick(Integer type) {
    // The Integer is unboxed here, so a null type throws. A type matching none of the four
    // constants does nothing. The following screen also receives the current person's interests.
    switch (type) {
      case StatsTypeViewHolder.STATS_TYPE_FOLLOWERS:
        startActivity(FollowerListActivity.newInstance(this,
            getCurrentUser().getUserId()));
        break;
      case StatsTypeViewHolder.STATS_TYPE_FOLLOWING:
        startActivity(FollowingListActivity.newInstance(this,
            getCurrentUser().getUserId(),
            getCurrentUser().getPerson().getInterests()));
        break;
      case StatsTypeViewHolder.STATS_TYPE_INVITES:
        // Invites are opened through GwActivityStarter with the fixed label "profile_statistics",
        // not through startActivity.
        GwActivityStarter.activityInvite(this, "profile_statistics");
        break;
      case StatsTypeViewHolder.STATS_TYPE_BLOCKED:
        startActivity(BlockedListActivity.newInstance(this));
        break;
    }
  }
}
