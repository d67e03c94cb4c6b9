/*
 * Connects ReportDetailsFragment's tvTitle and etReason fields to views in an inflated layout, and
 * clears them again on unbind. The constructor does both lookups at once.
 */
package org.solvoto.app.rx.domain.abuse.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import org.solvoto.app.R;

public class ReportDetailsFragment_ViewBinding implements Unbinder {
  private ReportDetailsFragment target;

  public ReportDetailsFragment_ViewBinding(ReportDetailsFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.rd_tv_title, "field 'tvTitle'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.rd_et_reason, "field 'etReason'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    ReportDetailsFragment target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etReason = null;
  }
}
