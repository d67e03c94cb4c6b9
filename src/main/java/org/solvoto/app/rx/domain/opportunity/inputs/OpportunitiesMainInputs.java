/*
 * Declares three inputs: refresh, swipe-to-refresh and a fragment visibility flag.
 */
package org.solvoto.app.rx.domain.opportunity.inputs;

public interface OpportunitiesMainInputs {
    void refresh();

    void onSwipeToRefresh();

    void setFragmentVisible(Boolean visible);
}
