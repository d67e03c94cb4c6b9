/*
 * Connects ReportMemberActivity to its layout. It looks up the toolbar and the done and submit
 * buttons and assigns them to the activity's fields. It attaches debounced click listeners that
 * call the activity's done and back handlers. The views are kept so that unbind can detach the
 * listeners and clear the fields again.
 */
package org.solvoto.app.rx.domain.abuse.activities;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ReportMemberActivity_ViewBinding implements Unbinder {
  private ReportMemberActivity target;

  private View doneButtonView;

  private View submitButtonView;

  private View backButtonView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content is
   * reachable.
   */
  public ReportMemberActivity_ViewBinding(ReportMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportMemberActivity_ViewBinding(final ReportMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field in the message, if the id is
    // absent from the layout.
    target.reportToolbar = Utils.findRequiredViewAsType(source, R.id.report_toolbar, "field 'reportToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.report_fragment_btn_done, "field 'btnDone' and method 'onDoneButtonClicked'");
    target.btnDone = Utils.castView(view, R.id.report_fragment_btn_done, "field 'btnDone'", Button.class);
    doneButtonView = view;
    // The debouncing listener drops further clicks that arrive before the previous click has been
    // handled, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClicked();
      }
    });
    // The submit button is wired to the same handler as the done button.
    view = Utils.findRequiredView(source, R.id.report_fragment_btn_submit, "field 'btnSubmit' and method 'onDoneButtonClicked'");
    target.btnSubmit = Utils.castView(view, R.id.report_fragment_btn_submit, "field 'btnSubmit'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClicked();
      }
    });
    // The back control is only given a listener; no field is assigned.
    view = Utils.findRequiredView(source, R.id.report_fragment_btn_back, "method 'onBackButtonClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  /**
   * Can be called once only; a second call finds target null and throws. The fields and listeners
   * are cleared so the views no longer point back to the activity.
   */
  @Override
  public void unbind() {
    ReportMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportToolbar = null;
    target.btnDone = null;
    target.btnSubmit = null;

    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
