/*
 * Binds an OpportunitySearchStartYpViewHolder to its layout. The constructor finds both edit
 * fields, both clear buttons, the find button and the cancel view, and stores each in the holder.
 * It routes debounced cancel clicks to onCloseClicked. The other views get no listener here
 * because the holder subscribes to their clicks itself, and unbind reverses the binding exactly
 * once.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunitySearchStartYpViewHolder_ViewBinding implements Unbinder {
  private OpportunitySearchStartYpViewHolder target;

  /**
   * The one view this binding attaches a listener to, kept so unbind can remove that listener.
   */
  private View cancelView;

  public OpportunitySearchStartYpViewHolder_ViewBinding(
      final OpportunitySearchStartYpViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from source and names the field in the error, so the
    // layout must contain all six ids.
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.opty_search_start_et_keywords, "field 'etKeyword'", EditText.class);
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.opty_search_start_et_location, "field 'etLocation'", EditText.class);
    target.tvClearKeyword = Utils.findRequiredViewAsType(source, R.id.opty_search_start_btn_clear_keywords, "field 'tvClearKeyword'", TextView.class);
    target.tvClearLocation = Utils.findRequiredViewAsType(source, R.id.opty_search_start_btn_clear_location, "field 'tvClearLocation'", TextView.class);
    target.btnFind = Utils.findRequiredViewAsType(source, R.id.opty_search_btn_find, "field 'btnFind'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.opty_search_tv_cancel, "field 'tvCancel' and method 'onCloseClicked'");
    target.tvCancel = Utils.castView(view, R.id.opty_search_tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OpportunitySearchStartYpViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeyword = null;
    target.etLocation = null;
    target.tvClearKeyword = null;
    target.tvClearLocation = null;
    target.btnFind = null;
    target.tvCancel = null;

    // Detaching the listener stops a later click from calling onCloseClicked on the released
    // holder.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
