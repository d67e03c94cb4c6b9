/*
 * Binds the actionbar_with_close_and_save layout: a ConstraintLayout root holding back, save and
 * title text views plus a SpinKitView loading indicator. inflate always inflates unattached,
 * optionally adds the view to the parent, then delegates to bind. bind checks the four ids in a
 * fixed order and throws on the first one missing. Once construction succeeds, every public field
 * is final and non-null.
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

public final class ActionbarWithCloseAndSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarSave;

  @NonNull
  public final TextView actionBarTitle;

  /**
   * Loading indicator from the SpinKit library; it is found by id exactly like the text views.
   */
  @NonNull
  public final SpinKitView loader;

  private ActionbarWithCloseAndSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull TextView actionBarSave,
      @NonNull TextView actionBarTitle, @NonNull SpinKitView loader) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarSave = actionBarSave;
    this.actionBarTitle = actionBarTitle;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionbarWithCloseAndSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionbarWithCloseAndSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attachment happens separately below so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.actionbar_with_close_and_save, parent, false);
    // Needs a non-null parent when true; with parent null and attachToParent true, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionbarWithCloseAndSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run back, save, title, loader; if both actionBarSave and loader are absent, the
    // message names actionBarSave, because the block exits at the first failure.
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

      id = R.id.loader;
      SpinKitView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // All four views were found; the root cast fails with ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      return new ActionbarWithCloseAndSaveBinding((ConstraintLayout) rootView,
          actionBarBackAction, actionBarSave, actionBarTitle, loader);
    }
    // Converts the last id tried into its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
