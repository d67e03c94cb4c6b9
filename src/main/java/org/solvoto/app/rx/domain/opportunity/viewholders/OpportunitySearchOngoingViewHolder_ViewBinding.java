/*
 * Binds an OpportunitySearchOngoingViewHolder to its layout. The constructor looks up the keyword
 * EditText and the cancel TextView under the given source view and stores them in the holder's
 * fields. It also routes debounced cancel clicks to the holder's onCloseClicked, and unbind undoes
 * all of this once.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunitySearchOngoingViewHolder_ViewBinding implements Unbinder {
  private OpportunitySearchOngoingViewHolder target;

  /**
   * Kept so unbind can still detach the click listener after the holder's own tvCancel field has
   * been nulled.
   */
  private View cancelView;

  public OpportunitySearchOngoingViewHolder_ViewBinding(
      final OpportunitySearchOngoingViewHolder target, View source) {
    this.target = target;

    target.etKeywords = Utils.findRequiredViewAsType(source, R.id.opty_search_tv_keywords, "field 'etKeywords'", EditText.class);
    View view;
    // Fails if the id is absent from source, and the quoted text names the field and method in
    // that error.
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
    OpportunitySearchOngoingViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeywords = null;
    target.tvCancel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
