/*
 * Wires ReportFinishedFragment to an inflated layout. It assigns tvSubtitle and attaches click
 * listeners to the support and done buttons that call the fragment's handler methods. The button
 * views are kept in fields so that unbind can detach their listeners. unbind clears everything and
 * may run only once.
 */
package org.solvoto.app.rx.domain.abuse.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ReportFinishedFragment_ViewBinding implements Unbinder {
  private ReportFinishedFragment target;

  private View viewSupportButton;

  private View viewDoneButton;

  public ReportFinishedFragment_ViewBinding(final ReportFinishedFragment target, View source) {
    this.target = target;

    View view;
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.rmf_tv_subtitle, "field 'tvSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rf_btn_support, "method 'onMessageSupportButtonClicked'");
    viewSupportButton = view;
    // The debouncing listener filters out rapid repeated clicks, so a quick double tap does not
    // call the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageSupportButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rf_btn_done, "method 'onDoneButtonClicked'");
    viewDoneButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReportFinishedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubtitle = null;

    // Removing the listeners means the button views no longer reference the fragment through them.
    viewSupportButton.setOnClickListener(null);
    viewSupportButton = null;
    viewDoneButton.setOnClickListener(null);
    viewDoneButton = null;
  }
}
