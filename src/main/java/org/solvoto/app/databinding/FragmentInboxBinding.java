/*
 * Binds the inbox layout to a new-channel text, a recommendations frame, a swipe-to-refresh
 * wrapper, a RecyclerView and an included toolbar. Both inflate overloads produce the tree and
 * call bind, which resolves the children in order and throws naming the first absent id. The
 * toolbar field is a nested ToolbarInboxBinding rather than a view, so callers reach the toolbar's
 * views through it.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class FragmentInboxBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView newChannel;

  public final FrameLayout recommendationsContainer;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Nested binding for the included toolbar layout, built in bind from the view found under
   * R.id.toolbar.
   */
  public final ToolbarInboxBinding toolbar;

  private FragmentInboxBinding(FrameLayout rootView, TextView newChannel,
      FrameLayout recommendationsContainer, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, ToolbarInboxBinding toolbar) {
    this.rootView = rootView;
    this.newChannel = newChannel;
    this.recommendationsContainer = recommendationsContainer;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentInboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInboxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater uses the parent only for layout parameters; a
    // true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInboxBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.new_channel;
      TextView newChannel = ViewBindings.findChildViewById(rootView, id);
      if (newChannel == null) {
        break missingId;
      }
      id = R.id.recommendations_container;
      FrameLayout recommendationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsContainer == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // The included toolbar is found as a plain View first, so a missing include is reported
      // under R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so the nested bind receives a non-null view;
      // any failure inside it comes from ToolbarInboxBinding rather than from this method's
      // missing-id message.
      ToolbarInboxBinding binding_toolbar = ToolbarInboxBinding.bind(toolbar);
      return new FragmentInboxBinding((FrameLayout) rootView, newChannel, recommendationsContainer,
          recyclerView, swipeRefresh, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
