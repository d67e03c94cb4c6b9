/*
 * Static factory methods for the transformers in this package, each returning a new instance; the
 * private constructor prevents instantiating the holder class itself.
 */
package org.solvoto.app.rx.libs.transformers;

import io.reactivex.Observable;

public final class Transformers {

    private Transformers() {
    }

    public static <T> ObserveForUITransformer<T> observeForUI() {
        return new ObserveForUITransformer<>();
    }

    public static <S, T> TakeWhenTransformer<S, T> takeWhen(final Observable<T> when) {
        return new TakeWhenTransformer<>(when);
    }

    public static <S, T> CombineLatestPairTransformer<S, T> combineLatestPair(final Observable<T> second) {
        return new CombineLatestPairTransformer<>(second);
    }

    /**
     * The result pairs each `when` emission with the latest upstream value, upstream first.
     */
    public static <S, T> TakeWhenWithValueTransformer<S, T> takeWhenWithValue(final Observable<T> when) {
        return new TakeWhenWithValueTransformer<>(when);
    }

    public static <T> NeverErrorTransformer<T> neverError() {
        return new NeverErrorTransformer<>();
    }
    /**
     * Uses the no-argument constructor, so errors are turned into completion without any callback.
     */
    public static <T> NeverErrorTransformerCompletable<T> neverErrorTransformerCompletable() {
        return new NeverErrorTransformerCompletable<>();
    }
}
