/*
 * Connects FeedbackBottomSheetFragment's fields and click handlers to views inside a given root
 * view, and undoes this on unbind. The constructor looks up the input, submit and dismiss views
 * and fails if any is missing or of the wrong type. It routes clicks through debouncing listeners
 * to onSubmitButtonClicked and onNotNowClicked. The two clickable views are kept in view7f0b044b
 * and view7f0b044a so that unbind can remove their listeners.
 */
package org.solvoto.app.rx.domain.rating;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class FeedbackBottomSheetFragment_ViewBinding implements Unbinder
{
  private FeedbackBottomSheetFragment target;

  private View view7f0b044b;

  private View view7f0b044a;

  public FeedbackBottomSheetFragment_ViewBinding(final FeedbackBottomSheetFragment target, View source) {
    this.target = target;

    View view;
    target.etInput = Utils.findRequiredViewAsType(source, R.id.feedback_bottom_sheet_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.feedback_bottom_sheet_btn_submit, "field 'btnSubmit' and method 'onSubmitButtonClicked'");
    target.btnSubmit = Utils.castView(view, R.id.feedback_bottom_sheet_btn_submit, "field 'btnSubmit'", Button.class);
    view7f0b044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_bottom_sheet_btn_dismiss, "field 'btnNotNow' and method 'onNotNowClicked'");
    target.btnNotNow = Utils.castView(view, R.id.feedback_bottom_sheet_btn_dismiss, "field 'btnNotNow'", Button.class);
    view7f0b044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotNowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackBottomSheetFragment target = this.target;
    // A second unbind throws; clearing target first marks the bindings as released before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.btnSubmit = null;
    target.btnNotNow = null;

    view7f0b044b.setOnClickListener(null);
    view7f0b044b = null;
    view7f0b044a.setOnClickListener(null);
    view7f0b044a = null;
  }
}
