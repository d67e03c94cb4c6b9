/*
 * Binds the close-action TextView and the actionBarCta Button of the actionbar_close_cta layout,
 * whose root is a ConstraintLayout. inflate inflates detached, optionally adds the root to the
 * parent, and then calls bind. bind looks up the close action first and the button second, and
 * only when both exist does it return a binding, so neither public field is null.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ActionbarCloseCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarCloseAction;

  @NonNull
  public final Button actionBarCta;

  private ActionbarCloseCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarCloseAction, @NonNull Button actionBarCta) {
    this.rootView = rootView;
    this.actionBarCloseAction = actionBarCloseAction;
    this.actionBarCta = actionBarCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCloseCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarCloseCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that attachment is a separate step below; with attachToParent true a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.actionbar_close_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCloseCtaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionBarCloseAction;
      TextView actionBarCloseAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarCloseAction == null) {
        break missingId;
      }

      id = R.id.actionBarCta;
      // The lookup is typed as Button, so whatever view the layout gives this id has to be a
      // Button.
      Button actionBarCta = ViewBindings.findChildViewById(rootView, id);
      if (actionBarCta == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ActionbarCloseCtaBinding((ConstraintLayout) rootView, actionBarCloseAction,
          actionBarCta);
    }
    // For example, if only actionBarCta is absent, id holds R.id.actionBarCta at the break, so the
    // message names it and the close action already found is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
