/*
 * Wraps the actionbar_with_close_2019 layout, whose root must be a ConstraintLayout holding views
 * with ids actionBarBackAction and actionBarTitle. Both inflate overloads end in bind. bind looks
 * up each child by id in a fixed order and either builds the binding or throws, naming the first
 * id it could not find. The private constructor sets the final fields once, so a returned binding
 * always holds all its views.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActionbarWithClose2019Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarTitle;

  private ActionbarWithClose2019Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull TextView actionBarTitle) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarTitle = actionBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarWithClose2019Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarWithClose2019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the layout itself and not
    // the parent; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.actionbar_with_close_2019, parent, false);
    // Attaching by hand keeps root pointing at the inflated layout; parent must be non-null
    // whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarWithClose2019Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the missing view; for
    // example, a layout without actionBarTitle exits at the second check with id =
    // R.id.actionBarTitle.
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActionbarWithClose2019Binding((ConstraintLayout) rootView, actionBarBackAction,
          actionBarTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
