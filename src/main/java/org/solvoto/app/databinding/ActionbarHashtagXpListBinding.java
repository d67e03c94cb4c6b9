/*
 * Binds the back-action and title TextViews of the actionbar_hashtag_xp_list layout, whose root is
 * a ConstraintLayout. inflate inflates without attaching, adds the root to a parent when
 * requested, and hands it to bind. bind resolves the back action first, then the title, and
 * returns a binding only when both are present, so callers can set the title text without null
 * checks.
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

public final class ActionbarHashtagXpListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarTitle;

  private ActionbarHashtagXpListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActionbarHashtagXpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarHashtagXpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the optional addView below controls attachment; with attachToParent true
    // a null parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.actionbar_hashtag_xp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarHashtagXpListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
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

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ActionbarHashtagXpListBinding((ConstraintLayout) rootView, actionBarBackAction,
          actionBarTitle);
    }
    // For example, if the back action exists but actionBarTitle is absent, id holds
    // R.id.actionBarTitle at the break, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
