/*
 * Binds the toolbar_close_search_save layout, made of an AppBarLayout root and its Toolbar. The
 * root is kept both as rootView and as appbarCommunity. Callers inflate or bind. bind requires the
 * toolbar id below the root and otherwise throws a NullPointerException with its name.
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

public final class ToolbarCloseSearchSaveBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarCommunity;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarCloseSearchSaveBinding(@NonNull AppBarLayout rootView,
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
  public static ToolbarCloseSearchSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCloseSearchSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument inflater call never attaches. Attaching is done here only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_close_search_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCloseSearchSaveBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    AppBarLayout appbarCommunity = (AppBarLayout) rootView;

    // A view that is not an AppBarLayout has already failed at the cast above, before this block.
    // This block only guards the Toolbar.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarCloseSearchSaveBinding((AppBarLayout) rootView, appbarCommunity, toolbar);
    }
    // The resource name turns the numeric toolbar id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
