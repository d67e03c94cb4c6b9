/*
 * Binds a ChannelAddGroupActivityViewHolder. The filter container is stored as the holder's view
 * field and also here, to carry the onFilterClick listener. The limiter is stored on the holder.
 * The create container gets an onCreateClick listener and is kept only here. unbind nulls the
 * holder fields, removes both listeners and throws on a second call.
 */
package org.solvoto.app.rx.domain.messenger.common.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelAddGroupActivityViewHolder_ViewBinding implements Unbinder {
  private ChannelAddGroupActivityViewHolder target;

  private View filterView;

  private View createView;

  public ChannelAddGroupActivityViewHolder_ViewBinding(
      final ChannelAddGroupActivityViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.containerFilter, "field 'view' and method 'onFilterClick'");
    target.view = view;
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
    target.limiter = Utils.findRequiredView(source, R.id.limiter, "field 'limiter'");
    view = Utils.findRequiredView(source, R.id.containerCreate, "method 'onCreateClick'");
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the holder's fields can still be cleared
    // below.
    ChannelAddGroupActivityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.limiter = null;

    filterView.setOnClickListener(null);
    filterView = null;
    createView.setOnClickListener(null);
    createView = null;
  }
}
