/*
 * Connects FollowRequestCountViewHolder's fields to views found under the source view and sends
 * debounced clicks on the container to its click method. unbind can run only once and reverses
 * this by clearing the fields and the listener.
 */
package org.solvoto.app.rx.domain.me.viewholders.todoTab;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class FollowRequestCountViewHolder_ViewBinding implements Unbinder {
  private FollowRequestCountViewHolder target;

  private View containerView;

  public FollowRequestCountViewHolder_ViewBinding(final FollowRequestCountViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Fails if the container id is absent. The description string names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.follow_request_container, "field 'container' and method 'onFollowRequestCountRowClicked'");
    target.container = view;
    // Kept so unbind can detach the listener after the target's fields are nulled.
    containerView = view;
    // The debouncing listener drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowRequestCountRowClicked();
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.follow_request_tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowRequestCountViewHolder target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tvCount = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
