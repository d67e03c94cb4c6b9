/*
 * Binds the toolbar_with_back_2019 layout, whose AppBarLayout root holds a Toolbar and an included
 * action bar. inflate produces the view tree, and bind resolves both children by id, wrapping the
 * action_bar view in ActionbarWithBack2019Binding so its own views are reachable through the
 * actionBar field. A missing id makes bind throw rather than return.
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

public final class ToolbarWithBack2019Binding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Nested binding over the view with id action_bar, not that view itself.
   */
  @NonNull
  public final ActionbarWithBack2019Binding actionBar;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarWithBack2019Binding(@NonNull AppBarLayout rootView,
      @NonNull ActionbarWithBack2019Binding actionBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithBack2019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithBack2019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_with_back_2019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithBack2019Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding is built before toolbar is looked up, so it is created even on a call
      // that then fails because toolbar is missing.
      ActionbarWithBack2019Binding binding_actionBar = ActionbarWithBack2019Binding.bind(actionBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarWithBack2019Binding((AppBarLayout) rootView, binding_actionBar, toolbar);
    }
    // id here is action_bar or toolbar, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
