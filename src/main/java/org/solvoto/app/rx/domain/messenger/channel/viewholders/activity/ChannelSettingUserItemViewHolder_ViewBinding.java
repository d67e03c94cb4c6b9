/*
 * Connects a ChannelSettingUserItemViewHolder to its layout. The constructor fills four view
 * fields and wires four handlers: debounced clicks on the more button, the elder status icon and
 * the container, plus a long click on the container. Each clicked view is kept in a field so
 * unbind can remove exactly the listeners it set and then null the holder's fields; unbind may be
 * called only once.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.solvoto.app.R;

public class ChannelSettingUserItemViewHolder_ViewBinding implements Unbinder {
  private ChannelSettingUserItemViewHolder target;

  private View view2131428121;

  private View view2131428753;

  private View view2131428122;

  public ChannelSettingUserItemViewHolder_ViewBinding(
      final ChannelSettingUserItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.cui_tv_name, "field 'tvUserName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.cui_iv_profile, "field 'ivAvatar'", CircleImageView.class);
    // The more button is both a field and a click source, so it is found once and then cast, and
    // the cast throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.cui_btn_more, "field 'btnMore' and method 'onMoreButtonClick'");
    target.btnMore = Utils.castView(view, R.id.cui_btn_more, "field 'btnMore'", Button.class);
    view2131428121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_elder_status, "field 'imgElderStatus' and method 'onElderIconClicked'");
    target.imgElderStatus = Utils.castView(view, R.id.img_elder_status, "field 'imgElderStatus'", ImageView.class);
    view2131428753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onElderIconClicked();
      }
    });
    // The container carries two handlers, and its view field lets unbind clear both of them.
    view = Utils.findRequiredView(source, R.id.cui_container, "method 'onUserClick' and method 'onUserLongClick'");
    view2131428122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick();
      }
    });
    // Long clicks are not debounced; the holder returns true, which tells Android the event was
    // consumed so no ordinary click follows the long press.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onUserLongClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChannelSettingUserItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.ivAvatar = null;
    target.btnMore = null;
    target.imgElderStatus = null;

    view2131428121.setOnClickListener(null);
    view2131428121 = null;
    view2131428753.setOnClickListener(null);
    view2131428753 = null;
    view2131428122.setOnClickListener(null);
    // Only the container had a long-click listener, so only it needs this extra reset.
    view2131428122.setOnLongClickListener(null);
    view2131428122 = null;
  }
}
