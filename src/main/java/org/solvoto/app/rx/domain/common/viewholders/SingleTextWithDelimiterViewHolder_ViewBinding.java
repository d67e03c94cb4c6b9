/*
 * Binds SingleTextWithDelimiterViewHolder to its layout. It sets stringItem to the required text
 * view and routes clicks on the container view to onItemSelected through a debouncing listener.
 * unbind reverses both steps and throws if called again.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class SingleTextWithDelimiterViewHolder_ViewBinding implements Unbinder {
  private SingleTextWithDelimiterViewHolder target;

  /**
   * Needed only by unbind to detach the click listener, because the holder keeps no reference to
   * the container.
   */
  private View containerView;

  public SingleTextWithDelimiterViewHolder_ViewBinding(
      final SingleTextWithDelimiterViewHolder target, View source) {
    this.target = target;

    target.stringItem = Utils.findRequiredViewAsType(source, R.id.stringText, "field 'stringItem'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.container, "method 'onItemSelected'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemSelected();
      }
    });
  }

  @Override
  public void unbind() {
    SingleTextWithDelimiterViewHolder target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stringItem = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
