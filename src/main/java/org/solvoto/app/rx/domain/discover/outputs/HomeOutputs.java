/*
 * Stream telling the home screen whether a fetch is running.
 */
package org.solvoto.app.rx.domain.discover.outputs;

import io.reactivex.Observable;

public interface HomeOutputs {
    Observable<Boolean> isFetching();
}
