/*
 * Binds the setting row's switch by id and type. findRequiredViewAsType fails at bind time if the
 * layout lacks the id or the view is not a SwitchCompat.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class PunoSettingItemViewHolder_ViewBinding implements Unbinder {
  private PunoSettingItemViewHolder target;

  @UiThread
  public PunoSettingItemViewHolder_ViewBinding(PunoSettingItemViewHolder target, View source) {
    this.target = target;

    target.swSetting = Utils.findRequiredViewAsType(source, R.id.puno_switch, "field 'swSetting'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    PunoSettingItemViewHolder target = this.target;
    // target is cleared before the field, so only one unbind is allowed and a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swSetting = null;
  }
}
