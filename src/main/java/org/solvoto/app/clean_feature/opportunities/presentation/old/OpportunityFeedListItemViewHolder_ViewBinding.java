/*
 * Wires OpportunityFeedListItemViewHolder to its layout. The constructor looks up each view by id
 * and assigns it to the holder's package-private fields. It attaches click listeners that call the
 * holder's click methods, keeping the clickable views so unbind can detach them. Every lookup is
 * required, so a layout missing any id fails at construction with the description string naming
 * the field or method. unbind reverses all of it once, and a second call throws.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunityFeedListItemViewHolder_ViewBinding implements Unbinder {
    private OpportunityFeedListItemViewHolder target;

    private View tvSavedView;
    private View opportunityContainerView;

    @UiThread
    public OpportunityFeedListItemViewHolder_ViewBinding(final OpportunityFeedListItemViewHolder target, View source) {
        this.target = target;

        target.ivOpportunityProvider = Utils.findRequiredViewAsType(source, R.id.opty_list_item_iv_provider, "field 'ivOpportunityProvider'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_title, "field 'tvTitle'", TextView.class);
        target.tvProviderName = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_provider_name, "field 'tvProviderName'", TextView.class);
        target.tvDetail1 = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_detail_1, "field 'tvDetail1'", TextView.class);
        target.tvDetail2 = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_detail_2, "field 'tvDetail2'", TextView.class);

        View view;
        // tvSaved is both a field and a click target, so it is found once as a plain View, cast
        // for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.opty_list_item_tv_saved, "field 'tvSaved' and method 'onSaveOpportunityClicked'");
        target.tvSaved = Utils.castView(view, R.id.opty_list_item_tv_saved, "field 'tvSaved'", TextView.class);
        tvSavedView = view;
        // DebouncingOnClickListener drops a click that follows another in quick succession, so a
        // fast double tap calls onSaveOpportunityClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveOpportunityClicked();
            }
        });

        target.tvApply = Utils.findRequiredViewAsType(source, R.id.opty_list_item_tv_apply, "field 'tvApply'", TextView.class);

        // The container is only a click target and has no field on the holder.
        view = Utils.findRequiredView(source, R.id.opty_feed_item_container, "method 'onOpportunityClick'");
        opportunityContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpportunityClick();
            }
        });
    }

    @Override
    public void unbind() {
        OpportunityFeedListItemViewHolder target = this.target;
        // target is cleared before the views, so a repeated unbind fails this check instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOpportunityProvider = null;
        target.tvTitle = null;
        target.tvProviderName = null;
        target.tvDetail1 = null;
        target.tvDetail2 = null;
        target.tvSaved = null;
        target.tvApply = null;

        // Removing the listeners means the views no longer call back into the holder.
        tvSavedView.setOnClickListener(null);
        tvSavedView = null;
        opportunityContainerView.setOnClickListener(null);
        opportunityContainerView = null;
    }
}
