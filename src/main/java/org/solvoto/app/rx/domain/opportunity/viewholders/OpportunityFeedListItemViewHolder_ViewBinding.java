/*
 * Looks up each view of the opportunity row by id, stores it in the holder's fields, and attaches
 * click listeners that call onSaveOpportunityClicked and onOpportunityClick. The constructor has
 * to run before the holder binds any data, because bindData uses these fields. unbind undoes all
 * of this and can run only once.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunityFeedListItemViewHolder_ViewBinding implements Unbinder {
    private OpportunityFeedListItemViewHolder target;
    private View tvSavedView, feedItemContainerView;

    public OpportunityFeedListItemViewHolder_ViewBinding(final OpportunityFeedListItemViewHolder target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or has the wrong view type, and the quoted
        // text names the field in that error.
        target.ivOpportunityProvider = Utils.findRequiredViewAsType(source, R.id.opty_list_item_iv_provider, "field 'ivOpportunityProvider'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_title, "field 'tvTitle'", TextView.class);
        target.tvProviderName = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_provider_name, "field 'tvProviderName'", TextView.class);
        target.tvDetail1 = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_detail_1, "field 'tvDetail1'", TextView.class);
        target.tvDetail2 = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_detail_2, "field 'tvDetail2'", TextView.class);
        View view;
        // The save label is both a field and a click target, so it is found once and then cast.
        // The raw view is kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.opty_list_item_tv_saved, "field 'tvSaved' and method 'onSaveOpportunityClicked'");
        target.tvSaved = Utils.castView(view, R.id.opty_list_item_tv_saved, "field 'tvSaved'", TextView.class);
        tvSavedView = view;
        // The debouncing listener drops rapid repeat taps, so one tap triggers a single save
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveOpportunityClicked();
            }
        });
        target.tvApply = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_apply, "field 'tvApply'", TextView.class);

        // The row container is bound only for its click and has no field in the holder.
        view = Utils.findRequiredView(source, R.id.opty_feed_item_container, "method 'onOpportunityClick'");
        feedItemContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpportunityClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the holder's fields be cleared after this.target is nulled. A null
        // target means unbind already ran, so a second call throws.
        OpportunityFeedListItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOpportunityProvider = null;
        target.tvTitle = null;
        target.tvProviderName = null;
        target.tvDetail1 = null;
        target.tvDetail2 = null;
        target.tvSaved = null;
        target.tvApply = null;

        // Removing the listeners stops the views from keeping the holder reachable through these
        // anonymous classes.
        tvSavedView.setOnClickListener(null);
        tvSavedView = null;

        feedItemContainerView.setOnClickListener(null);
        feedItemContainerView = null;
    }
}
