/*
 * Base class for resume-entry view holders: bindData does nothing, and each subclass must
 * implement bindErrors to show field errors from ErrorFields.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;

import org.solvoto.app.model.error.ErrorFields;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public abstract class AddResumeItemViewHolder extends GWViewHolder {

    public AddResumeItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data) throws Exception {
    }

    abstract public void bindErrors(ErrorFields errorFields);
}
