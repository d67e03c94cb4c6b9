/*
 * Edits one work-experience entry of a résumé form. bindInfo copies a GwWorkExperience into the
 * job title, function, industry and company fields. Typing in the job title writes straight back
 * into the shared gwResumeItem and notifies the Delegate. The function, company and industry
 * fields report only clicks. bindErrors maps ErrorFields onto the four TextInputLayouts and clears
 * those with no error.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;
import org.solvoto.app.model.error.ErrorFields;
import org.solvoto.app.rx.model.entity.GwResumeItem;
import org.solvoto.app.rx.model.entity.Organization;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.widget.GwEditTextErrorUtils;

public class ResumeWorkInfoViewHolder extends ResumeItemInfoViewHolder {

    @BindView(R.id.til_job_title)
    TextInputLayout         tilJobTitle;
    @BindView(R.id.et_job_title)
    EditText                etJobTitle;
    @BindView(R.id.til_function_field)
    TextInputLayout         tilFunctionField;
    @BindView(R.id.et_function_field)
    EditText                etFunctionField;
    @BindView(R.id.til_company_name)
    TextInputLayout         tilCompanyName;
    @BindView(R.id.et_company_name)
    EditText                etCompanyName;
    @BindView(R.id.til_industry)
    TextInputLayout         tilIndustry;
    @BindView(R.id.et_industry)
    EditText                etIndustry;
    /**
     * The same object as the base class's delegate, kept with the narrower type to reach the
     * work-specific callbacks.
     */
    Delegate                delegate;

    public ResumeWorkInfoViewHolder(View view, Delegate delegateWorkInfo) {
        super(view, delegateWorkInfo);
        this.delegate = delegateWorkInfo;

        // Added once in the constructor. bindInfo's setText also fires this watcher, so binding an
        // item rewrites its title and notifies the Delegate. gwResumeItem must already hold a
        // GwWorkExperience when it fires, or the cast throws.
        etJobTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable jobTitle) {
                ((GwWorkExperience) gwResumeItem).setJobTitle(jobTitle.toString());
                // Reports every edit. onJobTitleUpdated below fires only when the stored title
                // reads back equal to the typed text.
                delegate.infoFieldUpdated(ResumeWorkInfoViewHolder.this);

                if (jobTitle.toString().equals(((GwWorkExperience) gwResumeItem).getJobTitle())) {
                    delegate.onJobTitleUpdated(jobTitle.toString());
                }
            }
        });
        // Only gaining focus is reported; losing it is ignored.
        etJobTitle.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                delegate.onJobTitleFocused();
            }
        });
        // These three fields report clicks rather than text changes, passing this holder to the
        // Delegate.
        etFunctionField.setOnClickListener(v -> delegate.onFunctionFieldClicked(ResumeWorkInfoViewHolder.this));
        etCompanyName.setOnClickListener(v -> delegate.onNameFieldClicked(ResumeWorkInfoViewHolder.this));
        etIndustry.setOnClickListener(v -> delegate.onIndustryFieldClicked(ResumeWorkInfoViewHolder.this));
    }

    @Override
    protected void bindInfo(GwResumeItem gwResumeItem) {
        // Other GwResumeItem types are ignored, leaving the fields and gwResumeItem unchanged.
        if (gwResumeItem instanceof GwWorkExperience) {
            // Assigned before any setText so the job-title watcher, which those calls trigger,
            // writes into the new item rather than the previous one.
            this.gwResumeItem = gwResumeItem;
            GwWorkExperience workExperience = (GwWorkExperience) gwResumeItem;
            etJobTitle.setText(workExperience.getJobTitle());
            etFunctionField.setText(workExperience.getJobField());
            etIndustry.setText(workExperience.getIndustry());
            // A confirmed organization takes precedence over a requested one. If neither has a
            // non-empty name, the company field is cleared.
            Organization organization = null;
            if (workExperience.getOrganization() != null) {
                organization = workExperience.getOrganization();
            } else if (workExperience.getRequestedOrganization() != null) {
                organization = workExperience.getRequestedOrganization();
            }

            if (organization != null && organization.getOrganizationName() != null &&
                !organization.getOrganizationName().isEmpty()) {
                etCompanyName.setText(organization.getOrganizationName());
            } else {
                etCompanyName.setText("");
            }
        }
    }

    @Override
    public String getType() {
        return "company";
    }

    @Override
    protected TextInputLayout organizationField() {
        return tilCompanyName;
    }

    @Override
    public void bindErrors(ErrorFields errorFields) {
        // The base errors are applied first, so a focus request below can override theirs.
        super.bindErrors(errorFields);
        // A null entry becomes "" so setEditTextError clears it. Each error also requests focus,
        // so with several errors focus ends on the last one in the order industry, function, job
        // title, company. For example, errors on both job title and company leave focus in the
        // company field.
        if (errorFields.getIndustry() != null) {
            setEditTextError(errorFields.getIndustry(), tilIndustry);
        } else {
            setEditTextError("", tilIndustry);
        }

        if (errorFields.getJobField() != null) {
            setEditTextError(errorFields.getJobField(), tilFunctionField);
        } else {
            setEditTextError("", tilFunctionField);
        }

        if (errorFields.getJobTitle() != null) {
            setEditTextError(errorFields.getJobTitle(), tilJobTitle);
        } else {
            setEditTextError("", tilJobTitle);
        }

        if (errorFields.getOrganization() != null) {
            setEditTextError(errorFields.getOrganization(), tilCompanyName);
        } else {
            setEditTextError("", tilCompanyName);
        }
    }

    /**
     * error must be non-null, and an empty string clears the layout's error. A non-empty error
     * moves focus into the EditText inside the layout.
     */
    private void setEditTextError(String error, TextInputLayout field) {
        if (!error.isEmpty()) {
            GwEditTextErrorUtils.setError(field, error);
            field.getEditText().requestFocus();
        } else {
            GwEditTextErrorUtils.setError(field, null);
        }
    }

    public interface Delegate extends ResumeItemInfoViewHolder.Delegate {
        void onJobTitleFocused();

        void onJobTitleUpdated(String jobTitle);

        void onFunctionFieldClicked(ResumeWorkInfoViewHolder viewHolder);

        void onIndustryFieldClicked(ResumeWorkInfoViewHolder viewHolder);
    }
}
