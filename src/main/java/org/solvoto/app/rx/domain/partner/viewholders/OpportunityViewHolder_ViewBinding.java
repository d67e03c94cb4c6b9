/*
 * Connects the feed item's views to its holder. A click on the container calls onOpportunityClick,
 * and a click on the saved view calls onSaveOpportunityClicked. unbind removes both listeners and
 * the stored views.
 */
package org.solvoto.app.rx.domain.partner.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public final class OpportunityViewHolder_ViewBinding implements Unbinder {
  private OpportunityViewHolder target;

  private View feedContainerView;

  private View savedView;

  public OpportunityViewHolder_ViewBinding(final OpportunityViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when either id is missing from source, so a layout without these
    // views fails while it is being bound.
    view = Utils.findRequiredView(source, R.id.opty_feed_item_container, "method 'onOpportunityClick'");
    feedContainerView = view;
    // The debouncing listener ignores a click that arrives while a previous click is still in
    // progress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpportunityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.opty_list_item_tv_saved, "method 'onSaveOpportunityClicked'");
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
    // The null target marks bindings that are already cleared, so a repeated unbind throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    feedContainerView.setOnClickListener(null);
    feedContainerView = null;
    savedView.setOnClickListener(null);
    savedView = null;
  }
}
