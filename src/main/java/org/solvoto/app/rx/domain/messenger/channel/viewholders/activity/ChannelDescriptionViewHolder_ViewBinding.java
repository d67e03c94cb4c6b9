/*
 * Binds a ChannelDescriptionViewHolder to its row. The constructor finds the four required views
 * by id and reads the member-count format string. unbind clears those view fields and throws if
 * called twice.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelDescriptionViewHolder_ViewBinding implements Unbinder {
  private ChannelDescriptionViewHolder target;

  public ChannelDescriptionViewHolder_ViewBinding(ChannelDescriptionViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type raises an exception naming the field as soon as the
    // holder is created.
    target.tvChannelDescription = Utils.findRequiredViewAsType(source, R.id.channel_description_tv_desc, "field 'tvChannelDescription'", TextView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.channel_description_tv_name, "field 'tvGroupName'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.channel_description_tv_member_count, "field 'tvMemberCount'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.memberCount = res.getString(R.string.channels_settings_desc_members_count);
  }

  @Override
  public void unbind() {
    ChannelDescriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChannelDescription = null;
    target.imgBanner = null;
    target.tvGroupName = null;
    target.tvMemberCount = null;
  }
}
