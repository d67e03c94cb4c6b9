/*
 * Wires the opportunity detail screen's views, click handlers and strings into fields of the
 * activity. The two-argument constructor looks up each required view inside the source view. It
 * keeps the two clickable views so their listeners can be removed later, and reads four string
 * resources. unbind clears the activity's view fields and both listeners, and it can run only
 * once.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunityDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here marks the bindings as
     * cleared.
     */
    private OpportunityDetailActivity target;

    /**
     * Kept only so unbind can detach the click listener of the expired-state close button.
     */
    private View view2131429360;

    private View view2131429359;

    public OpportunityDetailActivity_ViewBinding(OpportunityDetailActivity target) {
        // The window's decor view is the lookup root, so the activity's layout must already be set
        // or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public OpportunityDetailActivity_ViewBinding(final OpportunityDetailActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent from the source hierarchy; the quoted text
        // names the field in that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.opportunity_details_rv, "field 'recyclerView'", RecyclerView.class);
        target.opportunityExpired = Utils.findRequiredView(source, R.id.opportunity_details_view_expired, "field 'opportunityExpired'");
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.opportunity_details_tv_job_expired_msg, "field 'errorTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.opportunity_details_btn_close_expired, "method 'onCloseButtonExpiredClicked'");
        view2131429360 = view;
        // The debouncing listener ignores clicks that arrive while an earlier click is still
        // pending, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButtonExpiredClicked();
            }
        });
        // This close button calls the same handler as the expired-state close button above.
        view = Utils.findRequiredView(source, R.id.opportunity_details_btn_close, "method 'onCloseButtonExpiredClicked'");
        view2131429359 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButtonExpiredClicked();
            }
        });

        // The strings are read through the source view's context, so they follow that context's
        // configuration and locale.
        Context context = source.getContext();
        Resources resources = context.getResources();
        target.jobString = resources.getString(R.string.lbl_job_expired);
        target.scholarshipString = resources.getString(R.string.lbl_job_scholarship);
        target.internshipString = resources.getString(R.string.lbl_job_internship);
        target.opportunityString = resources.getString(R.string.lbl_job_opportunity);
    }

    @Override
    public void unbind() {
        OpportunityDetailActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.opportunityExpired = null;
        target.errorTextView = null;

        // Removing the listeners drops the anonymous classes' references to the activity held by
        // these views.
        view2131429360.setOnClickListener(null);
        view2131429360 = null;
        view2131429359.setOnClickListener(null);
        view2131429359 = null;
    }
}
