/*
 * Wires SingleSwitchHeader3ViewHolder to its layout. The constructor finds the text view and the
 * switch by id, stores them in the holder's fields and routes the switch's checked-change events
 * to onGenderSelected. unbind undoes all of this. A missing or wrongly typed view fails in the
 * constructor, not later at bind time.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class SingleSwitchHeader3ViewHolder_ViewBinding implements Unbinder {
  private SingleSwitchHeader3ViewHolder target;

  /**
   * Kept apart from target.aSwitch so unbind can still detach the listener after that field has
   * been cleared.
   */
  private View switchSingleView;

  public SingleSwitchHeader3ViewHolder_ViewBinding(final SingleSwitchHeader3ViewHolder target,
      View source) {
    this.target = target;

    target.tvSwitchText = Utils.findRequiredViewAsType(source, R.id.tv_switch_text, "field 'tvSwitchText'", TextView.class);
    View view;
    // Looked up once as a plain View, so the same reference serves both the cast field and the
    // listener.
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
    SingleSwitchHeader3ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSwitchText = null;
    target.aSwitch = null;

    ((CompoundButton) switchSingleView).setOnCheckedChangeListener(null);
    switchSingleView = null;
  }
}
