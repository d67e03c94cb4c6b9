/*
 * Shows or hides a placeholder row for the empty applied-jobs list, depending on a boolean flag
 * bound to it.
 */
package org.solvoto.app.rx.domain.jobs.viewholders;

import android.view.View;

import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class EmptyJobsAppliedViewHolder extends GWFragmentViewHolder {
    private static final String TAG = EmptyJobsAppliedViewHolder.class.getSimpleName();

    public EmptyJobsAppliedViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Only a Boolean true makes the row visible. Null, false or any other type hides it, and
        // GONE also removes the row from layout.
        if(data instanceof Boolean && (Boolean) data){
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
        }
    }
}
