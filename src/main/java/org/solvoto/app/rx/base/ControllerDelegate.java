/*
 * Host callbacks a controller uses to bind streams to a lifecycle and report errors.
 */
package org.solvoto.app.rx.base;

import io.reactivex.ObservableTransformer;

@Deprecated
public interface ControllerDelegate {
    <T> ObservableTransformer<T, T> bindToLifecycle();
    void handleErrors(Throwable e);
}
