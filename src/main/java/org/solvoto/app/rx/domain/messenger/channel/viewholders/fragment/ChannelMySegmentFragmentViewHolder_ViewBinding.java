/*
 * Wires a ChannelMySegmentFragmentViewHolder to its layout. The constructor finds the funnel view
 * once, casts it to a TextView for btnFunnel, and attaches a debouncing listener that calls
 * onSortChannel. It then finds the title view and copies three strings from resources. unbind
 * nulls both view fields and detaches the listener, leaving the strings in place.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.fragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;
import org.solvoto.app.R;

public class ChannelMySegmentFragmentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; a null value means unbind already ran.
   */
  private ChannelMySegmentFragmentViewHolder target;

  /**
   * Reference to the funnel view kept so that unbind can remove its listener after
   * target.btnFunnel has been nulled.
   */
  private View buttonFunnelView;

  public ChannelMySegmentFragmentViewHolder_ViewBinding(
      final ChannelMySegmentFragmentViewHolder target, View source) {
    this.target = target;

    // A single lookup serves both the btnFunnel field and the click handler; castView then checks
    // that it is a TextView.
    View view = Utils.findRequiredView(source, R.id.buttonFunnel, "field 'btnFunnel' and method 'onSortChannel'");
    target.btnFunnel = Utils.castView(view, R.id.buttonFunnel, "field 'btnFunnel'", TextView.class);
    buttonFunnelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortChannel();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'tvTitle'", TextView.class);
    // The strings are read once here, so a later change of resources is not reflected until a new
    // binding is made.
    Resources resource = source.getContext().getResources();
    target.allChannelString = resource.getString(R.string.messenger_my_channels);
    target.unreadString = resource.getString(R.string.channels_unread_channel);
    target.starredString = resource.getString(R.string.channels_starred_channel);
  }

  @Override
  public void unbind() {
    ChannelMySegmentFragmentViewHolder target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFunnel = null;
    target.tvTitle = null;

    buttonFunnelView.setOnClickListener(null);
    buttonFunnelView = null;
  }
}
