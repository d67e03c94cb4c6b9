/*
 * Attaches ReportPostDialogFragment's containerView, tvMessage and etContent fields to views in an
 * inflated layout, and routes clicks on the submit button to onSubmitButtonClicked. unbind clears
 * the fields, detaches the click listener and may run only once.
 */
package org.solvoto.app.rx.domain.abuse.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ReportPostDialogFragment_ViewBinding implements Unbinder {
  private ReportPostDialogFragment target;

  private View viewSubmitButton;

  public ReportPostDialogFragment_ViewBinding(final ReportPostDialogFragment target, View source) {
    this.target = target;

    View view;
    // containerView is looked up without a type, because the fragment only uses it as a View whose
    // parent it reads.
    target.containerView = Utils.findRequiredView(source, R.id.report_post_container, "field 'containerView'");
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.report_post_tv_message, "field 'tvMessage'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.report_post_et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.report_post_btn_submit, "method 'onSubmitButtonClicked'");
    viewSubmitButton = view;
    // Debouncing filters out rapid repeated taps, so a quick double tap does not submit the report
    // content twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReportPostDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.tvMessage = null;
    target.etContent = null;

    // Detaching the listener drops the button's reference to the fragment before the view field is
    // cleared.
    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
  }
}
