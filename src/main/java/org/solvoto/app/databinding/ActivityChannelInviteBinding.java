/*
 * Binds the channel invite screen's layout, which has a send button, two lists and a separator, as
 * typed fields. The inflate overloads build the view tree and pass its root to bind. bind finds
 * each child by id in a fixed order and gives up at the first one it can't find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityChannelInviteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnSendInvitation;

  public final RecyclerView recyclerView;

  public final RecyclerView rvHorizontal;

  public final View separator;

  private ActivityChannelInviteBinding(LinearLayout rootView,
      Button btnSendInvitation, RecyclerView recyclerView,
      RecyclerView rvHorizontal, View separator) {
    this.rootView = rootView;
    this.btnSendInvitation = btnSendInvitation;
    this.recyclerView = recyclerView;
    this.rvHorizontal = rvHorizontal;
    this.separator = separator;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityChannelInviteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChannelInviteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment to the parent is always false here, and the view is added by hand afterwards, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_channel_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the four children is required, and any one that is missing causes an exception
   * naming its resource id.
   */
  public static ActivityChannelInviteBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send_invitation;
      Button btnSendInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnSendInvitation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvHorizontal;
      RecyclerView rvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontal == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the cast fails for any other type, but only after all
      // four lookups have succeeded.
      return new ActivityChannelInviteBinding((LinearLayout) rootView, btnSendInvitation,
          recyclerView, rvHorizontal, separator);
    }
    // This line runs only when a lookup breaks out early, with id naming the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
