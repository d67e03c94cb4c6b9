/*
 * Binds the label and badge text views of a settings row. Both lookups are optional, so a layout
 * without either id leaves that field null instead of failing, and code using tvLabel or badge
 * must allow for null.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public final class SettingsViewHolder_ViewBinding implements Unbinder {
  private SettingsViewHolder target;

  @UiThread
  public SettingsViewHolder_ViewBinding(SettingsViewHolder target, View source) {
    this.target = target;

    target.tvLabel = Utils.findOptionalViewAsType(source, R.id.stringText, "field 'tvLabel'", TextView.class);
    target.badge = Utils.findOptionalViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.badge = null;
  }
}
