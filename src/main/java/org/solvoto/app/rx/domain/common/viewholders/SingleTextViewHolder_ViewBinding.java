/*
 * Stores the required text view in tvLabel, failing in the constructor if it is absent or of the
 * wrong type. unbind clears the field.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class SingleTextViewHolder_ViewBinding implements Unbinder {
  private SingleTextViewHolder target;

  public SingleTextViewHolder_ViewBinding(SingleTextViewHolder target, View source) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.stringText, "field 'tvLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleTextViewHolder target = this.target;
    // A second call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
  }
}
