/*
 * Looks up the discover row's required RecyclerView and stores it on the holder; unbind sets it
 * back to null and throws if it is called twice.
 */
package org.solvoto.app.rx.domain.discover.viewholders.discoverTab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

/**
 * Binds the horizontal list of the discover row.
 */
public class DiscoverHorizontaleTypeHolder_ViewBinding implements Unbinder {
  private DiscoverHorizontaleTypeHolder target;

  public DiscoverHorizontaleTypeHolder_ViewBinding(final DiscoverHorizontaleTypeHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row has no recyclerView id or if that view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscoverHorizontaleTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
