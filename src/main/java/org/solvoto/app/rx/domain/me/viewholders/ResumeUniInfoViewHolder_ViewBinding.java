/*
 * ButterKnife binding for the university form. After the base binding has bound the shared views,
 * it looks up the four text layouts and their four input fields by id and assigns them to the
 * holder. Each lookup fails if the view is missing or has the wrong type. unbind throws on a
 * second call, nulls all eight fields, and calls the base unbind last so the base class clears its
 * own views after these.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;

public class ResumeUniInfoViewHolder_ViewBinding extends ResumeItemInfoViewHolder_ViewBinding {
  private ResumeUniInfoViewHolder target;

  public ResumeUniInfoViewHolder_ViewBinding(ResumeUniInfoViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // The description string names the field in the exception raised when a lookup fails.
    target.tilUniName = Utils.findRequiredViewAsType(source, R.id.til_uni_name, "field 'tilUniName'", TextInputLayout.class);
    target.etUniName = Utils.findRequiredViewAsType(source, R.id.et_uni_name, "field 'etUniName'", EditText.class);
    target.tilDegreeName = Utils.findRequiredViewAsType(source, R.id.til_degree_name, "field 'tilDegreeName'", TextInputLayout.class);
    target.etDegreeName = Utils.findRequiredViewAsType(source, R.id.et_degree_name, "field 'etDegreeName'", EditText.class);
    target.tilDegreeLevel = Utils.findRequiredViewAsType(source, R.id.til_degree_level, "field 'tilDegreeLevel'", TextInputLayout.class);
    target.etDegreeLevel = Utils.findRequiredViewAsType(source, R.id.et_degree_level, "field 'etDegreeLevel'", EditText.class);
    target.tilField = Utils.findRequiredViewAsType(source, R.id.til_field, "field 'tilField'", TextInputLayout.class);
    target.etField = Utils.findRequiredViewAsType(source, R.id.et_field, "field 'etField'", EditText.class);
  }

  @Override
  public void unbind() {
    ResumeUniInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilUniName = null;
    target.etUniName = null;
    target.tilDegreeName = null;
    target.etDegreeName = null;
    target.tilDegreeLevel = null;
    target.etDegreeLevel = null;
    target.tilField = null;
    target.etField = null;

    super.unbind();
  }
}
