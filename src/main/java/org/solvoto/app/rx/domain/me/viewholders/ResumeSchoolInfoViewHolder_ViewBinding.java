/*
 * ButterKnife binding that runs the base binding first, then finds the school name layout and its
 * text field in the item view and assigns them to the holder. unbind clears them and then lets the
 * base class clear its own views.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;

public class ResumeSchoolInfoViewHolder_ViewBinding extends ResumeItemInfoViewHolder_ViewBinding {
  private ResumeSchoolInfoViewHolder target;

  public ResumeSchoolInfoViewHolder_ViewBinding(ResumeSchoolInfoViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.etSchoolName = Utils.findRequiredViewAsType(source, R.id.et_school_name, "field 'etSchoolName'", EditText.class);
    target.tilSchoolName = Utils.findRequiredViewAsType(source, R.id.til_school_name, "field 'tilSchoolName'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    ResumeSchoolInfoViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSchoolName = null;
    target.tilSchoolName = null;

    super.unbind();
  }
}
