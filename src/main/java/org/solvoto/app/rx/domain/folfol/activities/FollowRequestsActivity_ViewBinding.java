/*
 * Connects FollowRequestsActivity's annotated fields and back-button handler to its layout, and
 * later clears them. The one-argument constructor searches from the window's decor view. The
 * two-argument constructor does the lookups, wires the back button through a debouncing listener,
 * and reads the two title strings. unbind can run once only.
 */
package org.solvoto.app.rx.domain.folfol.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class FollowRequestsActivity_ViewBinding implements Unbinder {
  private FollowRequestsActivity target;

  private View backActionView;

  public FollowRequestsActivity_ViewBinding(FollowRequestsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowRequestsActivity_ViewBinding(final FollowRequestsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source lacks the id or the view has another type, so a layout
    // mismatch fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.actionBarTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarSubTitle = Utils.findRequiredViewAsType(source, R.id.actionBarSubTitle, "field 'toolbarSubTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onBackButtonClicked'");
    backActionView = view;
    // The debouncing listener ignores clicks that arrive in quick succession after one it has
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are resolved with source's context.
    target.folRequestTitleString = res.getString(R.string.lbl_follow_requests);
    target.folRecentTitleString = res.getString(R.string.person_tab_recent_follower);
  }

  @Override
  public void unbind() {
    FollowRequestsActivity target = this.target;
    // A second unbind throws instead of failing silently on the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarSubTitle = null;
    target.recyclerView = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    backActionView.setOnClickListener(null);
    backActionView = null;
  }
}
