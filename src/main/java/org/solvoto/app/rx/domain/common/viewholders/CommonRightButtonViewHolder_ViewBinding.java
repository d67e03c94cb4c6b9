/*
 * Wires the button view in CommonRightButtonViewHolder's layout to the holder's onButtonClick.
 * unbind detaches that listener and may be called only once.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class CommonRightButtonViewHolder_ViewBinding implements Unbinder {
  private CommonRightButtonViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View buttonView;

  public CommonRightButtonViewHolder_ViewBinding(final CommonRightButtonViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button, "method 'onButtonClick'");
    buttonView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being debounced. This keeps a quick double tap from calling the delegate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not the field. Nulling the field in unbind
        // therefore does not stop clicks; removing the listener does.
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener ends the reference from the view back to the holder.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
