/*
 * Fills the fragment's fields when ButterKnife binds a view. The constructor looks up five views
 * by id and stores them in the matching fields, then resolves four strings from the source view's
 * resources. unbind clears the view fields once, so a second call is rejected.
 */
package org.solvoto.app.rx.domain.onboardingV2.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public class SubjectOnboardingFragment_ViewBinding implements Unbinder {
  private SubjectOnboardingFragment target;

  public SubjectOnboardingFragment_ViewBinding(SubjectOnboardingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.onboarding_chipgroup, "field 'chipGroup'", ChipGroup.class);
    target.cta = Utils.findRequiredViewAsType(source, R.id.onboarding_tv_cta, "field 'cta'", EditText.class);
    target.loadingOverlay = Utils.findRequiredView(source, R.id.onboarding_loading_overlay, "field 'loadingOverlay'");
    target.loader = Utils.findRequiredViewAsType(source, R.id.onboarding_loader, "field 'loader'", SpinKitView.class);
    target.btnCta = Utils.findRequiredViewAsType(source, R.id.onboarding_right_button, "field 'btnCta'", Button.class);

    // The strings come from the context of the inflated view, so they follow its theme and locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.subjectHintString = res.getString(R.string.lbl_onboarding_search_subjects);
    target.subjectErrorString = res.getString(R.string.lbl_onboarding_search_subjects_error);
    target.subjectLimitString = res.getString(R.string.error_generic);
    target.doneString = res.getString(R.string.done);
  }

  /**
   * Only the view fields are nulled; the string fields keep their values. A second call throws
   * because target has already been cleared.
   */
  @Override
  public void unbind() {
    SubjectOnboardingFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.chipGroup = null;
    target.cta = null;
    target.loadingOverlay = null;
    target.loader = null;
    target.btnCta = null;
  }
}
