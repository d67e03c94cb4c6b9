package org.solvoto.app.rx.libs.transformers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Swallows upstream errors: the stream completes instead, so subscribers never get onError.
 */
public final class NeverErrorTransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(final Observable<T> upstream) {
        return upstream.onErrorResumeNext(Observable.empty());
    }
}
