/*
 * CompletableTransformer that turns any upstream error into normal completion, first passing the
 * error to an optional Consumer. The constructors are protected, so instances come from subclasses
 * or from factories in this package such as Transformers.
 */
package org.solvoto.app.rx.libs.transformers;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.functions.Consumer;

public class NeverErrorTransformerCompletable<T> implements CompletableTransformer {
    private final Consumer<Throwable> errorAction;

    protected NeverErrorTransformerCompletable() {
        this.errorAction = null;
    }

    protected NeverErrorTransformerCompletable(final Consumer<Throwable> errorAction) {
        this.errorAction = errorAction;
    }

    @Override
    public CompletableSource apply(final Completable upstream) {
        return upstream
                .doOnError(e -> {
                    // errorAction is null when the no-argument constructor was used, and then the
                    // error is dropped without a callback.
                    if(errorAction!= null) {
                        errorAction.accept(e);
                    }
                })
                .onErrorResumeNext(e -> CompletableObserver::onComplete);
    }
}
