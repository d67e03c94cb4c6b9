package org.solvoto.app.rx.base.commons;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.recyclerview.RxRecyclerView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import timber.log.Timber;

/**
 * Calls nextPage when the list is scrolled to within visibleThreshold items of its end, once per
 * list size: after a page is appended the size changes and the next call can come. Works with a
 * LinearLayoutManager (and GridLayoutManager); other layout managers never trigger it.
 */
public final class RecyclerViewPaginator {
  /**
   * By default the next page is asked for when the last item becomes visible.
   */
  private static final int DEFAULT_VISIBLE_THRESHOLD = 0;

  private final RecyclerView recyclerView;
  private final Action nextPage;
  private final int visibleThreshold;
  private Disposable subscription;

  /**
   * @param startNow when true, listens at once; otherwise only after {@link #start()}.
   */
  public RecyclerViewPaginator(final @NonNull RecyclerView recyclerView, final @NonNull Action nextPage,
                               final boolean startNow) {
    this(recyclerView, nextPage, DEFAULT_VISIBLE_THRESHOLD);
    if (startNow) {
      start();
    }
  }

  /**
   * Waits for {@link #start()}.
   */
  public RecyclerViewPaginator(final @NonNull RecyclerView recyclerView, final @NonNull Action nextPage,
                               final int visibleThreshold) {
    this.recyclerView = recyclerView;
    this.nextPage = nextPage;
    this.visibleThreshold = visibleThreshold;
  }

  /**
   * Starts listening to scroll events; a running subscription is replaced, so repeated calls are
   * safe.
   */
  public void start() {
    stop();

    subscription = RxRecyclerView.scrollEvents(recyclerView)
      .map(__ -> visibleItemOfCount())
      .filter(pair -> pair.second > 0 && pair.first >= pair.second - 1 - visibleThreshold)
      .map(pair -> pair.second)
      .distinctUntilChanged()
      .subscribe(__ -> nextPage.run(), Timber::e);
  }

  public void stop() {
    if (subscription != null) {
      subscription.dispose();
      subscription = null;
    }
  }

  /**
   * (last visible position, item count); the position is -1 when it cannot be known.
   */
  private Pair<Integer, Integer> visibleItemOfCount() {
    final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (!(layoutManager instanceof LinearLayoutManager)) {
      return Pair.create(-1, 0);
    }
    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
    return Pair.create(linearLayoutManager.findLastVisibleItemPosition(), linearLayoutManager.getItemCount());
  }
}
