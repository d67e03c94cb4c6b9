/*
 * Connects SingleSwitchViewHolder to its layout. The constructor finds the required switch, stores
 * it in aSwitch and forwards its checked-change events to onGenderSelected; unbind clears the
 * field and removes the listener. A missing or wrongly typed view fails here, in the constructor.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class SingleSwitchViewHolder_ViewBinding implements Unbinder {
  private SingleSwitchViewHolder target;

  /**
   * Holds the switch apart from target.aSwitch, which unbind nulls before it detaches the
   * listener.
   */
  private View switchSingleView;

  public SingleSwitchViewHolder_ViewBinding(final SingleSwitchViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switch_single, "field 'aSwitch' and method 'onGenderSelected'");
    target.aSwitch = Utils.castView(view, R.id.switch_single, "field 'aSwitch'", Switch.class);
    switchSingleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onGenderSelected(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    SingleSwitchViewHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aSwitch = null;

    ((CompoundButton) switchSingleView).setOnCheckedChangeListener(null);
    switchSingleView = null;
  }
}
