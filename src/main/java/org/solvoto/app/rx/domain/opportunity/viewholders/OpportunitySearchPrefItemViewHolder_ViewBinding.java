/*
 * Wires an OpportunitySearchPrefItemViewHolder to its row layout. The constructor finds the
 * container and text views, sends debounced container clicks to onItemClicked, and loads the
 * preference label string from the source view's resources into the holder. unbind drops the view
 * references and the click listener.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunitySearchPrefItemViewHolder_ViewBinding implements Unbinder {
  private OpportunitySearchPrefItemViewHolder target;

  private View containerView;

  public OpportunitySearchPrefItemViewHolder_ViewBinding(
      final OpportunitySearchPrefItemViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onItemClicked'");
    target.container = view;
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.stringText, "field 'tvText'", TextView.class);

    Context context = source.getContext();
    // Resolved once per binding here, so bindData can format the label without needing a Context.
    target.stringLabel = context.getResources().getString(R.string.opportunity_search_preference);
  }

  @Override
  public void unbind() {
    OpportunitySearchPrefItemViewHolder target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvText = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
