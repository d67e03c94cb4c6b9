/*
 * Paging adapter for activity-scoped holders. It passes the delegate with a null activity to
 * BasePagingAdapter and sends each holder ActivityEvent START on attach and STOP on detach, plus
 * DESTROY once no observer is registered on the adapter.
 */
package org.solvoto.app.rx.base.adapters;

import com.trello.rxlifecycle3.android.ActivityEvent;

import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public abstract class PagingActivityAdapter<V> extends BasePagingAdapter<GWViewHolder, V> {

  public PagingActivityAdapter(V delegate) {
    super(delegate, null);
  }

  @Override public void onViewDetachedFromWindow(GWViewHolder viewHolder) {
    super.onViewDetachedFromWindow(viewHolder);
    viewHolder.lifecycleEvent(ActivityEvent.STOP);
    if (!hasObservers()) {
      viewHolder.lifecycleEvent(ActivityEvent.DESTROY);
    }
  }

  @Override public void onViewAttachedToWindow(final GWViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    holder.lifecycleEvent(ActivityEvent.START);
  }
}
