/*
 * Connects a ResumeOnboardingFragment's annotated fields to views in an inflated layout and to
 * string resources, and releases them on unbind. The constructor looks up each view by id, casting
 * where the field type is narrower than View, then reads four strings through the source view's
 * context. unbind clears the target reference and every view field, and may be called only once.
 */
package org.solvoto.app.rx.domain.onboardingV2.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ResumeOnboardingFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null means the bindings were already cleared.
     */
    private ResumeOnboardingFragment target;


    @UiThread
    public ResumeOnboardingFragment_ViewBinding(ResumeOnboardingFragment target, View source) {
        this.target = target;

        // A required lookup fails when the id is absent from the layout, and the description
        // string names the field in that error.
        target.containerUpload = Utils.findRequiredView(source, R.id.upload_container, "field 'containerUpload'");
        target.containerSelected = Utils.findRequiredView(source, R.id.selected_container, "field 'containerSelected'");
        target.btnUpload = Utils.findRequiredViewAsType(source, R.id.button_upload, "field 'btnUpload'", Button.class);
        target.etLinkedInUrl = Utils.findRequiredViewAsType(source, R.id.edittext_linkedin, "field 'etLinkedInUrl'", EditText.class);
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_field, "field 'errorView'", EditText.class);
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.textView_File_Name, "field 'tvFileName'", TextView.class);
        target.tvChangeFile = Utils.findRequiredViewAsType(source, R.id.textView_change, "field 'tvChangeFile'", Button.class);
        target.backButton = Utils.findRequiredView(source, R.id.actionBarBackAction, "field 'backButton'");
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_onboarding_resume_header, "field 'tvHeader'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_onboarding_resume_desc, "field 'tvDesc'", TextView.class);
        target.btnCta = Utils.findRequiredViewAsType(source, R.id.onboarding_right_button, "field 'btnCta'", Button.class);
        target.btnNotNow = Utils.findRequiredViewAsType(source, R.id.onboarding_left_button, "field 'btnNotNow'", Button.class);
        target.tvIcon1 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'tvIcon1'", TextView.class);
        target.tvIcon3 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'tvIcon3'", TextView.class);
        target.tvIcon2 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'tvIcon2'", TextView.class);

        // Strings come from the resources of the layout's own context, so they follow its theme
        // and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.alerteTooBigString = res.getString(R.string.lbl_onboarding_resume_file_too_big);
        target.alerteUnsopportedString = res.getString(R.string.lbl_onboarding_resume_file_unsopported);
        target.linkedinErrorString = res.getString(R.string.lbl_onboarding_resume_linkedin_error);
        target.okString = res.getString(R.string.ok);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResumeOnboardingFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled; the four string fields keep their values after unbind.
        target.containerUpload = null;
        target.containerSelected = null;
        target.btnUpload = null;
        target.etLinkedInUrl = null;
        target.errorView = null;
        target.tvFileName = null;
        target.tvChangeFile = null;
        target.backButton = null;
        target.tvHeader = null;
        target.tvDesc = null;
        target.btnCta = null;
        target.btnNotNow = null;
        target.tvIcon1 = null;
        target.tvIcon3 = null;
        target.tvIcon2 = null;
    }
}
