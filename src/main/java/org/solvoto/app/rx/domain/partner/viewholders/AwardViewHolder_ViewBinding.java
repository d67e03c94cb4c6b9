/*
 * Connects the award item's views to its holder. A click on the item container calls
 * onOpportunityClick, and a click on the saved view calls onSaveOpportunityClicked. unbind undoes
 * both.
 */
package org.solvoto.app.rx.domain.partner.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public final class AwardViewHolder_ViewBinding implements Unbinder {
  private AwardViewHolder target;

  private View opportunityContainerView;

  private View savedView;

  public AwardViewHolder_ViewBinding(final AwardViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in source, and its message names the bound
    // method. A layout without this view therefore fails at bind time, not at click time.
    view = Utils.findRequiredView(source, R.id.opty_award_item_container, "method 'onOpportunityClick'");
    opportunityContainerView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpportunityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.opty_award_item_tv_saved, "method 'onSaveOpportunityClicked'");
    savedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveOpportunityClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws. Clearing the listeners removes the views' references to
    // the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    opportunityContainerView.setOnClickListener(null);
    opportunityContainerView = null;
    savedView.setOnClickListener(null);
    savedView = null;
  }
}
