/*
 * Fills ChannelBannedUserActivity's bound fields from its layout and resources, and wires the back
 * control to onBackPressed(View). The constructor does all the lookups. unbind clears the view
 * fields and the click listener, and may be called only once.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelBannedUserActivity_ViewBinding implements Unbinder {
  private ChannelBannedUserActivity target;

  private View view7f0b0048;

  /**
   * Uses the window's decor view as the root for every view lookup.
   */
  public ChannelBannedUserActivity_ViewBinding(ChannelBannedUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChannelBannedUserActivity_ViewBinding(final ChannelBannedUserActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvActivityTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvBannedTotal = Utils.findRequiredViewAsType(source, R.id.tv_banned_total, "field 'tvBannedTotal'", TextView.class);
    // The back view is kept so unbind can detach its listener. The debouncing listener drops rapid
    // repeat clicks.
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackPressed'");
    view7f0b0048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });
    // String fields are resolved once from resources and are not cleared by unbind.
    Resources res = source.getContext().getResources();
    target.activityTitleString = res.getString(R.string.channels_settings_view_banned);
    target.unbanTitleString = res.getString(R.string.channel_unban_user_confirmation_title);
    target.unbanSubTitleString = res.getString(R.string.channel_unban_user_confirmation);
  }

  @Override
  public void unbind() {
    ChannelBannedUserActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.recyclerView = null;
    target.tvBannedTotal = null;

    view7f0b0048.setOnClickListener(null);
    view7f0b0048 = null;
  }
}
