/*
 * Connects AddPictureViewHolder to its layout: the constructor looks up the required container
 * view and installs a debounced click listener that calls onAddPictureClick, and unbind removes
 * that listener and drops both references.
 */
package org.solvoto.app.rx.domain.create.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class AddPictureViewHolder_ViewBinding implements Unbinder {
  private AddPictureViewHolder target;

  private View viewContainer;

  public AddPictureViewHolder_ViewBinding(final AddPictureViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.container, "method 'onAddPictureClick'");
    viewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPictureClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewContainer.setOnClickListener(null);
    viewContainer = null;
  }
}
