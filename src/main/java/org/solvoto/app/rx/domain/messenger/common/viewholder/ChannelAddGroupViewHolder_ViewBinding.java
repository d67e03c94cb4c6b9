/*
 * Binds a ChannelAddGroupViewHolder without setting any of its fields. It finds the create and
 * filter containers and sends their debounced clicks to onCreateClick and onFilterClick. It keeps
 * each view so unbind can remove its listener. unbind throws if the binding was already cleared.
 */
package org.solvoto.app.rx.domain.messenger.common.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelAddGroupViewHolder_ViewBinding implements Unbinder {
  private ChannelAddGroupViewHolder target;

  private View createView;

  private View filterView;

  public ChannelAddGroupViewHolder_ViewBinding(final ChannelAddGroupViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.containerCreate, "method 'onCreateClick'");
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.containerFilter, "method 'onFilterClick'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled directly, with no local copy, because there are no holder fields to
    // clear afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    createView.setOnClickListener(null);
    createView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
