/*
 * Gives typed access to the activity_block_users layout: a LinearLayout root with one required
 * RecyclerView. inflate builds the tree and bind finds the list, or throws naming its id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActivityBlockUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView blockUsersRv;

  /**
   * Private, so bind is the only route in, and the list passed here is always the view that was
   * found.
   */
  private ActivityBlockUsersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView blockUsersRv) {
    this.rootView = rootView;
    this.blockUsersRv = blockUsersRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_block_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockUsersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // With a single lookup, block_users_rv is the only id this method can ever report.
    missingId: {
      id = R.id.block_users_rv;
      RecyclerView blockUsersRv = ViewBindings.findChildViewById(rootView, id);
      if (blockUsersRv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the list is found, so a wrong root type surfaces
      // as ClassCastException here.
      return new ActivityBlockUsersBinding((LinearLayout) rootView, blockUsersRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
