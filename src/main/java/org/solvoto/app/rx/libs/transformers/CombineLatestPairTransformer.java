package org.solvoto.app.rx.libs.transformers;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Pairs the latest upstream value with the latest value of `second` whenever either emits, once
 * both have emitted.
 */
public final class CombineLatestPairTransformer<S, T> implements ObservableTransformer<S, Pair<S, T>> {
    private final Observable<T> second;

    public CombineLatestPairTransformer(final Observable<T> second) {
        this.second = second;
    }

    @Override
    public ObservableSource<Pair<S, T>> apply(final Observable<S> upstream) {
        return Observable.combineLatest(upstream, second, Pair::new);
    }
}
