/*
 * Looks up the refresh layout and the feed list inside the holder's root view and assigns them to
 * HomeFeedViewHolder's fields; unbind clears both fields again.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView;

public class HomeFeedViewHolder_ViewBinding implements Unbinder {
  private HomeFeedViewHolder target;

  public HomeFeedViewHolder_ViewBinding(HomeFeedViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws IllegalStateException if the id is not found or
    // the view has another type. The description string is used in that message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.discover_feed_swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvFeed = Utils.findRequiredViewAsType(source, R.id.discover_feed_rv_feed, "field 'rvFeed'", VideoAutoPlayRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFeedViewHolder target = this.target;
    // Clearing target first means a second unbind call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvFeed = null;
  }
}
