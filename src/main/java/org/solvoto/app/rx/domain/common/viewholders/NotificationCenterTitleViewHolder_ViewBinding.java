/*
 * Binds a NotificationCenterTitleViewHolder to its view with ButterKnife: it sets the title and
 * settings fields, routes clicks on the settings button to onSettingClick, and keeps that button
 * in settingView so unbind can detach the listener after dropping the holder's references.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class NotificationCenterTitleViewHolder_ViewBinding implements Unbinder {
  private NotificationCenterTitleViewHolder target;

  private View settingView;

  @UiThread
  public NotificationCenterTitleViewHolder_ViewBinding(final NotificationCenterTitleViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textview_title, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the message names both for the
    // error raised when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_notif_settings, "field 'setting' and method 'onSettingClick'");
    target.setting = Utils.castView(view, R.id.btn_notif_settings, "field 'setting'", TextView.class);
    settingView = view;
    // The debouncing listener drops clicks that arrive in quick succession after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationCenterTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.setting = null;

    settingView.setOnClickListener(null);
    settingView = null;
  }
}
