/*
 * Connects ReportReasonFragment's view fields to the views in an inflated layout and later clears
 * them. The constructor looks up each field by id in the source view. unbind nulls the target and
 * every field, so it can succeed only once per binding.
 */
package org.solvoto.app.rx.domain.abuse.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ReportReasonFragment_ViewBinding implements Unbinder {
  private ReportReasonFragment target;

  /**
   * Each required lookup fails, naming the quoted field, if the id is missing from source or, for
   * the TextView fields, if the view has a different type.
   */
  public ReportReasonFragment_ViewBinding(ReportReasonFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.rr_tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.rr_tv_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvReason1 = Utils.findRequiredViewAsType(source, R.id.rr_tv_reason_1, "field 'tvReason1'", TextView.class);
    target.tvReason2 = Utils.findRequiredViewAsType(source, R.id.rr_tv_reason_2, "field 'tvReason2'", TextView.class);
    target.tvReason3 = Utils.findRequiredViewAsType(source, R.id.rr_tv_reason_3, "field 'tvReason3'", TextView.class);
    target.tvReason4 = Utils.findRequiredViewAsType(source, R.id.rr_tv_reason_4, "field 'tvReason4'", TextView.class);
    target.tvReason5 = Utils.findRequiredViewAsType(source, R.id.rr_tv_reason_5, "field 'tvReason5'", TextView.class);
    target.tvReason6 = Utils.findRequiredViewAsType(source, R.id.rr_tv_reason_6, "field 'tvReason6'", TextView.class);
    target.reason4Separator = Utils.findRequiredView(source, R.id.rr_reason_4_separator, "field 'reason4Separator'");
  }

  @Override
  public void unbind() {
    ReportReasonFragment target = this.target;
    // A second unbind is rejected because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views of the old layout.
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvReason1 = null;
    target.tvReason2 = null;
    target.tvReason3 = null;
    target.tvReason4 = null;
    target.tvReason5 = null;
    target.tvReason6 = null;
    target.reason4Separator = null;
  }
}
