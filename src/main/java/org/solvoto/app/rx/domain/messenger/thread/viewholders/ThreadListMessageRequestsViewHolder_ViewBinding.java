/*
 * Looks up the three avatar image views and the count text view in the row and assigns them to the
 * holder's fields, failing in the constructor if any id is missing or the view is of the wrong
 * type. No listeners are attached, so unbind only nulls the holder reference and the four fields,
 * and it throws if called a second time.
 */
package org.solvoto.app.rx.domain.messenger.thread.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ThreadListMessageRequestsViewHolder_ViewBinding implements Unbinder {
  private ThreadListMessageRequestsViewHolder target;

  public ThreadListMessageRequestsViewHolder_ViewBinding(ThreadListMessageRequestsViewHolder target, View source) {
    this.target = target;

    target.ivAvatar1 = Utils.findRequiredViewAsType(source, R.id.ivMsgRequestAvatar1, "field 'ivAvatar1'", ImageView.class);
    target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.ivMsgRequestAvatar2, "field 'ivAvatar2'", ImageView.class);
    target.ivAvatar3 = Utils.findRequiredViewAsType(source, R.id.ivMsgRequestAvatar3, "field 'ivAvatar3'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvMsgRequestsCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ThreadListMessageRequestsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar1 = null;
    target.ivAvatar2 = null;
    target.ivAvatar3 = null;
    target.tvCount = null;
  }
}
