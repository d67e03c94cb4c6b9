/*
 * Connects CommonHeaderTextViewHolder to its view by finding the required stringText TextView. It
 * releases that view on a single unbind call.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class CommonHeaderTextViewHolder_ViewBinding implements Unbinder {
  private CommonHeaderTextViewHolder target;

  public CommonHeaderTextViewHolder_ViewBinding(CommonHeaderTextViewHolder target, View source) {
    this.target = target;

    // Throws, naming field 'textView', when stringText is absent or is not a TextView.
    target.textView = Utils.findRequiredViewAsType(source, R.id.stringText, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonHeaderTextViewHolder target = this.target;
    // Calling unbind again after the target is cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.textView = null;
  }
}
