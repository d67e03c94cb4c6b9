/*
 * ButterKnife binding that finds the objective EditText by id under the row's view and clears that
 * field on unbind, which may run only once.
 */
package org.solvoto.app.rx.domain.resumeBuilder.adapter;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class EditWorkObjectiveViewHolder_ViewBinding implements Unbinder {
    private EditWorkObjectiveViewHolder target;

    public EditWorkObjectiveViewHolder_ViewBinding(EditWorkObjectiveViewHolder target, View source) {
        this.target = target;

        target.etObjective = Utils.findRequiredViewAsType(source, R.id.et_objective, "field 'etObjective'", EditText.class);
    }

    @Override
    public void unbind() {
        EditWorkObjectiveViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etObjective = null;
    }
}
