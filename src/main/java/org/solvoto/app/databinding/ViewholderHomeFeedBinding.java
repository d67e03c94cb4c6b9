/*
 * Inflates or binds a RelativeLayout containing a video auto-play RecyclerView and a
 * SwipeRefreshLayout, and exposes both as final fields. The inflate overloads end in bind, which
 * finds each view among the root's descendants, checking the recycler view before the refresh
 * layout, and throws a NullPointerException naming the first one not found.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView;

public final class ViewholderHomeFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoAutoPlayRecyclerView discoverFeedRvFeed;

  @NonNull
  public final SwipeRefreshLayout discoverFeedSwipeRefresh;

  private ViewholderHomeFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoAutoPlayRecyclerView discoverFeedRvFeed,
      @NonNull SwipeRefreshLayout discoverFeedSwipeRefresh) {
    this.rootView = rootView;
    this.discoverFeedRvFeed = discoverFeedRvFeed;
    this.discoverFeedSwipeRefresh = discoverFeedSwipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.viewholder_home_feed, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderHomeFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.discover_feed_rv_feed;
      // Checked first, so if both views are missing the message names this id.
      VideoAutoPlayRecyclerView discoverFeedRvFeed = ViewBindings.findChildViewById(rootView, id);
      if (discoverFeedRvFeed == null) {
        break missingId;
      }

      id = R.id.discover_feed_swipe_refresh;
      SwipeRefreshLayout discoverFeedSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (discoverFeedSwipeRefresh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ViewholderHomeFeedBinding((RelativeLayout) rootView, discoverFeedRvFeed,
          discoverFeedSwipeRefresh);
    }
    // getResourceName converts the failing id to package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
