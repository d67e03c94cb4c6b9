package org.solvoto.app.rx.base.commons;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

import timber.log.Timber;

/**
 * Ties a SwipeRefreshLayout to a screen: a pull runs refresh, and the layout's spinner follows
 * isRefreshing for as long as the lifecycle provider (activity, fragment or view holder) lives.
 */
public final class SwipeRefresher {

  public SwipeRefresher(final @NonNull LifecycleProvider<?> lifecycleProvider,
                        final @NonNull SwipeRefreshLayout swipeRefreshLayout,
                        final @NonNull Action refresh,
                        final @NonNull Callable<Observable<Boolean>> isRefreshing) {

    swipeRefreshLayout.setOnRefreshListener(() -> {
      try {
        refresh.run();
      } catch (Exception e) {
        Timber.e(e);
      }
    });

    final Observable<Boolean> refreshing;
    try {
      refreshing = isRefreshing.call();
    } catch (Exception e) {
      Timber.e(e);
      return;
    }

    refreshing
        .observeOn(AndroidSchedulers.mainThread())
        .compose(lifecycleProvider.<Boolean>bindToLifecycle())
        .subscribe(swipeRefreshLayout::setRefreshing, Timber::e);
  }
}
