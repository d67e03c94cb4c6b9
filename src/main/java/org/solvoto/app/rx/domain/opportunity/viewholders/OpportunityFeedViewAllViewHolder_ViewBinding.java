/*
 * Attaches a debounced click listener to the "view all" button that calls the holder's
 * onViewAllButtonClicked. The holder has no view fields here, so unbind only removes that
 * listener.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunityFeedViewAllViewHolder_ViewBinding implements Unbinder {
    private OpportunityFeedViewAllViewHolder target;
    private View viewAllButtonView;

    public OpportunityFeedViewAllViewHolder_ViewBinding(final OpportunityFeedViewAllViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.opty_feed_btn_view_all, "method 'onViewAllButtonClicked'");
        viewAllButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewAllButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws before the listener is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener stops the button from keeping the holder reachable.
        viewAllButtonView.setOnClickListener(null);
        viewAllButtonView = null;
    }
}
