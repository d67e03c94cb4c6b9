/*
 * Connects OpportunityTypedListItemViewHolder's view fields to views in the source view by id. It
 * also wires debounced click listeners on the save view and the card container to
 * onSaveOpportunityClicked and onOpportunityClick. The constructor does all lookups; unbind
 * reverses them once, nulling the fields and detaching the listeners.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

/**
 * A binding class to bind the member variables to the layout xml file
 */
public class OpportunityTypedListItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used as the already-cleared marker.
     */
    private OpportunityTypedListItemViewHolder target;
    /**
     * Views with listeners are kept so unbind can detach them.
     */
    private View saveView;
    private View containerView;

    public OpportunityTypedListItemViewHolder_ViewBinding(final OpportunityTypedListItemViewHolder target, View source) {
        this.target = target;
        // Each lookup is required: a missing or wrongly typed view throws, and the quoted text
        // names the field in the message.
        target.ivOpportunityProvider = Utils.findRequiredViewAsType(source, R.id.opty_list_item_iv_provider, "field 'ivOpportunityProvider'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_title, "field 'tvTitle'", TextView.class);
        target.tvProviderName = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_provider_name, "field 'tvProviderName'", TextView.class);
        target.tvDetail1 = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_detail_1, "field 'tvDetail1'", TextView.class);
        target.tvDetail2 = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_detail_2, "field 'tvDetail2'", TextView.class);
        View view;
        // tvSaved is both a field and a click target, so it is found once, then cast for the field
        // and kept for the listener.
        view = Utils.findRequiredView(source, R.id.opty_list_item_tv_saved, "field 'tvSaved' and method 'onSaveOpportunityClicked'");
        target.tvSaved = Utils.castView(view, R.id.opty_list_item_tv_saved, "field 'tvSaved'", TextView.class);
        saveView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveOpportunityClicked();
            }
        });
        target.tvApply = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_apply, "field 'tvApply'", TextView.class);
        // The container is only a click target, so no field is assigned.
        view = Utils.findRequiredView(source, R.id.opty_feed_item_container, "method 'onOpportunityClick'");
        containerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpportunityClick();
            }
        });
    }

    @Override
    public void unbind() {
        OpportunityTypedListItemViewHolder target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOpportunityProvider = null;
        target.tvTitle = null;
        target.tvProviderName = null;
        target.tvDetail1 = null;
        target.tvDetail2 = null;
        target.tvSaved = null;
        target.tvApply = null;

        // Detaching the listeners stops the views from calling back into a released holder.
        saveView.setOnClickListener(null);
        saveView = null;
        containerView.setOnClickListener(null);
        containerView = null;
    }
}
