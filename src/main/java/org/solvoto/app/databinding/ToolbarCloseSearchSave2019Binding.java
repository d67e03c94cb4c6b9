/*
 * Binds the toolbar_close_search_save_2019 layout: an AppBarLayout root containing an included
 * action bar and a Toolbar. The action bar is not stored as a plain view. The found view is passed
 * to ActionbarCloseSearchSaveBinding.bind, and that nested binding is kept in actionBar. bind
 * checks action_bar first, then the Toolbar, and throws naming whichever id was missing first.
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

public final class ToolbarCloseSearchSave2019Binding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ActionbarCloseSearchSaveBinding actionBar;

  @NonNull
  public final AppBarLayout appbarCommunity;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarCloseSearchSave2019Binding(@NonNull AppBarLayout rootView,
      @NonNull ActionbarCloseSearchSaveBinding actionBar,
      @NonNull AppBarLayout appbarCommunity, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appbarCommunity = appbarCommunity;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCloseSearchSave2019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCloseSearchSave2019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_close_search_save_2019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCloseSearchSave2019Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // The root cast sits inside this block after the action_bar check, so a missing action bar is
    // reported before a wrong root type would show up.
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind runs before the Toolbar lookup, so it works on the action bar view even
      // when the Toolbar later turns out to be missing.
      ActionbarCloseSearchSaveBinding binding_actionBar = ActionbarCloseSearchSaveBinding.bind(actionBar);

      AppBarLayout appbarCommunity = (AppBarLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarCloseSearchSave2019Binding((AppBarLayout) rootView, binding_actionBar,
          appbarCommunity, toolbar);
    }
    // id is either R.id.action_bar or R.id.toolbar here, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
