/*
 * Assigns the banned-user row views and wires taps on the container and on the unban icon to the
 * holder's onUSerclick and unBanUser methods. It keeps both clickable views so that unbind can
 * remove their listeners. Construction throws if any of the five ids is missing or the three typed
 * views have the wrong type. Unbind clears the fields and listeners and may run only once.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class ChannelBannedUserViewHolder_ViewBinding implements Unbinder {
  private ChannelBannedUserViewHolder target;

  /**
   * Kept only so unbind can detach the listeners set in the constructor.
   */
  private View containerView;
  private View unbanView;

  public ChannelBannedUserViewHolder_ViewBinding(final ChannelBannedUserViewHolder target, View source) {
    this.target = target;

    target.civUserPicture = Utils.findRequiredViewAsType(source, R.id.imageViewUserPicture, "field 'civUserPicture'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'tvUserName'", TextView.class);
    target.tvUserBannedReason = Utils.findRequiredViewAsType(source, R.id.textViewUserBannedReason, "field 'tvUserBannedReason'", TextView.class);
    // The method-name text only appears in the error message thrown when the container id is
    // absent.
    containerView = Utils.findRequiredView(source, R.id.container, "method 'onUSerclick'");
    // Butter Knife's debouncing listener filters rapid repeated clicks before calling doClick,
    // which here forwards to the holder's container handler.
    containerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUSerclick();
      }
    });
    // The unban icon is wired the same way, forwarding through a debouncing listener to unBanUser.
    unbanView = Utils.findRequiredView(source, R.id.img_unban, "method 'unBanUser'");
    unbanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unBanUser();
      }
    });
  }

  @Override
  public void unbind() {
    ChannelBannedUserViewHolder target = this.target;
    // Unbinding a second time throws, because the target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civUserPicture = null;
    target.tvUserName = null;
    target.tvUserBannedReason = null;

    // Removing the listeners stops the views from holding the anonymous listeners, and through
    // them the holder, once the bindings are released.
    containerView.setOnClickListener(null);
    containerView = null;
    unbanView.setOnClickListener(null);
    unbanView = null;
  }
}
