package org.solvoto.app.rx.libs.transformers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Emits the latest upstream value each time `when` emits. `when` emissions before the first
 * upstream value are dropped.
 */
public final class TakeWhenTransformer<S, T> implements ObservableTransformer<S, S> {
    private final Observable<T> when;

    public TakeWhenTransformer(final Observable<T> when) {
        this.when = when;
    }

    @Override
    public ObservableSource<S> apply(final Observable<S> upstream) {
        return when.withLatestFrom(upstream, (whenValue, upstreamValue) -> upstreamValue);
    }
}
