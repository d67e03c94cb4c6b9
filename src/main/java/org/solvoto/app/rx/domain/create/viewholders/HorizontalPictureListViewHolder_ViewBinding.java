/*
 * Looks up the row's required horizontal RecyclerView and stores it on the holder; unbind sets it
 * back to null and throws if it is called a second time.
 */
package org.solvoto.app.rx.domain.create.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

/**
 * Binds the horizontal picture list of the row.
 */
public class HorizontalPictureListViewHolder_ViewBinding implements Unbinder {
  private HorizontalPictureListViewHolder target;

  public HorizontalPictureListViewHolder_ViewBinding(final HorizontalPictureListViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row has no rv_horizontal_list view or if that view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_horizontal_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HorizontalPictureListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
