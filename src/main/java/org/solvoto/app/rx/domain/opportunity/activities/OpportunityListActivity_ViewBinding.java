/*
 * Binds the recommended list screen's title, list, back action and title string into the activity.
 * The constructor looks up the required views in the source view, attaches a debounced listener
 * that calls onBackActionButtonClicked, and reads the title text from the source view's resources.
 * unbind nulls both view fields, detaches the listener, and may run only once.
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

public class OpportunityListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; null afterwards marks the bindings as cleared.
     */
    private OpportunityListActivity target;

    /**
     * Kept only so unbind can remove the back action's click listener.
     */
    private View view2131427400;

    public OpportunityListActivity_ViewBinding(OpportunityListActivity target) {
        // The decor view is the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OpportunityListActivity_ViewBinding(final OpportunityListActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing under the source, with the quoted field
        // named in the error.
        target.actionBarTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'actionBarTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackActionButtonClicked'");
        view2131427400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackActionButtonClicked();
            }
        });

        Context context = source.getContext();
        Resources resources = context.getResources();
        // The title string is set here; onCreate then writes it into actionBarTitle.
        target.activityTitle = resources.getString(R.string.lbl_recommended_opportunities);
    }

    @Override
    public void unbind() {
        OpportunityListActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBarTitle = null;
        target.recyclerView = null;

        view2131427400.setOnClickListener(null);
        view2131427400 = null;
    }
}
