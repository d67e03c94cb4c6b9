/*
 * Extends the base item binding with the work-specific views. The superclass constructor binds
 * ResumeItemInfoViewHolder's fields first, then this one looks up the four TextInputLayouts and
 * their EditTexts by id. unbind nulls these fields before handing on to the superclass, and a
 * second call throws IllegalStateException. No click listeners are attached here, because
 * ResumeWorkInfoViewHolder registers its own in its constructor.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;

public class ResumeWorkInfoViewHolder_ViewBinding extends ResumeItemInfoViewHolder_ViewBinding {
  /**
   * Kept apart from the superclass's target; nulling it lets this class detect a repeated unbind.
   */
  private ResumeWorkInfoViewHolder target;

  public ResumeWorkInfoViewHolder_ViewBinding(ResumeWorkInfoViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required, so a layout missing any of these ids throws during construction.
    target.tilJobTitle = Utils.findRequiredViewAsType(source, R.id.til_job_title, "field 'tilJobTitle'", TextInputLayout.class);
    target.etJobTitle = Utils.findRequiredViewAsType(source, R.id.et_job_title, "field 'etJobTitle'", EditText.class);
    target.tilFunctionField = Utils.findRequiredViewAsType(source, R.id.til_function_field, "field 'tilFunctionField'", TextInputLayout.class);
    target.etFunctionField = Utils.findRequiredViewAsType(source, R.id.et_function_field, "field 'etFunctionField'", EditText.class);
    target.tilCompanyName = Utils.findRequiredViewAsType(source, R.id.til_company_name, "field 'tilCompanyName'", TextInputLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tilIndustry = Utils.findRequiredViewAsType(source, R.id.til_industry, "field 'tilIndustry'", TextInputLayout.class);
    target.etIndustry = Utils.findRequiredViewAsType(source, R.id.et_industry, "field 'etIndustry'", EditText.class);
  }

  @Override
  public void unbind() {
    ResumeWorkInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilJobTitle = null;
    target.etJobTitle = null;
    target.tilFunctionField = null;
    target.etFunctionField = null;
    target.tilCompanyName = null;
    target.etCompanyName = null;
    target.tilIndustry = null;
    target.etIndustry = null;

    // Runs after this class's fields are cleared, and applies the base class's own already-cleared
    // check.
    super.unbind();
  }
}
