/*
 * Shows the school name of a resume education entry in a single field and hands taps on that field
 * to the delegate, passing this holder along. bindInfo stores the item in the inherited
 * gwResumeItem before filling the view, and organizationField gives the wrapping layout to the
 * shared base class.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.GwResumeItem;

public class ResumeSchoolInfoViewHolder extends ResumeItemInfoViewHolder {

  @BindView(R.id.til_school_name)
  TextInputLayout tilSchoolName;
  @BindView(R.id.et_school_name)
  EditText etSchoolName;

  Delegate delegate;

  public ResumeSchoolInfoViewHolder(View itemView, Delegate delegate) {
    super(itemView, delegate);
    this.delegate = delegate;
    etSchoolName.setOnClickListener(v -> delegate.onNameFieldClicked(this));
  }

  @Override
  protected void bindInfo(GwResumeItem resumeItem) {
    gwResumeItem = resumeItem;
    // The linked organization's display name wins over a requested organization's name. A
    // non-education item, or one with neither, falls through and clears the field.
    if (gwResumeItem instanceof GwEducation) {
      if (gwResumeItem.getOrganization() != null) {
        etSchoolName.setText(gwResumeItem.getOrganization().getDisplayName());
        return;
      } else if (gwResumeItem.getRequestedOrganization() != null) {
        etSchoolName.setText(gwResumeItem.getRequestedOrganization().getName());
        return;
      }
    }
    etSchoolName.setText("");
  }

  @Override
  public String getType() {
    return "school";
  }

  @Override
  protected TextInputLayout organizationField() {
    return tilSchoolName;
  }
}
