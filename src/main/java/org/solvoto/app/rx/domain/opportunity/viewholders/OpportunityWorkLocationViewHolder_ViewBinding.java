/*
 * Binds OpportunityWorkLocationViewHolder's CTA text view and chip group by id and routes
 * debounced CTA clicks to onCtaClick. unbind nulls both fields, detaches the listener, and throws
 * if called twice.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

/**
 * A binding class to bind the member variables to the layout xml file
 */
public class OpportunityWorkLocationViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, marking the bindings as cleared.
     */
    private OpportunityWorkLocationViewHolder target;
    private View ctaView;

    public OpportunityWorkLocationViewHolder_ViewBinding(final OpportunityWorkLocationViewHolder target, View source) {
        this.target = target;
        View view;
        // The CTA is both a field and a click target, so it is found once and cast for the field.
        view = Utils.findRequiredView(source, R.id.onboarding_tv_cta, "field 'tvCta' and method 'onCtaClick'");
        target.tvCta = Utils.castView(view, R.id.onboarding_tv_cta, "field 'tvCta'", TextView.class);
        ctaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCtaClick();
            }
        });
        target.chipGroup = Utils.findRequiredViewAsType(source, R.id.onboarding_chipgroup, "field 'chipGroup'", ChipGroup.class);
    }

    @Override
    public void unbind() {
        OpportunityWorkLocationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCta = null;
        target.chipGroup = null;

        // Detaching the listener stops the CTA from calling a released holder.
        ctaView.setOnClickListener(null);
        ctaView = null;
    }
}
