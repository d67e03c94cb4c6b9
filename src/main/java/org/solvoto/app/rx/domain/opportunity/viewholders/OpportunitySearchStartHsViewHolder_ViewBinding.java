/*
 * Binds an OpportunitySearchStartHsViewHolder to its layout. It fills the keyword field, the
 * cancel view and the clear button, and forwards debounced cancel clicks to onCloseClicked. Only
 * the cancel view gets a listener here; the holder handles the clear button's clicks itself
 * through its own click stream. unbind nulls the three fields and detaches that listener.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunitySearchStartHsViewHolder_ViewBinding implements Unbinder {
  private OpportunitySearchStartHsViewHolder target;

  /**
   * Held separately so unbind can still reach the listener's view after target has been nulled.
   */
  private View cancelView;

  public OpportunitySearchStartHsViewHolder_ViewBinding(
      final OpportunitySearchStartHsViewHolder target, View source) {
    this.target = target;

    target.etKeywords = Utils.findRequiredViewAsType(source, R.id.opty_search_tv_keywords, "field 'etKeywords'", EditText.class);
    View view;
    // Looked up as a plain View first, because the same view serves both the tvCancel field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.opty_search_tv_cancel, "field 'tvCancel' and method 'onCloseClicked'");
    target.tvCancel = Utils.castView(view, R.id.opty_search_tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    target.tvClearKeyword = Utils.findRequiredViewAsType(source, R.id.opty_search_start_btn_clear_keywords, "field 'tvClearKeyword'", TextView.class);
  }

  @Override
  public void unbind() {
    OpportunitySearchStartHsViewHolder target = this.target;
    // Throws if unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeywords = null;
    target.tvCancel = null;
    target.tvClearKeyword = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
