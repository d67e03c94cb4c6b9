/*
 * Binds the actionbar_with_back_and_save layout to an object exposing its back action and save
 * text views plus a SpinKitView loader. Both inflate overloads hand the new tree to bind, which
 * requires all three IDs and a ConstraintLayout root, throwing on the first missing view.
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

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public final class ActionbarWithBackAndSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarSave;

  /**
   * A SpinKitView animation view; bind fails if the layout does not hold this ID.
   */
  @NonNull
  public final SpinKitView loader;

  /**
   * Private; only bind calls it, and only after every lookup succeeded.
   */
  private ActionbarWithBackAndSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull TextView actionBarSave,
      @NonNull SpinKitView loader) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarSave = actionBarSave;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarWithBackAndSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarWithBackAndSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; addView does the attach, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.actionbar_with_back_and_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarWithBackAndSaveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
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

      // Checked last, so the loader is named only when both text views were found.
      id = R.id.loader;
      SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new ActionbarWithBackAndSaveBinding((ConstraintLayout) rootView, actionBarBackAction,
          actionBarSave, loader);
    }
    // Example: with loader missing, id is R.id.loader and the message ends in its
    // package:type/entry name, id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
