/*
 * Emits a Pair on each emission of the `when` stream, pairing the latest upstream value with the
 * `when` value. `when` emissions that arrive before upstream has emitted anything are dropped, and
 * upstream emissions alone emit nothing.
 */
package org.solvoto.app.rx.libs.transformers;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class TakeWhenWithValueTransformer<S, T> implements ObservableTransformer<S, Pair<S,T>> {
    private final Observable<T> when;

    public TakeWhenWithValueTransformer(final Observable<T> when) {
        this.when = when;
    }

    @Override
    public ObservableSource<Pair<S, T>> apply(final Observable<S> upstream) {
        // withLatestFrom passes (whenValue, upstreamValue), and they are swapped so that
        // Pair.first is the upstream value and Pair.second is the `when` value.
        return when.withLatestFrom(upstream, (whenValue, upstreamValue) -> new Pair<>(upstreamValue, whenValue));
    }
}
