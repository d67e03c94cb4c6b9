/*
 * Connects FollowerListActivity's view fields to views looked up by id under a root view, and
 * reads its toolbar suffix from string resources. unbind clears the references to those views, and
 * it works only once per binding.
 */
package org.solvoto.app.rx.domain.me.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class FollowerListActivity_ViewBinding implements Unbinder {
  private FollowerListActivity target;

  public FollowerListActivity_ViewBinding(FollowerListActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set; each lookup fails if its id is missing or the view has another type.
    this(target, target.getWindow().getDecorView());
  }

  public FollowerListActivity_ViewBinding(FollowerListActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'tvToolbarTitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.follower_list_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.follower_list_rv, "field 'recyclerView'", RecyclerView.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    // The string is resolved through the root view's context, not the activity's.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.toolbarTitleSuffix = res.getString(R.string.followers);
  }

  @Override
  public void unbind() {
    FollowerListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the exception above. The suffix string is
    // left in place because only the view fields are cleared.
    this.target = null;

    target.tvToolbarTitle = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.backIcon = null;
  }
}
