/*
 * Finds the row's required horizontal group RecyclerView and stores it on the holder; unbind sets
 * it back to null and throws if it is called twice.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

/**
 * Binds the horizontal group list of the row.
 */
public class ChannelHorizontalAdapterViewHolder_ViewBinding implements Unbinder {
  private ChannelHorizontalAdapterViewHolder target;

  public ChannelHorizontalAdapterViewHolder_ViewBinding(final ChannelHorizontalAdapterViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no recyclerView id or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChannelHorizontalAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
