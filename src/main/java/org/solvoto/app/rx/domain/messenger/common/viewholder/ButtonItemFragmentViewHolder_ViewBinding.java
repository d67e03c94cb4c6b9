/*
 * Connects a ButtonItemFragmentViewHolder to its inflated row. The constructor looks up four
 * required views and hooks the container's debounced click to onItemClick. It then fills the
 * thirteen title strings from the row's resources. unbind clears the view fields and the click
 * listener but leaves the strings set, and it throws if called a second time.
 */
package org.solvoto.app.rx.domain.messenger.common.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ButtonItemFragmentViewHolder_ViewBinding implements Unbinder {
  private ButtonItemFragmentViewHolder target;

  private View containerView;

  public ButtonItemFragmentViewHolder_ViewBinding(final ButtonItemFragmentViewHolder target,
                                                  View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or, for the typed lookups, if the view is not a
    // TextView. The quoted text names the field in that error.
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.textViewChannelButtonIcon, "field 'tvIcon'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.textViewChannelButtonText, "field 'tvText'", TextView.class);
    target.tvNotificationCount = Utils.findRequiredViewAsType(source, R.id.textViewNewMessageCount, "field 'tvNotificationCount'", TextView.class);
    target.vDelimiter = Utils.findRequiredView(source, R.id.limiter, "field 'vDelimiter'");
    // The container is not stored on the holder. It is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.container, "method 'onItemClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    // Strings are read once, from the row view's context, when the binding is created.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.createChannelString = res.getString(R.string.channels_create_channel);
    target.invitationChannelString = res.getString(R.string.channels_view_invitation);
    target.inviteMembersChannelString = res.getString(R.string.channles_invite_members);
    target.inviteSentChannelString = res.getString(R.string.channles_invite_sent);
    target.membershipRequestChannelString = res.getString(R.string.channels_settings_membership_request);
    target.markFavChannelString = res.getString(R.string.channles_mark_fav);
    target.unFavChannelString = res.getString(R.string.channels_settings_item_unfavorite_channel);
    target.muteChannelString = res.getString(R.string.channels_settings_item_mute_channel);
    target.unMuteChannelString = res.getString(R.string.channels_settings_item_unmute_channel);
    target.leaveChannelString = res.getString(R.string.channels_settings_item_leave_channel);
    target.deleteChannelString = res.getString(R.string.channels_settings_item_delete_channel);
    target.bannedChannelString = res.getString(R.string.channels_settings_view_banned);
    target.filterThreadString = res.getString(R.string.messenger_filter_thread);
  }

  @Override
  public void unbind() {
    // Kept in a local because this.target is nulled first, which is what makes a second unbind
    // throw.
    ButtonItemFragmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIcon = null;
    target.tvText = null;
    target.tvNotificationCount = null;
    target.vDelimiter = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
