/*
 * Binds the preferences screen's list, back action and four strings into the activity, and undoes
 * this in unbind. The constructor finds the RecyclerView, attaches a debounced click listener to
 * the back action that calls onBackButtonPressed, and reads the strings from the source view's
 * resources. unbind nulls the list field, removes the listener, and throws if called a second
 * time.
 */
package org.solvoto.app.rx.domain.opportunity.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunityHsPreferencesActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; null afterwards marks the bindings as cleared.
     */
    private OpportunityHsPreferencesActivity target;

    /**
     * Kept only so unbind can remove the back action's click listener.
     */
    private View view2131427400;

    public OpportunityHsPreferencesActivity_ViewBinding(OpportunityHsPreferencesActivity target) {
        // Uses the window's decor view, so this must run after setContentView or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public OpportunityHsPreferencesActivity_ViewBinding(final OpportunityHsPreferencesActivity target, View source) {
        this.target = target;

        View view;
        // Throws if no view with this id exists under the source; the quoted text names the field
        // in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackButtonPressed'");
        view2131427400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonPressed();
            }
        });

        Context context = source.getContext();
        Resources resources = context.getResources();
        target.subjectHintString = resources.getString(R.string.lbl_onboarding_search_subjects);
        target.subjectErrorString = resources.getString(R.string.lbl_onboarding_search_subjects_error);
        // subjectLimitString receives the generic error text, the same resource named on the
        // activity field.
        target.subjectLimitString = resources.getString(R.string.error_generic);
        target.doneString = resources.getString(R.string.done);
    }

    @Override
    public void unbind() {
        OpportunityHsPreferencesActivity target = this.target;
        // Unbinding twice throws here instead of failing later on a null view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        view2131427400.setOnClickListener(null);
        view2131427400 = null;
    }
}
