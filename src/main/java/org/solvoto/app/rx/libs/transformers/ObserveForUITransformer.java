package org.solvoto.app.rx.libs.transformers;

import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Delivers the upstream values on the main thread, so subscribers may touch views: at once when
 * they are emitted on the main thread, posted to it otherwise. Values, errors and completion keep
 * their order.
 */
public final class ObserveForUITransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(final Observable<T> upstream) {
        return upstream.materialize()
                .concatMap(event -> Looper.myLooper() == Looper.getMainLooper()
                        ? Observable.just(event)
                        : Observable.just(event).observeOn(AndroidSchedulers.mainThread()))
                .dematerialize(event -> event);
    }
}
