/*
 * Wires five click targets in a message-request row to handler methods on the holder, then removes
 * those listeners on unbind. The constructor looks up each required view in the source, keeps it
 * in a field and attaches a debouncing listener that passes the clicked view on to the matching
 * handler. unbind may run only once; after it, the holder reference and all five view fields are
 * null.
 */
package org.solvoto.app.rx.domain.messenger.thread.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public final class MessageRequestViewHolder_ViewBinding implements Unbinder {
  private MessageRequestViewHolder target;

  /**
   * Held only so unbind can clear the listener set on this view; the four view fields below serve
   * the same purpose.
   */
  private View view7f0b01aa;

  private View view7f0b0bb1;

  private View view7f0b0baa;

  private View view7f0b01a0;

  private View view7f0b0ba9;

  public MessageRequestViewHolder_ViewBinding(final MessageRequestViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the quoted text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.buttonIgnore, "method 'onCancel'");
    view7f0b01aa = view;
    // DebouncingOnClickListener ignores further clicks until it resets, so quick repeat taps on
    // this button do not call onCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thread_item_tv_participant, "method 'onParticipantNameClicked'");
    view7f0b0bb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParticipantNameClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thread_item_subtext_container, "method 'onSubtextClicked'");
    view7f0b0baa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubtextClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonAccept, "method 'onAccept'");
    view7f0b01a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccept(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thread_item_picture, "method 'onParticipantImageClicked'");
    view7f0b0ba9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParticipantImageClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageRequestViewHolder target = this.target;
    // A second unbind throws instead of touching views whose fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener drops the anonymous class that captures target, so the views no
    // longer keep the holder reachable.
    view7f0b01aa.setOnClickListener(null);
    view7f0b01aa = null;
    view7f0b0bb1.setOnClickListener(null);
    view7f0b0bb1 = null;
    view7f0b0baa.setOnClickListener(null);
    view7f0b0baa = null;
    view7f0b01a0.setOnClickListener(null);
    view7f0b01a0 = null;
    view7f0b0ba9.setOnClickListener(null);
    view7f0b0ba9 = null;
  }
}
