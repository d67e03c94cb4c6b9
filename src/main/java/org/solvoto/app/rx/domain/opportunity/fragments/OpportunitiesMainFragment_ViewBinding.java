/*
 * Binds the main fragment's views for ButterKnife: the constructor looks up four required views by
 * id and assigns them to the fragment's fields. unbind() nulls those fields and forgets the
 * fragment, so calling it a second time throws.
 */
package org.solvoto.app.rx.domain.opportunity.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public class OpportunitiesMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment is null after unbind, which is how a repeated unbind is detected.
   */
  private OpportunitiesMainFragment target;

  public OpportunitiesMainFragment_ViewBinding(
      OpportunitiesMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the view is missing or of
    // the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.opty_rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.opty_swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", AppBarLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.actionBarBackAction, "field 'tvBack'", TextView.class);
  }

  @Override
  public void unbind() {
    OpportunitiesMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefresh = null;
    target.topBar = null;
    target.tvBack = null;
  }
}
