/*
 * A resume-item holder that adds nothing: the constructor ignores the adapter delegate, bindErrors
 * is empty, and the nested Delegate interface declares no methods.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;

import org.solvoto.app.model.error.ErrorFields;
import org.solvoto.app.rx.domain.me.adapters.AddResumeItemAdapter;

public class ExtraViewHolder extends AddResumeItemViewHolder {

    public interface Delegate {
    }

    public ExtraViewHolder(View view, AddResumeItemAdapter.Delegate delegate) {
        super(view);
    }

    @Override
    public void bindErrors(ErrorFields errorFields) {

    }
}
