/*
 * Connects the three views of a FollowerViewHolder row, found by their follower-prefixed ids and
 * cast to the field types, and clears them on unbind. A missing or wrongly typed view makes
 * construction fail with an error that names the field. unbind may run only once; a second call
 * throws because target is already null.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class FollowerViewHolder_ViewBinding implements Unbinder {
  private FollowerViewHolder target;

  public FollowerViewHolder_ViewBinding(FollowerViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.follower_iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.follower_tv_name, "field 'tvName'", TextView.class);
    target.btnFollowAction = Utils.findRequiredViewAsType(source, R.id.follower_btn_follow_action, "field 'btnFollowAction'", ImageView.class);
  }

  @Override
  public void unbind() {
    FollowerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.btnFollowAction = null;
  }
}
