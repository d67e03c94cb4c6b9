/*
 * Binds the resume-item editor's views and text resources onto an AddResumeItemActivity. The
 * constructor looks up six views in the given root and copies eleven strings from that root's
 * resources into fields on the activity. unbind() nulls only the view fields, so the string fields
 * keep their values after unbinding. A binding can be unbound once; a second call throws.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public class AddResumeItemActivity_ViewBinding implements Unbinder {
    private AddResumeItemActivity target;

    public AddResumeItemActivity_ViewBinding(AddResumeItemActivity target) {
        // Uses the window's decor view as the lookup root, so every ID below must be somewhere in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * ButterKnife's required lookups throw an IllegalStateException naming the field in quotes if
     * an ID is missing or the view has the wrong type.
     */
    public AddResumeItemActivity_ViewBinding(AddResumeItemActivity target, View source) {
        this.target = target;
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'backBtn'", TextView.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.actionBarSave, "field 'btnSave'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", SpinKitView.class);
        // This view is bound as a plain View with no cast, so any widget type with this ID is
        // accepted.
        target.focusDummy = Utils.findRequiredView(source, R.id.dummy, "field 'focusDummy'");
        // Strings are resolved from the source view's context, so they follow that context's
        // current configuration and locale.
        Resources res = source.getContext().getResources();
        target.lblAdd = res.getString(R.string.lbl_add_resume);
        target.lblEdit = res.getString(R.string.lbl_edit_resume);
        target.lblSchool = res.getString(R.string.lbl_school_resume);
        target.lblUniversity = res.getString(R.string.lbl_university);
        target.lblWork = res.getString(R.string.lbl_work_resume);
        target.lblCompany = res.getString(R.string.company);

        target.errOrganizationRequired = res.getString(R.string.err_organization_required);
        target.errStartDateRequired = res.getString(R.string.err_start_date_required);
        target.errEndDateRequired = res.getString(R.string.err_end_date_required);
        target.errFieldRequired = res.getString(R.string.error_field_required);
        target.errJobTitleTooShort = res.getString(R.string.lbl_onboarding_job_title_error);
    }

    @Override
    public void unbind() {
        AddResumeItemActivity target = this.target;
        // A null target means unbind already ran; clearing target first makes a repeated call fail
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the views are released here; the lbl and err strings stay on the activity.
        target.backBtn = null;
        target.btnSave = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.loader = null;
        target.focusDummy = null;

    }
}
