/*
 * Declares the output side of the tooltip store, which streams the keys of dismissed tooltips.
 */
package org.solvoto.app.rx.store.state.tooltipStore;

import io.reactivex.Observable;

public interface TooltipOutputs {
    Observable<String> tooltipDismissed();
}
