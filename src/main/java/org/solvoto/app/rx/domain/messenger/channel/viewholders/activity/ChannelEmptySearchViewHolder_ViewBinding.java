/*
 * Wires clicks on the buttonCreateChannel view to the holder's createChannel through a debouncing
 * listener. unbind removes that listener and throws on a second call.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelEmptySearchViewHolder_ViewBinding implements Unbinder {
  private ChannelEmptySearchViewHolder target;

  private View createChannelButtonView;

  public ChannelEmptySearchViewHolder_ViewBinding(final ChannelEmptySearchViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The button is required, so a layout without it fails when the holder is created. It is kept
    // in a field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.buttonCreateChannel, "method 'createChannel'");
    createChannelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createChannel();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    createChannelButtonView.setOnClickListener(null);
    createChannelButtonView = null;
  }
}
