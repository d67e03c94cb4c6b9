/*
 * Binds the toolbar_close_one_item_2019 layout, whose root is an AppBarLayout holding a Toolbar.
 * The same root object is stored twice, as rootView and as appbarCommunity, so both fields name
 * one view. Both inflate paths funnel into bind, which needs only the Toolbar lookup to succeed.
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

public final class ToolbarCloseOneItem2019Binding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarCommunity;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarCloseOneItem2019Binding(@NonNull AppBarLayout rootView,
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
  public static ToolbarCloseOneItem2019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCloseOneItem2019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and the root is added with addView only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_close_one_item_2019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCloseOneItem2019Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    AppBarLayout appbarCommunity = (AppBarLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not an AppBarLayout throws a
    // ClassCastException before the Toolbar is searched for.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarCloseOneItem2019Binding((AppBarLayout) rootView, appbarCommunity, toolbar);
    }
    // Only R.id.toolbar can be in id here, so the message names the toolbar view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
