/*
 * Wires a ChannelListItemFragmentViewHolder to its inflated layout. The constructor looks up each
 * required child of the source view and stores it in the holder's fields. It routes container
 * clicks to onItemClick through a debouncing listener and reads the "you" string once. unbind
 * undoes this by nulling the view fields and detaching the click listener. A second call to unbind
 * throws.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;
import org.solvoto.app.R;

public class ChannelListItemFragmentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null by unbind, which is how repeated unbinding is detected.
   */
  private ChannelListItemFragmentViewHolder target;

  /**
   * Kept apart from target.container because unbind nulls that field before it needs this view to
   * remove the click listener.
   */
  private View containerView;

  public ChannelListItemFragmentViewHolder_ViewBinding(
      final ChannelListItemFragmentViewHolder target, View source) {
    this.target = target;

    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.textViewChannelName, "field 'tvChannelName'", TextView.class);
    target.ivIconMute = Utils.findRequiredViewAsType(source, R.id.ivIconMute, "field 'ivIconMute'", ImageView.class);
    target.ivIconClosed = Utils.findRequiredViewAsType(source, R.id.ivClosedIcon, "field 'ivIconClosed'", ImageView.class);
    target.tvChannelNotificationCount = Utils.findRequiredViewAsType(source, R.id.textViewNewMessageCount, "field 'tvChannelNotificationCount'", TextView.class);
    target.ivChannelPicture = Utils.findRequiredViewAsType(source, R.id.imageViewChannelPicture, "field 'ivChannelPicture'", ImageView.class);
    target.tvLastMessage = Utils.findRequiredViewAsType(source, R.id.textViewLastMessage, "field 'tvLastMessage'", TextView.class);
    // The container is both a field and the click source, so a single lookup serves both, and the
    // error message names both uses.
    View view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onItemClick'");
    target.container = view;
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    // The string is copied from resources at bind time and is not cleared by unbind, unlike the
    // view fields.
    target.you = source.getContext().getResources().getString(R.string.you);
  }

  @Override
  public void unbind() {
    ChannelListItemFragmentViewHolder target = this.target;
    // Once bindings are cleared, they cannot be cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChannelName = null;
    target.ivIconMute = null;
    target.ivIconClosed = null;
    target.tvChannelNotificationCount = null;
    target.ivChannelPicture = null;
    target.tvLastMessage = null;
    target.container = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
