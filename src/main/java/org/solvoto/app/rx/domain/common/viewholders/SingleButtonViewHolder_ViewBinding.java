/*
 * Looks up the row's required button in the given view, stores it on the holder and sends
 * debounced clicks on it to onButtonClick; unbind undoes both and may be called only once.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

/**
 * Binds the row's button and its click.
 */
public class SingleButtonViewHolder_ViewBinding implements Unbinder {
  private SingleButtonViewHolder target;

  private View view7f0b01bc;

  public SingleButtonViewHolder_ViewBinding(final SingleButtonViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws, quoting this description, if the row has no view with this id; castView then throws
    // if that view is not a Button.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onButtonClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view7f0b01bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SingleButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;

    // The click callback captured the holder, so removing the listener also drops the view's
    // reference back to it.
    view7f0b01bc.setOnClickListener(null);
    view7f0b01bc = null;
  }
}
