/*
 * Connects FollowingListActivity's view fields to views found by id under a root view, and reads
 * the toolbar suffix from the following string resource. unbind releases the view references, and
 * it succeeds only on the first call for each binding.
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

public class FollowingListActivity_ViewBinding implements Unbinder {
  private FollowingListActivity target;

  public FollowingListActivity_ViewBinding(FollowingListActivity target) {
    // The decor view is used as the root, so setContentView must run first. Any id missing from
    // that tree, or any view of the wrong type, makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public FollowingListActivity_ViewBinding(FollowingListActivity target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'tvToolbarTitle'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.following_list_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.following_list_rv, "field 'recyclerView'", RecyclerView.class);
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    // Resources come from the root view's context, and that string becomes the title suffix the
    // activity shows after its count.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.toolbarTitleSuffix = res.getString(R.string.following);
  }

  @Override
  public void unbind() {
    FollowingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws above. toolbarTitleSuffix is
    // kept because only the view references are released.
    this.target = null;

    target.tvToolbarTitle = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.backIcon = null;
  }
}
