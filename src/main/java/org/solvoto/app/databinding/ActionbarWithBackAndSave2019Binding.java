/*
 * Binds the actionbar_with_back_and_save_2019 layout to an object exposing its back action, save
 * and title text views. Both inflate overloads hand the new tree to bind, which looks up back,
 * save and title in that order and throws on the first that is missing.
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

public final class ActionbarWithBackAndSave2019Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarSave;

  @NonNull
  public final TextView actionBarTitle;

  /**
   * Private; bind calls it only after all three lookups succeed, so no field is ever null.
   */
  private ActionbarWithBackAndSave2019Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull TextView actionBarSave,
      @NonNull TextView actionBarTitle) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarSave = actionBarSave;
    this.actionBarTitle = actionBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarWithBackAndSave2019Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-specific layout params; the caller
    // must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarWithBackAndSave2019Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching happens through addView, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_with_back_and_save_2019, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarWithBackAndSave2019Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path with id left at that view's ID.
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.actionBarSave;
      TextView actionBarSave = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSave == null) {
        break missingId;
      }

      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActionbarWithBackAndSave2019Binding((ConstraintLayout) rootView,
          actionBarBackAction, actionBarSave, actionBarTitle);
    }
    // Example: with actionBarSave missing, id is R.id.actionBarSave and the message ends in its
    // package:type/entry name, id/actionBarSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
