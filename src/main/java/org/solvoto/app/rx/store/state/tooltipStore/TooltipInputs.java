/*
 * Declares the input side of the tooltip store, which reports dismissed tooltips by key.
 */
package org.solvoto.app.rx.store.state.tooltipStore;

import android.content.Context;

public interface TooltipInputs {
    void onTooltipDismissed(Context context, String tooltipKey);
}
