/*
 * Binds a blocked-user row's avatar, name and unblock button into the holder's fields, and sends
 * taps on the button and on the row container to the holder's two click methods. The constructor
 * looks up each view by id inside the given source view and fails at once if one is missing or of
 * the wrong type. unbind undoes this exactly once by clearing the fields and both listeners.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class BlockedListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind sets it to null, which makes a second unbind call throw.
   */
  private BlockedListItemViewHolder target;

  private View btnUnblockView;

  /**
   * The container has no field on the holder, so its view is kept here only so that unbind can
   * detach its listener.
   */
  private View containerView;

  public BlockedListItemViewHolder_ViewBinding(final BlockedListItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.blocked_user_item_iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.blocked_user_item_tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.blocked_user_item_btn_unblock, "field 'btnUnblock' and method 'onUnblockButtonClicked'");
    target.btnUnblock = Utils.castView(view, R.id.blocked_user_item_btn_unblock, "field 'btnUnblock'", Button.class);
    btnUnblockView = view;
    // Butter Knife's debouncing listener drops a tap that lands while a previous tap is still
    // being handled, so a quick double tap does not call the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnblockButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.blocked_user_item_container, "method 'onBlockedUserClicked'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlockedUserClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BlockedListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.btnUnblock = null;

    btnUnblockView.setOnClickListener(null);
    btnUnblockView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
