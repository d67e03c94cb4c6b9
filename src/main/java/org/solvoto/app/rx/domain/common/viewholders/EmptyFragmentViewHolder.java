/*
 * Placeholder row for fragment-based lists; bindData does nothing, so any data leaves the inflated
 * layout unchanged.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;

import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class EmptyFragmentViewHolder extends GWFragmentViewHolder {

    public EmptyFragmentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data) throws Exception {

    }
}
