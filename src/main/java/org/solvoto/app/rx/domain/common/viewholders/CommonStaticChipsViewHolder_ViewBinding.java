/*
 * Connects CommonStaticChipsViewHolder to its view by finding a required chipGroup ChipGroup and
 * tv_title TextView. unbind releases both views once.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public class CommonStaticChipsViewHolder_ViewBinding implements Unbinder {
  private CommonStaticChipsViewHolder target;

  public CommonStaticChipsViewHolder_ViewBinding(CommonStaticChipsViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if either view is missing or of the wrong type.
    target.chipGroup     = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
    target.tvTitle        = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonStaticChipsViewHolder target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Only the two views are cleared. The holder's title, strings and inflater keep their values.
    target.chipGroup     = null;
    target.tvTitle        = null;
  }
}
