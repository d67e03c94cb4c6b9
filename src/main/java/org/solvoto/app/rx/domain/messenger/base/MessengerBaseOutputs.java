/*
 * Declares the refreshing-state stream that a messenger screen exposes to its view.
 */
package org.solvoto.app.rx.domain.messenger.base;

import io.reactivex.Observable;

public interface MessengerBaseOutputs {

  Observable<Boolean> isRefreshing();
}
