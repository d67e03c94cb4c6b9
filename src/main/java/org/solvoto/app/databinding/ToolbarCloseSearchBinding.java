/*
 * Binds the toolbar_close_search layout, an AppBarLayout root around a Toolbar, and exposes that
 * root both through getRoot and as appbarCommunity. inflate creates the tree and delegates to
 * bind. bind performs one lookup and throws a NullPointerException naming the toolbar id if it is
 * absent.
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

public final class ToolbarCloseSearchBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarCommunity;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarCloseSearchBinding(@NonNull AppBarLayout rootView,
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
  public static ToolbarCloseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCloseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation. The explicit addView
    // after it runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_close_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCloseSearchBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    AppBarLayout appbarCommunity = (AppBarLayout) rootView;

    // There is one lookup only. id is set to R.id.toolbar before the search so the throw below can
    // name it.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in
      // appbarCommunity.
      return new ToolbarCloseSearchBinding((AppBarLayout) rootView, appbarCommunity, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
