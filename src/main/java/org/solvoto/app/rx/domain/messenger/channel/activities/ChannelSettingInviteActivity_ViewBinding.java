/*
 * Connects ChannelSettingInviteActivity to its layout. The title and list views are found by id
 * and assigned to the activity. The back control is wired to onBackPressed(View) without a field
 * of its own, and the two strings are read from resources. unbind nulls the fields, detaches the
 * back listener and throws on a second call.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelSettingInviteActivity_ViewBinding implements Unbinder {
  private ChannelSettingInviteActivity target;

  /**
   * Kept only so that unbind can remove the back control's listener.
   */
  private View actionBarBackView;

  public ChannelSettingInviteActivity_ViewBinding(ChannelSettingInviteActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelSettingInviteActivity_ViewBinding(final ChannelSettingInviteActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, naming the field in the message.
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'tvActivityTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackPressed'");
    actionBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.activityTitleString = res.getString(R.string.channles_invite_sent);
    target.revokeDialogTitleString = res.getString(R.string.channel_revoke_invitation);
  }

  @Override
  public void unbind() {
    ChannelSettingInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw.
    this.target = null;

    target.tvActivityTitle = null;
    target.recyclerView = null;

    actionBarBackView.setOnClickListener(null);
    actionBarBackView = null;
  }
}
