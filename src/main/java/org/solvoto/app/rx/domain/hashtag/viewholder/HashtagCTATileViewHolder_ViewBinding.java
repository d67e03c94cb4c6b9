/*
 * Connects the tile's container click to the holder's click handler through a debounced listener,
 * and detaches it again on unbind.
 */
package org.solvoto.app.rx.domain.hashtag.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class HashtagCTATileViewHolder_ViewBinding implements Unbinder {
  private HashtagCTATileViewHolder target;

  private View viewContainer;

  public HashtagCTATileViewHolder_ViewBinding(final HashtagCTATileViewHolder target, View source) {
    this.target = target;

    View view;
    // Fails at once if the inflated layout has no container view, and names the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.container, "method 'onContainerClick'");
    viewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbind works once. A second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops the view from keeping the holder reachable.
    viewContainer.setOnClickListener(null);
    viewContainer = null;
  }
}
