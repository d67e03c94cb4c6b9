/*
 * Binds the toolbar_close_search_setting layout, whose AppBarLayout root wraps a Toolbar. getRoot
 * and appbarCommunity return the same object. The two inflate overloads lead to bind, and bind
 * succeeds only once the view with id toolbar is found among the root's descendants.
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

public final class ToolbarCloseSearchSettingBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarCommunity;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarCloseSearchSettingBinding(@NonNull AppBarLayout rootView,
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
  public static ToolbarCloseSearchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCloseSearchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. When attachToParent is true the root is added afterward, and a
    // null parent then throws at addView.
    View root = inflater.inflate(R.layout.toolbar_close_search_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCloseSearchSettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    AppBarLayout appbarCommunity = (AppBarLayout) rootView;

    // The cast to AppBarLayout above happens first and outside the block, so it can fail before
    // any id is searched.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarCloseSearchSettingBinding((AppBarLayout) rootView, appbarCommunity,
          toolbar);
    }
    // Only R.id.toolbar is ever assigned to id, so the message names the toolbar view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
