/*
 * Connects a ChannelButtonItemViewHolder to its inflated row. The constructor finds each required
 * child view by id and assigns it to the holder's fields. It also wires the container's click to
 * onItemClick and reads every title string from the row's resources. unbind reverses the view
 * side: it clears the view fields and the container listener so the holder no longer references
 * the row. A second call to unbind throws. The string fields stay set after unbind.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelButtonItemViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ChannelButtonItemViewHolder target;

  /**
   * The container is kept separately so unbind can still remove its click listener after the
   * target's fields are cleared.
   */
  private View containerClickView;

  public ChannelButtonItemViewHolder_ViewBinding(final ChannelButtonItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type. A layout mismatch therefore shows up when the holder is created,
    // not later during bindData.
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.textViewChannelButtonIcon, "field 'tvIcon'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.textViewChannelButtonText, "field 'tvText'", TextView.class);
    target.tvNotificationCount = Utils.findRequiredViewAsType(source, R.id.textViewNewMessageCount, "field 'tvNotificationCount'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
    target.imgChevron = Utils.findRequiredViewAsType(source, R.id.chevron, "field 'imgChevron'", ImageView.class);
    target.toggle = Utils.findRequiredViewAsType(source, R.id.sw_toggle, "field 'toggle'", SwitchCompat.class);
    target.disabled = Utils.findRequiredView(source, R.id.view_disabled, "field 'disabled'");
    View view;
    // The container is looked up once and used both for the clContainer field and for the click
    // binding. castView checks that it is a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.container, "field 'clContainer' and method 'onItemClick'");
    target.clContainer = Utils.castView(view, R.id.container, "field 'clContainer'", ConstraintLayout.class);
    containerClickView = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap does not call onItemClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    // Strings are resolved once from the row's context, so they follow the configuration active
    // when binding happens. reportMemberString and reportMembersString read the same resource.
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
    target.reportMemberString = res.getString(R.string.report_user);
    target.blockMemberString = res.getString(R.string.block_user);
    target.unblockMemberString = res.getString(R.string.unblock);
    target.reportMembersString = res.getString(R.string.report_user);
    target.blockMembersString = res.getString(R.string.messenger_block_members);
    target.unblockMembersString = res.getString(R.string.unblock_user);
    target.leaveThreadString = res.getString(R.string.messenger_leave);
    target.muteThreadString = res.getString(R.string.messenger_mute);
    target.unMuteThreadString = res.getString(R.string.messenger_unmute);
    target.favoriteThreadString = res.getString(R.string.messenger_favorite);
    target.unfavoriteThreadString = res.getString(R.string.messenger_unfavorite);
    target.viewProfileString = res.getString(R.string.view_profile);
    target.shareGroupString = res.getString(R.string.messenger_share_group);
    target.copyLinkString = res.getString(R.string.invite_copy_link);
    target.reportGroupString = res.getString(R.string.channels_settings_item_report_channel);
    target.requestElderUpgradeString = res.getString(R.string.chat_setting_request_upgrade_elder);
    target.requestElderUpgradePendingString = res.getString(R.string.chat_setting_request_upgrade_elder_pending);
    target.limitPostParticipationString = res.getString(R.string.chat_setting_limit_post_particiapation);
    target.elderStatusReqeustString = res.getString(R.string.chat_setting_elder_status_request);
    target.closeGroupString = res.getString(R.string.chat_setting_close_group);
  }

  @Override
  public void unbind() {
    ChannelButtonItemViewHolder target = this.target;
    // Guards against a second unbind. target is nulled right after, so the check holds from then
    // on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIcon = null;
    target.tvText = null;
    target.tvNotificationCount = null;
    target.imgIcon = null;
    target.space = null;
    target.imgChevron = null;
    target.toggle = null;
    target.disabled = null;
    target.clContainer = null;

    // Removing the listener stops a late click from calling onItemClick on a holder whose views
    // have been released.
    containerClickView.setOnClickListener(null);
    containerClickView = null;
  }
}
