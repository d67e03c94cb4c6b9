/*
 * Connects ChannelInvitationItemViewHolder to its layout. The constructor stores the six views in
 * the holder's fields, attaches debounced listeners to the four clickable views and reads the two
 * strings. The picture and the container both call onChannelClick, the accept button calls
 * onAcceptClick, and the cancel text calls onDeniedClick. unbind nulls the view fields, removes
 * every listener and can run only once.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelInvitationItemViewHolder_ViewBinding implements Unbinder {
  private ChannelInvitationItemViewHolder target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View viewChannelPicture;

  private View viewAccept;

  private View viewCancel;

  private View viewContainer;

  public ChannelInvitationItemViewHolder_ViewBinding(
      final ChannelInvitationItemViewHolder target, View source) {
    this.target = target;

    View view;
    // The picture view is both a field and a click source, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.imageViewChannelPicture, "field 'ivChannelPicture' and method 'onChannelClick'");
    target.ivChannelPicture = Utils.castView(view, R.id.imageViewChannelPicture, "field 'ivChannelPicture'", ImageView.class);
    viewChannelPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelClick();
      }
    });
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.textViewChannelName, "field 'tvChannelName'", TextView.class);
    target.tvChannelMembersCount = Utils.findRequiredViewAsType(source, R.id.textViewChannelMembersCount, "field 'tvChannelMembersCount'", TextView.class);
    target.tvChannelIconSecret = Utils.findRequiredViewAsType(source, R.id.textViewIconSecret, "field 'tvChannelIconSecret'", TextView.class);
    target.tvChannelIconPrivate = Utils.findRequiredViewAsType(source, R.id.textViewIconPrivate, "field 'tvChannelIconPrivate'", TextView.class);
    target.imgInviterAvatar = Utils.findRequiredViewAsType(source, R.id.img_inviter, "field 'imgInviterAvatar'", ImageView.class);
    // The accept button has no field in the holder. Only its listener and this saved reference
    // exist.
    view = Utils.findRequiredView(source, R.id.buttonAccept, "method 'onAcceptClick'");
    viewAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClick();
      }
    });
    // The cancel view is likewise kept only for its listener.
    view = Utils.findRequiredView(source, R.id.textViewCancel, "method 'onDeniedClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeniedClick();
      }
    });
    // The container shares onChannelClick with the picture, so a tap anywhere on the row opens the
    // channel.
    view = Utils.findRequiredView(source, R.id.container, "method 'onChannelClick'");
    viewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelClick();
      }
    });

    // Strings are resolved from the row view's own context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.channelsMembersString = res.getString(R.string.channels_members);
    target.invitedYouTemplate = res.getString(R.string.channels_invite_body);
  }

  @Override
  public void unbind() {
    ChannelInvitationItemViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChannelPicture = null;
    target.tvChannelName = null;
    target.tvChannelMembersCount = null;
    target.tvChannelIconSecret = null;
    target.tvChannelIconPrivate = null;
    target.imgInviterAvatar = null;

    // Each saved click view loses its listener, so it no longer holds the holder after unbind.
    viewChannelPicture.setOnClickListener(null);
    viewChannelPicture = null;
    viewAccept.setOnClickListener(null);
    viewAccept = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewContainer.setOnClickListener(null);
    viewContainer = null;
  }
}
