/*
 * Wraps a toolbar_channel_invite layout whose root is an AppBarLayout containing a Toolbar. bind
 * takes the root itself as appbarCommunity and finds the Toolbar among its descendants, so
 * rootView and appbarCommunity are the same object. Inflation always goes through bind, which
 * throws a NullPointerException naming the id when the Toolbar is missing.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public final class ToolbarChannelInviteBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarCommunity;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarChannelInviteBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbarCommunity, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarCommunity = appbarCommunity;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChannelInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChannelInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters. Attaching follows via addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_channel_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChannelInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly because findChildViewById searches only descendants and would
      // never return the root. This is also why no missing-id check applies here; a
      // non-AppBarLayout root throws ClassCastException instead.
      AppBarLayout appbarCommunity = (AppBarLayout) rootView;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The same object is passed twice, once as the root and once as appbarCommunity.
      return new ToolbarChannelInviteBinding((AppBarLayout) rootView, appbarCommunity, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
