/*
 * Builds the rows of the current user's statistics screen and turns row clicks into events for the
 * activity. onCreate first subscribes to the store's per-user stats map and then starts a network
 * fetch. The fetch result is dispatched to the store as a StatsUpdateAction and is never pushed
 * into the list directly, so the rows change only when the store emits. The activity reads
 * statsListSubject for rows, statsClickedSubject for navigation and isRefreshing for the progress
 * state.
 */
package org.solvoto.app.rx.domain.me.viewmodels;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.me.activities.StatsListActivity;
import org.solvoto.app.rx.domain.me.adapters.StatsListAdapter;
import org.solvoto.app.rx.domain.me.viewholders.StatsTypeViewHolder;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.module.search.UserStats;
import org.solvoto.app.rx.store.action.me.StatsUpdateAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class StatsListViewModel extends RxActivityViewModel<StatsListActivity> implements StatsListAdapter.Delegate {

    /**
     * The adapter gets this instance as its delegate, so onStatsClick is where row clicks enter.
     */
    public StatsListAdapter.Delegate inputs = this;
    /**
     * A BehaviorSubject keeps the last list, so a view that subscribes late still gets the current
     * rows.
     */
    public BehaviorSubject<List<Pair<Integer, UserStats>>> statsListSubject = BehaviorSubject.create();
    public PublishSubject<Integer> statsClickedSubject = PublishSubject.create();
    public BehaviorSubject<Boolean> isRefreshing = BehaviorSubject.create();

    private SearchClientType searchApiRxClient;
    /**
     * Latest stats for the current user from the store, null included when the map has no entry;
     * onStatsClick reads it.
     */
    private UserStats userStats;

    public StatsListViewModel(@NonNull AppEnvironment environment, ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        this.searchApiRxClient = connectedEnvironment.searchClient();
    }

    @Override
    protected void onCreate(@NonNull Context context, @Nullable Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
        final long currentUserId = getCurrentUser().getUserId();

        store.outputs().userState()
                .userStatsObservable()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(map -> {
                    // The map is keyed by user id. A missing entry stores null here but leaves the
                    // current rows as they are.
                    UserStats userStats = map.get(currentUserId);
                    this.userStats = userStats;
                    if (userStats != null) {
                        handlePersonStats(userStats);
                    }
                });

        // This runs after the store subscription is in place, so store emissions that follow the
        // dispatch below reach handlePersonStats.
        refreshDiscardingCache();
    }

    @Override
    public void onStatsClick(int actionId) {
        // A blocked-row click is dropped only when the count is known and zero or less. A count of
        // 0 swallows the click, a count of 3 emits it, and a null userStats or null count lets it
        // through.
        if (actionId == StatsTypeViewHolder.STATS_TYPE_BLOCKED
                && userStats != null
                && userStats.getBlockedUserCount() != null
                && userStats.getBlockedUserCount() <= 0) {
            return;
        }

        statsClickedSubject.onNext(actionId);
    }

    private void handlePersonStats(final UserStats userStats) {
        // One row per stats type, 0 to 6
        List<Pair<Integer, UserStats>> stats = new ArrayList<>();
        // Every row carries the same UserStats object; only the type constant tells the rows
        // apart.
        stats.add(new Pair<>(StatsTypeViewHolder.STATS_TYPE_FOLLOWERS, userStats));
        stats.add(new Pair<>(StatsTypeViewHolder.STATS_TYPE_FOLLOWING, userStats));
        stats.add(new Pair<>(StatsTypeViewHolder.STATS_TYPE_VIEWS, userStats));
        stats.add(new Pair<>(StatsTypeViewHolder.STATS_TYPE_LIKES, userStats));
        stats.add(new Pair<>(StatsTypeViewHolder.STATS_TYPE_ACHIEVEMENTS, userStats));
        stats.add(new Pair<>(StatsTypeViewHolder.STATS_TYPE_INVITES, userStats));
        stats.add(new Pair<>(StatsTypeViewHolder.STATS_TYPE_BLOCKED, userStats));
        // Emits a new list each time, which replaces the previous one rather than merging with it.
        statsListSubject.onNext(stats);
    }

    public Observable<Boolean> getIsRefreshing() {
        return this.isRefreshing;
    }

    public void refreshDiscardingCache() {
        final long currentUserId = getCurrentUser().getUserId();
        final String typeName =  getCurrentUser().getPerson().getType();

        // The request runs on the io scheduler. isRefreshing turns true on subscribe and false
        // when the request completes or fails. Errors go to handleErrors and never reach the
        // store.
        searchApiRxClient.getUserStatsById(currentUserId, typeName)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> isRefreshing.onNext(true))
                .doOnTerminate(() -> isRefreshing.onNext(false))
                .subscribe(userStats ->
                        store.dispatch(new StatsUpdateAction(new Pair<>(currentUserId, userStats))),
                        this::handleErrors);
    }
}
