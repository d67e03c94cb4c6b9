/*
 * Holds the inbox invites toolbar's root Toolbar and its back icon. inflate creates the
 * toolbar_inbox_invites layout, attaches it only on request and passes it to bind. bind returns a
 * holder only if the back view is found under the root, and otherwise throws with that view's
 * resource name.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * View binding for toolbar_inbox_invites: the back icon.
 */
public final class ToolbarInboxInvitesBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  private ToolbarInboxInvitesBinding(@NonNull Toolbar rootView,
      @NonNull ImageView back) {
    this.rootView = rootView;
    this.back = back;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarInboxInvitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarInboxInvitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, so the view is added to the parent by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_inbox_invites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarInboxInvitesBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup, so a break here always means R.id.back was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The cast needs the root view to be a Toolbar.
      return new ToolbarInboxInvitesBinding((Toolbar) rootView, back);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
