/*
 * Wires a ChannelSettingInviteItemViewHolder to its item layout: the constructor finds three views
 * for the holder's fields and attaches debounced click listeners that forward taps on the
 * container and the cancel text to the holder's onUserclick and onRevokeInvite. The two clicked
 * views are kept in fields so unbind can detach their listeners later; unbind then clears
 * everything and may run only once.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class ChannelSettingInviteItemViewHolder_ViewBinding implements Unbinder {
  private ChannelSettingInviteItemViewHolder target;

  /**
   * Container view, kept only so unbind can remove the click listener set on it.
   */
  private View view2131428009;

  private View view2131430150;

  public ChannelSettingInviteItemViewHolder_ViewBinding(
      final ChannelSettingInviteItemViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.ivUserPicture = Utils.findRequiredViewAsType(source, R.id.imageViewUserPicture, "field 'ivUserPicture'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'tvUserName'", TextView.class);
    target.tvUserInfo = Utils.findRequiredViewAsType(source, R.id.textViewUserInviteTime, "field 'tvUserInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container, "method 'onUserclick'");
    view2131428009 = view;
    // The debouncing listener ignores rapid repeated taps, so onUserclick is not fired twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewCancel, "method 'onRevokeInvite'");
    view2131430150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRevokeInvite();
      }
    });
  }

  @Override
  public void unbind() {
    ChannelSettingInviteItemViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPicture = null;
    target.tvUserName = null;
    target.tvUserInfo = null;

    view2131428009.setOnClickListener(null);
    view2131428009 = null;
    view2131430150.setOnClickListener(null);
    view2131430150 = null;
  }
}
