/*
 * Fills a ChannelSettingTitle's title view and its four string fields from the item view; unbind
 * later drops the view reference and can run only once.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelSettingTitle_ViewBinding implements Unbinder {
  private ChannelSettingTitle target;

  public ChannelSettingTitle_ViewBinding(ChannelSettingTitle target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);

    // The strings are read from the item view's own context resources, so they follow that
    // context's locale and configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.hotsCountString = res.getString(R.string.channels_settings_hosts_Count);
    target.membersCountString = res.getString(R.string.channels_settings_members_count);
    target.threadString = res.getString(R.string.messenger_content);
    target.adminString = res.getString(R.string.admin);
  }

  @Override
  public void unbind() {
    ChannelSettingTitle target = this.target;
    // A repeated unbind throws here instead of clearing a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
  }
}
