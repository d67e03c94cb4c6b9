/*
 * Holds typed references to the views of the activity_inbox_invite layout, whose root is a
 * FrameLayout: an accept-all card and button, a RecyclerView, a SwipeRefreshLayout, and a toolbar
 * exposed as its own nested ToolbarInboxInvitesBinding. inflate creates the tree and passes the
 * root to bind. bind finds every child by id and wraps the toolbar view in the nested binding; if
 * any lookup fails, it throws, naming the first missing id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityInboxInviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView acceptAllContainer;

  @NonNull
  public final TextView btnAcceptAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Not a view but the binding of the included toolbar layout; its children are reached through
   * this object rather than by id lookups on the root.
   */
  @NonNull
  public final ToolbarInboxInvitesBinding toolbar;

  private ActivityInboxInviteBinding(@NonNull FrameLayout rootView,
      @NonNull CardView acceptAllContainer, @NonNull TextView btnAcceptAll,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarInboxInvitesBinding toolbar) {
    this.rootView = rootView;
    this.acceptAllContainer = acceptAllContainer;
    this.btnAcceptAll = btnAcceptAll;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params and the FrameLayout root, not
    // parent, comes back.
    View root = inflater.inflate(R.layout.activity_inbox_invite, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxInviteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.acceptAllContainer;
      CardView acceptAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptAllContainer == null) {
        break missingId;
      }

      id = R.id.btnAcceptAll;
      TextView btnAcceptAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptAll == null) {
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

      // Looked up as a plain View; only the include's own id is checked here, and its inner views
      // are resolved by the nested bind call.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Hands the found view to the nested binding's bind as its root, so the toolbar's children
      // are resolved relative to it rather than to this layout's root.
      ToolbarInboxInvitesBinding binding_toolbar = ToolbarInboxInvitesBinding.bind(toolbar);

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityInboxInviteBinding((FrameLayout) rootView, acceptAllContainer,
          btnAcceptAll, recyclerView, swipeRefresh, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
