/*
 * Shows a hashtag title above a horizontal list of groups. The list is backed by a
 * ChannelHorizontalAdapter, which forwards item events to the delegate. Each bind of a
 * HashtagGroupFeed sets the title to "#" followed by the feed's hashtag. It creates the adapter on
 * the first bind only, then hands the feed's groups to that same adapter. Data of any other type
 * leaves the views unchanged.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.channel.adapters.ChannelHorizontalAdapter;
import org.solvoto.app.rx.model.entity.feed.HashtagGroupFeed;

public class BrowseHashtagGroupsListViewHolder extends GWViewHolder {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.textView20)
  TextView textViewHashtag;

  @BindView(R.id.container)
  View container;

  private int height = 0;
  private Delegate delegate;
  private ChannelHorizontalAdapter adapter;

  public BrowseHashtagGroupsListViewHolder(View itemView, Delegate d) {
    super(itemView);
    delegate = d;
  }

  /**
   * Extends the adapter's delegate, so one object passed to the constructor serves as the
   * adapter's delegate.
   */
  public interface Delegate extends ChannelHorizontalAdapter.Delegate {

  }

  public static int getLayoutResourceId() {
    return R.layout.viewholder_recyclerview_horizontale_groups;
  }

  @Override public void bindData(Object data) throws Exception {
    if(data instanceof HashtagGroupFeed ) {

      HashtagGroupFeed feed = (HashtagGroupFeed) data;

      textViewHashtag.setText("#" + feed.getHashtag());

      // The adapter is created once and reused for later binds
      if(adapter == null){
        adapter = new ChannelHorizontalAdapter(delegate);
        recyclerView.setAdapter(adapter);
      }
      // This runs on every bind, including the first. A recycled holder passes the new feed's
      // groups through the existing adapter instead of replacing it.
      adapter.takeChannel(feed.getGroups());
    }
  }
}
