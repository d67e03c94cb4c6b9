/*
 * Fragment counterpart of PagingActivityAdapter: it forwards the delegate and activity to
 * BasePagingAdapter and sends each GWFragmentViewHolder FragmentEvent START when it is attached to
 * the window and STOP when it is detached.
 */
package org.solvoto.app.rx.base.adapters;

import android.app.Activity;

import com.trello.rxlifecycle3.android.FragmentEvent;

import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public abstract class PagingFragmentAdapter<V> extends BasePagingAdapter<GWFragmentViewHolder, V> {

  public PagingFragmentAdapter(V delegate, Activity activity) {
    super(delegate, activity);
  }

  @Override public void onViewDetachedFromWindow(GWFragmentViewHolder viewHolder) {
    super.onViewDetachedFromWindow(viewHolder);
    viewHolder.lifecycleEvent(FragmentEvent.STOP);
    // DESTROY follows STOP only when no observer, such as a RecyclerView, is registered on this
    // adapter.
    if (!hasObservers()) {
      viewHolder.lifecycleEvent(FragmentEvent.DESTROY);
    }
  }

  @Override public void onViewAttachedToWindow(final GWFragmentViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    holder.lifecycleEvent(FragmentEvent.START);
  }

}
