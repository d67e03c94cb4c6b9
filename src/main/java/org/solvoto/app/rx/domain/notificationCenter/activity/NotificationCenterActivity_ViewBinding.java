/*
 * Binds the notification center activity's close button to onCloseButtonClicked through a
 * debounced listener, finding the button in a given root view. unbind undoes this and may run only
 * once; any later call throws IllegalStateException.
 */
package org.solvoto.app.rx.domain.notificationCenter.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class NotificationCenterActivity_ViewBinding implements Unbinder {
  private NotificationCenterActivity target;

  private View view2131427381;

  public NotificationCenterActivity_ViewBinding(NotificationCenterActivity target) {
    // This form searches the window's decor view, so the close button can be anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationCenterActivity_ViewBinding(final NotificationCenterActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.notification_center_close, "method 'onCloseButtonClicked'");
    view2131427381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131427381.setOnClickListener(null);
    view2131427381 = null;
  }
}
