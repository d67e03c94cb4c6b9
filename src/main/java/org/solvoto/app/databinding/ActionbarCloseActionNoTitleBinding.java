/*
 * Binds the single back-action TextView of the actionbar_close_action_no_title layout, whose root
 * is a ConstraintLayout. Both inflate methods inflate without attaching, optionally add the root
 * to a parent, and hand it to bind, which returns a complete binding or throws
 * NullPointerException.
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

public final class ActionbarCloseActionNoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through R.id.actionBarBackAction, the same id the back-action bindings use; the layout,
   * not the id, decides that this is the close action.
   */
  @NonNull
  public final TextView actionBarBackAction;

  private ActionbarCloseActionNoTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarCloseActionNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarCloseActionNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the addView below runs only when requested; parent must then be
    // non-null or it throws NullPointerException.
    View root = inflater.inflate(R.layout.actionbar_close_action_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarCloseActionNoTitleBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new ActionbarCloseActionNoTitleBinding((ConstraintLayout) rootView, actionBarBackAction);
    }
    // Only the break reaches here, so id is R.id.actionBarBackAction and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
