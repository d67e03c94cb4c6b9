/*
 * ButterKnife binding for RateSolvotoViewHolder. The constructor finds the rate button in the row
 * view and stores it on the holder; unbind clears both the stored target and that field.
 */
package org.solvoto.app.rx.domain.me.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class RateSolvotoViewHolder_ViewBinding implements Unbinder {
  private RateSolvotoViewHolder target;

  @UiThread
  public RateSolvotoViewHolder_ViewBinding(RateSolvotoViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no btn_rate_solvoto view or that view is not a TextView.
    target.btnRate = Utils.findRequiredViewAsType(source, R.id.btn_rate_solvoto, "field 'btnRate'", TextView.class);
  }

  @Override
  public void unbind() {
    RateSolvotoViewHolder target = this.target;
    // Each binding can be unbound once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRate = null;
  }
}
