/*
 * Loads pages from a stream of start-over params and emits each page's list on its own, without
 * joining pages. Each startOverWith value starts a new chain through switchMap. The first page
 * comes from that value, and later pages use the next-page params that keepNextParams stores in
 * _nextPageParams from the previous envelope, released by fetchNext. fetchData performs each load
 * and sends fetching, end-of-list, total and regeneration signals alongside the data. The Builder
 * checks the required inputs and fills in defaults before construction.
 */
package org.solvoto.app.rx.base.commons;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.ListUtils;

/**
 * Paginator that emits every loaded page on its own instead of accumulating pages.
 */
public class PaginatorWithSinglePage<Data, Envelope, Params> {
  private static final String TAG = "PaginatorWithSinglePage";

  /**
   * Set for each envelope from checkMetaAndReset; the same value goes out through isRegenerated.
   */
  private boolean resetWithThisPage = false;

  PublishSubject<Integer> _total = PublishSubject.create();
  private final BehaviorSubject<String> _morePath = BehaviorSubject.create();
  /**
   * A BehaviorSubject holds on to the latest next-page params, so they outlive a start-over; the
   * new chain skips the replayed value.
   */
  private final BehaviorSubject<Params> _nextPageParams = BehaviorSubject.create();
  private final PublishSubject<Boolean> _isFetching = PublishSubject.create();
  private final PublishSubject<Boolean> _endOfListReached = PublishSubject.create();

  private final PublishSubject<Boolean> _isRegenerated = PublishSubject.create();

  // Outputs
  private final Observable<Boolean> endOfListReached = _endOfListReached;
  private final Observable<Params> nextPageParams = _nextPageParams;
  private final Observable<Boolean> isFetching = _isFetching;


  private final Observable<Integer> total = _total;

  private final Observable<Boolean> fetchNext;
  private final Observable<Params> startOverWith;
  private final Function<Envelope, List<Data>> envelopeToListOfData;
  private final Function<Envelope, Params> envelopeToParams;
  private final Function<Params, Observable<Envelope>> loadWithParams;
  private final Function<String, Observable<Envelope>> loadWithPaginationPath;


  private final boolean clearWhenStartingOver;
  private final BiFunction<List<Data>, List<Data>, List<Data>> concater;
  private final boolean distinctUntilChanged;
  private final boolean hasTimestampOffset;
  private final Integer limit;
  private final Function<Envelope, Boolean> endOfList;
  private final Observable<List<Data>> paginatedData;
  Function<Envelope,Boolean> checkMetaAndReset;
  private final Function<Envelope, Integer> getTotal;
  private final BiPredicate<Params, Params> paramsComparator;


  protected PaginatorWithSinglePage(
      final Observable<Boolean> fetchNext,
      final Observable<Params> startOverWith,
      final Function<Envelope, List<Data>> envelopeToListOfData,
      final Function<Envelope, Params> envelopeToParams,
      final Function<Params, Observable<Envelope>> loadWithParams,
      final Function<String, Observable<Envelope>> loadWithPaginationPath,
      final boolean clearWhenStartingOver,
      final BiFunction<List<Data>, List<Data>, List<Data>> concater,
      final boolean distinctUntilChanged,
      final boolean hasTimestampOffset,
      final Integer limit,
      final Function<Envelope, Boolean> endOfList,
      final Function<Envelope, Boolean> checkMetaAndReset,
      final Function<Envelope, Integer> getTotal,
      final BiPredicate<Params, Params> paramsComparator
  ) {
    this.fetchNext = fetchNext;
    this.startOverWith = startOverWith;
    this.envelopeToListOfData = envelopeToListOfData;
    this.envelopeToParams = envelopeToParams;
    this.loadWithParams = loadWithParams;
    this.loadWithPaginationPath = loadWithPaginationPath;

    this.clearWhenStartingOver = clearWhenStartingOver;
    this.concater = concater;
    this.distinctUntilChanged = distinctUntilChanged;
    this.hasTimestampOffset = hasTimestampOffset;
    this.limit = limit;

    this.endOfList = endOfList;


    // switchMap disposes the running chain when startOverWith emits again, so loads for old params
    // are dropped; if startOverWith never emits, neither does this stream.
    paginatedData = startOverWith.switchMap(this::dataWithPagination);

    this.checkMetaAndReset = checkMetaAndReset;
    this.getTotal = getTotal;
    this.paramsComparator = paramsComparator;
  }


  public Observable<List<Data>> paginatedData() {
    return paginatedData;
  }

  public Observable<Boolean> isFetching() {
    return isFetching;
  }

  public Observable<Integer> total() {
    return total;
  }

  public Observable<Boolean> endOfListReached() {
    return endOfListReached;
  }


  public Observable<Params> nextPageParams() {
    return nextPageParams;
  }

  // Emits the result of checkMetaAndReset for every loaded page.
  public Observable<Boolean> isRegenerated() {
    return _isRegenerated;
  }

  public static <Data, Envelope, FirstPageParams> Builder<Data, Envelope, FirstPageParams> builder() {
    return new Builder<>();
  }

  /**
   * Each page reaches subscribers as its own list. With distinctUntilChanged, a page equal to the
   * one before it is dropped: [a,b] followed by an equal [a,b] is emitted once.
   */
  private Observable<List<Data>> dataWithPagination(final Params firstPageParams) {
    // concatMap runs page loads one after another, so pages come out in the same order as their
    // requests.
    final Observable<List<Data>> loadedData = paramsAndMoreOffsetWithPagination(firstPageParams)
        .concatMap(this::fetchData);

    final Observable<List<Data>> distinctData = distinctUntilChanged
        ? loadedData.distinctUntilChanged()
        : loadedData;

    return distinctData;
  }


  /**
   * hasValue is read when the chain is built, not when it is subscribed. On the first start-over
   * nothing is held and every stored value passes. On a later one, skip(1) drops the one value
   * replayed on subscription. Each pair joins the start-over params with the stored ones and is
   * released through Transformers.takeWhen(fetchNext). checkForDistinctParams may drop it as a
   * repeat, and startWith supplies the first request with a null second.
   */
  private Observable<Pair<Params, Params>> paramsAndMoreOffsetWithPagination(final Params firstPageParams) {
    final Observable<Params> storedParams = _nextPageParams.hasValue()
        ? _nextPageParams.skip(1)
        : _nextPageParams;
    return storedParams
        .map(params -> new Pair<>(firstPageParams, params))
        .compose(Transformers.takeWhen(fetchNext))
        .distinctUntilChanged(this::checkForDistinctParams)
        .startWith(new Pair<>(firstPageParams, null));
  }

  /**
   * Uses the next-page params when present and otherwise the start-over params. A failure while
   * setting up the load is printed, and an empty stream takes its place, so that pair yields no
   * page and concatMap moves on.
   */
  private Observable<List<Data>> fetchData(final Pair<Params, Params> paginatingData) {
    try {
      final Observable<Envelope> loadedEnvelope = paginatingData.second != null
          ? loadWithParams.apply(paginatingData.second)
          : loadWithParams.apply(paginatingData.first);

      // Next params are stored before anything else sees the envelope. End-of-list and total go
      // out only after the page's list has gone downstream. isFetching turns true on subscribe.
      // doAfterTerminate and doFinally both send false, and doFinally also fires on disposal when
      // a start-over replaces the chain.
      return loadedEnvelope
          .doOnNext(this::keepNextParams)
          .doAfterNext(envelope -> {
            if (endOfList != null) {
              _endOfListReached.onNext(endOfList.apply(envelope));
            }

            if( getTotal != null ) {
              _total.onNext(getTotal.apply(envelope));
            }
          })
          .doOnNext(envelope -> {
            if(checkMetaAndReset != null) {
              resetWithThisPage = checkMetaAndReset.apply(envelope);
              _isRegenerated.onNext(resetWithThisPage);
            } else {
              resetWithThisPage = false;
            }
          })
          .map(envelopeToListOfData)
          .doOnSubscribe((disposable) -> _isFetching.onNext(true))
          .doAfterTerminate(() -> _isFetching.onNext(false))
          .doFinally(() -> _isFetching.onNext(false));
    } catch (Exception e) {
      e.printStackTrace();
      return Observable.empty();
    }
  }

  /**
   * Unlike Paginator there is no flag to lower, because paramsAndMoreOffsetWithPagination skips
   * stale values by count. An exception from envelopeToParams, or a null result that the RxJava 2
   * subject rejects, is printed, and nothing is stored.
   */
  private void keepNextParams(final Envelope envelope) {
    try {
      final Params nextParams = envelopeToParams.apply(envelope);
      _nextPageParams.onNext(nextParams);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Returns true when next repeats previous, so distinctUntilChanged drops it. A missing
   * comparator, a null second or a comparator exception each give false, and the pair is loaded.
   */
  private boolean checkForDistinctParams(Pair<Params, Params> previous, Pair<Params, Params> next) {
    if (paramsComparator != null && previous.second != null && next.second != null) {
      try {
        return paramsComparator.test(previous.second, next.second);
      } catch (Exception e) {
        e.printStackTrace();
        return false;
      }
    }
    return false;
  }


  /**
   * Collects the inputs for a PaginatorWithSinglePage; every setter stores its argument and
   * returns this builder.
   */
  public static final class Builder<Data, Envelope, Params> {
    private Observable<Boolean> fetchNext;
    private Observable<Params> startOverWith;
    private Function<Envelope, List<Data>> envelopeToListOfData;
    private Function<Envelope, Params> envelopeToParams;
    private Function<Params, Observable<Envelope>> loadWithParams;
    private Function<String, Observable<Envelope>> loadWithPaginationPath;

    private boolean clearWhenStartingOver;
    private BiFunction<List<Data>, List<Data>, List<Data>> concater = ListUtils::concat;
    private boolean distinctUntilChanged;
    private boolean hasTimestampOffset;
    private Integer limit;
    private Function<Envelope, Boolean> endOfList;
    Function<Envelope, Boolean> checkMetaAndReset;

    Function<Envelope, Integer> getTotal;
    private BiPredicate<Params,Params> paramsComparator;


    public Builder<Data, Envelope, Params> fetchNext(final Observable<Boolean> fetchNext) {
      this.fetchNext = fetchNext;
      return this;
    }

    public Builder<Data, Envelope, Params> startOverWith(final Observable<Params> startOverWith) {
      this.startOverWith = startOverWith;
      return this;
    }

    public Builder<Data, Envelope, Params> envelopeToListOfData(final Function<Envelope, List<Data>> envelopeToListOfData) {
      this.envelopeToListOfData = envelopeToListOfData;
      return this;
    }

    public Builder<Data, Envelope, Params> envelopeToParams(final Function<Envelope, Params> envelopeToParams) {
      this.envelopeToParams = envelopeToParams;
      return this;
    }

    public Builder<Data, Envelope, Params> loadWithParams(final Function<Params, Observable<Envelope>> loadWithParams) {
      this.loadWithParams = loadWithParams;
      return this;
    }

    public Builder<Data, Envelope, Params> clearWhenStartingOver(final boolean clearWhenStartingOver) {
      this.clearWhenStartingOver = clearWhenStartingOver;
      return this;
    }

    public Builder<Data, Envelope, Params> loadWithPaginationPath(final Function<String, Observable<Envelope>> loadWithPaginationPath) {
      this.loadWithPaginationPath = loadWithPaginationPath;
      return this;
    }

    public Builder<Data, Envelope, Params> concater(final BiFunction<List<Data>, List<Data>, List<Data>> concater) {
      this.concater = concater;
      return this;
    }

    public Builder<Data, Envelope, Params> distinctUntilChanged(final boolean distinctUntilChanged) {
      this.distinctUntilChanged = distinctUntilChanged;
      return this;
    }

    public Builder<Data, Envelope, Params> hasTimestampOffset(final boolean hasTimestampOffset) {
      this.hasTimestampOffset = hasTimestampOffset;
      return this;
    }

    public Builder<Data, Envelope, Params> limit(final Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder<Data, Envelope, Params> endOfList(final Function<Envelope, Boolean> endOfList) {
      this.endOfList = endOfList;
      return this;
    }

    public Builder<Data, Envelope, Params> checkMetaAndReset(final Function<Envelope, Boolean> checkMetaAndReset) {
      this.checkMetaAndReset = checkMetaAndReset;
      return this;
    }

    public Builder<Data, Envelope, Params> getTotal(final Function<Envelope, Integer> getTotal) {
      this.getTotal = getTotal;
      return this;
    }

    public Builder<Data, Envelope, Params> paramsComparator(final BiPredicate<Params, Params> paramsComparator) {
      this.paramsComparator = paramsComparator;
      return this;
    }

    /**
     * Throws a RuntimeException if fetchNext, envelopeToParams or loadWithParams is missing;
     * envelopeToListOfData is not checked. A missing startOverWith becomes an empty stream, so
     * nothing is ever loaded. A null concater is reset to ListUtils::concat, and a missing limit
     * becomes 20.
     */
    public PaginatorWithSinglePage<Data, Envelope, Params> build() throws RuntimeException {
      if (fetchNext == null) {
        throw new RuntimeException("`fetchNext` is required");
      }
      if (envelopeToParams == null) {
        throw new RuntimeException("`envelopeToParams` is required");
      }
      if (loadWithParams == null) {
        throw new RuntimeException("`loadWithParams` is required");
      }
      if (startOverWith == null) {
        startOverWith = Observable.empty();
      }
      if (concater == null) {
        concater = ListUtils::concat;
      }
      if (limit == null) {
        limit = 20;
      }

      return new PaginatorWithSinglePage<>(
          fetchNext,
          startOverWith,
          envelopeToListOfData,
          envelopeToParams,
          loadWithParams,
          loadWithPaginationPath,
          clearWhenStartingOver,
          concater,
          distinctUntilChanged,
          hasTimestampOffset,
          limit,
          endOfList,
          checkMetaAndReset,
          getTotal,
          paramsComparator
      );
    }
  }
}
