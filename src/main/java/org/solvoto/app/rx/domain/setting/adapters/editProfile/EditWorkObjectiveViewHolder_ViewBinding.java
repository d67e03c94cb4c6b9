/*
 * Binds EditWorkObjectiveViewHolder's objective field to the view with that id under the given
 * source view, and sets it back to null on unbind.
 */
package org.solvoto.app.rx.domain.setting.adapters.editProfile;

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
    // The first unbind clears target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etObjective = null;
  }
}
