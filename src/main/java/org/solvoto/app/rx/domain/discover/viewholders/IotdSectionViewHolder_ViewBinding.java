/*
 * Finds the section row's carousel RecyclerView and stores it on the holder; unbind sets it back
 * to null and throws if it is called again.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

/**
 * Binds the carousel list of the section row.
 */
public class IotdSectionViewHolder_ViewBinding implements Unbinder {
  private IotdSectionViewHolder target;

  public IotdSectionViewHolder_ViewBinding(final IotdSectionViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no iotd_section_rv or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.iotd_section_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IotdSectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
