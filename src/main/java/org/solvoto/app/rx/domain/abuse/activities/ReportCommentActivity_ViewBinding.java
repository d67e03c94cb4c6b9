/*
 * Connects ReportCommentActivity's done and submit button fields, and click handlers for done,
 * submit and back, to views under a root view. It also loads two string resources. unbind nulls
 * the fields and detaches all three listeners.
 */
package org.solvoto.app.rx.domain.abuse.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ReportCommentActivity_ViewBinding implements Unbinder {
  private ReportCommentActivity target;

  private View viewBtnDone;

  private View viewBtnSubmit;

  private View viewBtnBack;

  public ReportCommentActivity_ViewBinding(ReportCommentActivity target) {
    // The decor view is only a usable root after setContentView, which onCreate calls before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ReportCommentActivity_ViewBinding(final ReportCommentActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding. castView fails if the view with this
    // id is not a TextView.
    view = Utils.findRequiredView(source, R.id.report_fragment_btn_done, "field 'btnDone' and method 'onDoneButtonClicked'");
    target.btnDone = Utils.castView(view, R.id.report_fragment_btn_done, "field 'btnDone'", TextView.class);
    viewBtnDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClicked();
      }
    });
    // Submit is wired to onDoneButtonClicked as well, so both buttons send the same view-model
    // input.
    view = Utils.findRequiredView(source, R.id.report_fragment_btn_submit, "field 'btnSubmit' and method 'onDoneButtonClicked'");
    target.btnSubmit = Utils.castView(view, R.id.report_fragment_btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClicked();
      }
    });
    // The back button gets only a click listener, because the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.report_fragment_btn_back, "method 'onBackButtonClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Both titles are read once at bind time from the root view's resources.
    target.doneButtonTitle = res.getString(R.string.done);
    target.submitButtonTitle = res.getString(R.string.submit);
  }

  @Override
  public void unbind() {
    ReportCommentActivity target = this.target;
    // A second unbind throws once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDone = null;
    target.btnSubmit = null;

    // Detaching the listeners releases their references to the activity along with the view
    // fields.
    viewBtnDone.setOnClickListener(null);
    viewBtnDone = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
