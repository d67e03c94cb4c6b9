/*
 * Binds HomeArchFragment's four view fields from the inflated layout: the constructor looks each
 * id up and casts it to the field's type, failing when a view is missing, and unbind sets the same
 * fields back to null.
 */
package org.solvoto.app.rx.domain.discover.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView;

public class HomeArchFragment_ViewBinding implements Unbinder {
  private HomeArchFragment target;

  @UiThread
  public HomeArchFragment_ViewBinding(HomeArchFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.discover_feed_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvFeed = Utils.findRequiredViewAsType(source, R.id.discover_feed_rv_feed, "field 'rvFeed'", VideoAutoPlayRecyclerView.class);
    target.constraintLayoutGuidedTourOverlay = Utils.findRequiredViewAsType(source, R.id.cl_guided_tour_overlay, "field 'constraintLayoutGuidedTourOverlay'", ConstraintLayout.class);
    target.llpopupMessage = Utils.findRequiredViewAsType(source, R.id.ll_popup_message, "field 'llpopupMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeArchFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvFeed = null;
    target.constraintLayoutGuidedTourOverlay = null;
    target.llpopupMessage = null;
  }
}
