/*
 * Attaches the separator holder's single TextView by id and clears it in unbind. Because
 * this.target is nulled before the field, a second unbind call fails with IllegalStateException.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class MessageCellSeparatorViewHolder_ViewBinding implements Unbinder {
  private MessageCellSeparatorViewHolder target;

  public MessageCellSeparatorViewHolder_ViewBinding(MessageCellSeparatorViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no textViewSeparator view, or if that view is
    // not a TextView.
    target.tvSeparator = Utils.findRequiredViewAsType(source, R.id.textViewSeparator, "field 'tvSeparator'",
        TextView.class);
  }

  @Override
  public void unbind() {
    MessageCellSeparatorViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvSeparator = null;
  }
}
