/*
 * Binds the single back-action TextView of the actionbar_back_no_title layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind after the root is inflated and optionally
 * added to a parent. bind either returns a binding with both references set or throws
 * NullPointerException naming the missing id.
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

public final class ActionbarBackNoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  private ActionbarBackNoTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static ActionbarBackNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarBackNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attachment happens below only when requested, and then parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.actionbar_back_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarBackNoTitleBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActionbarBackNoTitleBinding((ConstraintLayout) rootView, actionBarBackAction);
    }
    // Reached only by the break, so id is R.id.actionBarBackAction and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
