/*
 * Wires an AddPictureViewHolder to its layout. The constructor finds the required container view
 * and sends its debounced clicks to the holder's onClick. unbind removes that listener and drops
 * both references. Each binding can be cleared once; a second unbind throws.
 */
package org.solvoto.app.rx.domain.messenger.common.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public final class AddPictureViewHolder_ViewBinding implements Unbinder {
  private AddPictureViewHolder target;

  private View containerView;

  public AddPictureViewHolder_ViewBinding(final AddPictureViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no R.id.container. The quoted text names the handler in that
    // error.
    view = Utils.findRequiredView(source, R.id.container, "method 'onClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // holder reachable.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
