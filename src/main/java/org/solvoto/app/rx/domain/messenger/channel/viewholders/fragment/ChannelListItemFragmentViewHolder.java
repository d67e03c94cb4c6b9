/*
 * Fills one channel row from a GWChannel. It sets the name, the mute and closed icons, an unread
 * badge taken from the current user's participant entry, a last-message line built by
 * CommonMessageUtils, and a picture loaded with Glide. None of the view fields is assigned in this
 * class, so all of them have to be set before bindData runs. A row tap goes through onItemClick,
 * which passes the most recently bound channel to the delegate.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.model.entity.channels.GWChannelParticipant;
import org.solvoto.app.model.entity.picture.PictureUtils;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.CommonMessageUtils;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.tools.dagger.Injector;

/**
 * One row of the user's channel list: picture, name, last message line, unread badge and the mute
 * and closed icons. Views are bound by ChannelListItemFragmentViewHolder_ViewBinding.
 */
public class ChannelListItemFragmentViewHolder extends GWFragmentViewHolder {

  public interface Delegate {
    void onChannelClick(GWChannel channel);
  }

  /**
   * Package-private so they can be assigned from outside the class. Each one is dereferenced in
   * bindData, so an unassigned view fails there.
   */
  TextView tvChannelName;
  ImageView ivIconMute;
  ImageView ivIconClosed;
  TextView tvChannelNotificationCount;
  ImageView ivChannelPicture;
  TextView tvLastMessage;
  View container;
  String you;

  private Delegate delegate;
  /**
   * Remembered so that onItemClick can report it. It stays null until a GWChannel has been bound.
   */
  private GWChannel channel;

  public ChannelListItemFragmentViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
  }

  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof GWChannel) {
      this.channel = (GWChannel) data;

      tvChannelName.setText(channel.getChannelName());
      ivIconMute.setVisibility(channel.isMuted() ? View.VISIBLE : View.GONE);
      // Only channels whose access is "closed" show the closed icon.
      ivIconClosed.setVisibility(isClosed(channel) ? View.VISIBLE : View.GONE);

      // The unread count is the current user's participant entry; no entry counts as 0.
      final GWChannelParticipant participant = channel.getChannelParticipant(Injector.getUserId());
      final long unreadCount = participant != null ? participant.getUnreadCount() : 0;
      // The text is set even when the badge is hidden. For example, 3 unread shows a visible "3",
      // while 0 hides the badge with "0" inside.
      tvChannelNotificationCount.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
      tvChannelNotificationCount.setText(String.valueOf(unreadCount));

      tvLastMessage.setText(CommonMessageUtils.buildAttachmentDisplayString(
          Injector.getUserId(), channel.getLastMessage(), context()));

      Glide.with(context())
          .load(PictureUtils.buildPictureUrl(channel.getIconName(), "profile", "small"))
          .dontAnimate()
          .placeholder(R.drawable.experience_photo_empty)
          .error(R.drawable.experience_photo_empty)
          .into(ivChannelPicture);
    }
  }

  /**
   * Not wired to any listener in this class. It forwards the channel from the last bind, which is
   * null if none was bound.
   */
  void onItemClick() {
    delegate.onChannelClick(channel);
  }

  /**
   * Case is ignored in the comparison, so an access value written in a different case still counts
   * as closed.
   */
  private static boolean isClosed(GWChannel channel) {
    return MessengerUtils.CHANNEL_STATUS_CLOSED.equalsIgnoreCase(channel.getAccess());
  }
}
