/*
 * Turns tooltip dismissal calls into a stream of tooltip keys, acting as both the input and the
 * output of the tooltip store, with one shared subject behind both sides.
 */
package org.solvoto.app.rx.store.state.tooltipStore;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class TooltipState implements TooltipInputs, TooltipOutputs {

    /**
     * A PublishSubject does not replay past values, so only observers subscribed before a
     * dismissal receive that key.
     */
    private PublishSubject<String> tooltipDismissed = PublishSubject.create();

    @Override
    public void onTooltipDismissed(Context context, String tooltipKey) {
        tooltipDismissed.onNext(tooltipKey);
    }

    @Override
    public Observable<String> tooltipDismissed() {
        return tooltipDismissed;
    }
}
