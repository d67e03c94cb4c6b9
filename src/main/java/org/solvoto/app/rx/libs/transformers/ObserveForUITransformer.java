package org.solvoto.app.rx.libs.transformers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Delivers the upstream values on the main thread, so subscribers may touch views.
 */
public final class ObserveForUITransformer<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(final Observable<T> upstream) {
        return upstream.observeOn(AndroidSchedulers.mainThread());
    }
}
