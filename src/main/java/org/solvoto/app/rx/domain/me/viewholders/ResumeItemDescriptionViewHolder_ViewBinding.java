/*
 * Binds the required description EditText of a ResumeItemDescriptionViewHolder and releases it on
 * unbind. The constructor fails if the id is missing or has another type, and a second unbind call
 * throws.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ResumeItemDescriptionViewHolder_ViewBinding implements Unbinder {
  private ResumeItemDescriptionViewHolder target;

  public ResumeItemDescriptionViewHolder_ViewBinding(ResumeItemDescriptionViewHolder target,
      View source) {
    this.target = target;

    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
  }

  @Override
  public void unbind() {
    ResumeItemDescriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field releases the holder's reference to the view.
    target.etDescription = null;
  }
}
