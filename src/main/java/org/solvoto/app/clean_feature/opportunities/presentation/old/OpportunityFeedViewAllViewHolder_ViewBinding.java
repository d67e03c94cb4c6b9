/*
 * Attaches a debounced click listener to the view-all button of OpportunityFeedViewAllViewHolder,
 * which calls its onViewAllButtonClicked. The button is required in the layout, so a missing id
 * throws during construction. unbind works once: it clears the holder reference, detaches the
 * listener and drops the button, and a second call throws IllegalStateException.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.old;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunityFeedViewAllViewHolder_ViewBinding implements Unbinder {
    private OpportunityFeedViewAllViewHolder target;

    private View viewAllButtonView;

    @UiThread
    public OpportunityFeedViewAllViewHolder_ViewBinding(final OpportunityFeedViewAllViewHolder target, View source) {
        this.target = target;

        viewAllButtonView = Utils.findRequiredView(source, R.id.opty_feed_btn_view_all, "method 'onViewAllButtonClicked'");
        viewAllButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewAllButtonClicked();
            }
        });
    }


    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewAllButtonView.setOnClickListener(null);
        viewAllButtonView = null;
    }
}
