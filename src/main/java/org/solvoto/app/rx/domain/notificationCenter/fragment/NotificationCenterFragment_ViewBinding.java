/*
 * ButterKnife binding for the fragment. On construction it looks up each required view by id and
 * assigns it to the fragment's fields, and it wires the settings button to
 * showNotificationSettings through a debouncing listener. unbind reverses this by clearing the
 * fields and removing the listener; a second call throws.
 */
package org.solvoto.app.rx.domain.notificationCenter.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public class NotificationCenterFragment_ViewBinding implements Unbinder {
  private NotificationCenterFragment target;

  private View btnNotifSettings;

  public NotificationCenterFragment_ViewBinding(final NotificationCenterFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", AppBarLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.notif_loader, "field 'loadingIndicatorView'", SpinKitView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'tvBack'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_notif_settings, "method 'showNotificationSettings'");
    btnNotifSettings = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap opens settings only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNotificationSettings();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationCenterFragment target = this.target;
    // A null target marks bindings that were already cleared, which makes a repeated unbind fail
    // instead of touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.loadingIndicatorView = null;
    target.tvBack = null;

    btnNotifSettings.setOnClickListener(null);
    btnNotifSettings = null;
  }
}
