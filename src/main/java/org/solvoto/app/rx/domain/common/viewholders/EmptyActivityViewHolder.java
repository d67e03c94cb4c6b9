/*
 * Row holder with no content; bindData ignores whatever data it receives, so the row shows only
 * its inflated layout.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;

import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class EmptyActivityViewHolder extends GWViewHolder {

    public EmptyActivityViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data) throws Exception {

    }
}
