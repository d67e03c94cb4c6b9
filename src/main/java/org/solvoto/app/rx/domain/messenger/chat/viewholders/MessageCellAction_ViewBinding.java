/*
 * Binds a MessageCellAction. The constructor finds the required TextView and loads both format
 * strings from the resources of the source view's context. unbind clears the view field and throws
 * IllegalStateException if called again.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class MessageCellAction_ViewBinding implements Unbinder {
  private MessageCellAction target;

  public MessageCellAction_ViewBinding(MessageCellAction target, View source) {
    this.target = target;

    target.tvAction = Utils.findRequiredViewAsType(source, R.id.textViewItem, "field 'tvAction'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Both strings are resolved once, when the binding is created, using the context's current
    // configuration.
    target.userRemovedString = res.getString(R.string.channels_user_removed_message);
    target.userAddedString = res.getString(R.string.channels_join_self_single);
  }

  @Override
  public void unbind() {
    MessageCellAction target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the TextView is released; the two String fields stay as they are.
    target.tvAction = null;
  }
}
