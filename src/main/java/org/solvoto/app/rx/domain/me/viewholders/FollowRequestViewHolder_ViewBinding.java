/*
 * Connects a FollowRequestViewHolder's views to its fields. The constructor looks up each view by
 * id in the row view and casts it, failing with an error that names the field when a view is
 * missing or has another type. unbind clears those fields again.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class FollowRequestViewHolder_ViewBinding implements Unbinder {
  private FollowRequestViewHolder target;

  public FollowRequestViewHolder_ViewBinding(FollowRequestViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnFollowAction = Utils.findRequiredViewAsType(source, R.id.btn_follow_action, "field 'btnFollowAction'", Button.class);
    target.btnDeny = Utils.findRequiredViewAsType(source, R.id.btn_deny, "field 'btnDeny'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowRequestViewHolder target = this.target;
    // Because target is cleared on the first unbind, a second call throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.btnFollowAction = null;
    target.btnDeny = null;
  }
}
