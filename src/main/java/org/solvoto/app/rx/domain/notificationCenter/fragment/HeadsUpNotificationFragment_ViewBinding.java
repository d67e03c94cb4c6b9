/*
 * Connects the fragment's two container fields to views looked up by id in the inflated layout,
 * failing if either view is missing or of another type, and clears both fields again in unbind.
 */
package org.solvoto.app.rx.domain.notificationCenter.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class HeadsUpNotificationFragment_ViewBinding implements Unbinder {
  private HeadsUpNotificationFragment target;

  @UiThread
  public HeadsUpNotificationFragment_ViewBinding(HeadsUpNotificationFragment target,
      View source) {
    this.target = target;

    target.overallContainer = Utils.findRequiredViewAsType(source, R.id.notif_container, "field 'overallContainer'", LinearLayout.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.notif_main_container, "field 'mainContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadsUpNotificationFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overallContainer = null;
    target.mainContainer = null;
  }
}
