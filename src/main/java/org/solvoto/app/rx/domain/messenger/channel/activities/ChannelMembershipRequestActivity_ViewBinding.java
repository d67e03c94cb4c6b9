/*
 * Fills ChannelMembershipRequestActivity's title and list fields and its two strings from the
 * layout and resources, and wires the back control to onBackPressed(View). unbind clears the view
 * fields and the listener, and throws if called a second time.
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

public class ChannelMembershipRequestActivity_ViewBinding implements Unbinder {
  private ChannelMembershipRequestActivity target;

  private View view7f0b0048;

  public ChannelMembershipRequestActivity_ViewBinding(ChannelMembershipRequestActivity target) {
    // Lookups use the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelMembershipRequestActivity_ViewBinding(final ChannelMembershipRequestActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at once, naming the field.
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvActivityTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The back view is kept so unbind can detach its debounced click listener.
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackPressed'");
    view7f0b0048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });
    // The string fields are read once here and stay set after unbind.
    Resources res = source.getContext().getResources();
    target.activityTitleString = res.getString(R.string.channels_settings_membership_request);
    target.revokeDialogTitleString = res.getString(R.string.channel_revoke_request);
  }

  @Override
  public void unbind() {
    ChannelMembershipRequestActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityTitle = null;
    target.recyclerView = null;

    view7f0b0048.setOnClickListener(null);
    view7f0b0048 = null;
  }
}
