/*
 * Boolean streams for the builder activity: continuing, closing, and showing the loader or
 * animation.
 */
package org.solvoto.app.rx.domain.resumeBuilder.outputs;

import io.reactivex.Observable;

public interface BuilderActivityOutputs {
    Observable<Boolean> continues();
    Observable<Boolean> closeActivity();
    Observable<Boolean> showLoader();
    Observable<Boolean> showAnimation();
}
