/*
 * Connects ChannelInviteActivity's annotated fields and click handlers to views and string
 * resources found under a root view, and undoes the view and listener links in unbind. The
 * one-argument constructor uses the activity window's decor view as that root. Both buttons get
 * debouncing click listeners that forward to the activity's handler methods. unbind may run only
 * once.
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

public class ChannelInviteActivity_ViewBinding implements Unbinder {
  private ChannelInviteActivity target;

  /**
   * Kept so that unbind can detach the accept-all button's listener.
   */
  private View view2131427628;

  /**
   * Kept so that unbind can detach the back button's listener.
   */
  private View view2131427387;

  public ChannelInviteActivity_ViewBinding(ChannelInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChannelInviteActivity_ViewBinding(final ChannelInviteActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws, and the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvActivityTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAcceptAll, "method 'btnAcceptAllClick'");
    view2131427628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAcceptAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackPressed'");
    view2131427387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });

    // The strings come from the root view's context, so they follow its current configuration.
    Resources res = source.getContext().getResources();
    target.channelInvitationTitle = res.getString(R.string.channels_invitation);
    target.maxChannelsString = res.getString(R.string.channels_maximum_count);
  }

  @Override
  public void unbind() {
    ChannelInviteActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvActivityTitle = null;

    // Clearing the listeners stops the views from holding references that lead back to the
    // activity.
    view2131427628.setOnClickListener(null);
    view2131427628 = null;
    view2131427387.setOnClickListener(null);
    view2131427387 = null;
  }
}
