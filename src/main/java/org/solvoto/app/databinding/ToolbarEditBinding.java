/*
 * Holds the edit toolbar's root Toolbar and its two TextView actions, the back action and save.
 * inflate always inflates without attaching, adds the view to the parent only if asked, and then
 * hands the root to bind. bind looks the two views up by id in order and builds the holder. If a
 * view is missing, it throws an exception naming the resource that was not found. Nothing in the
 * holder changes after construction.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * View binding for toolbar_edit: back action and save action.
 */
public final class ToolbarEditBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarSave;

  private ToolbarEditBinding(@NonNull Toolbar rootView,
      @NonNull TextView actionBarBackAction,
      @NonNull TextView actionBarSave) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarSave = actionBarSave;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build matching layout parameters. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.toolbar_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. If actionBarSave
    // is absent, for example, id is R.id.actionBarSave and the message names that resource.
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

      // The root must itself be a Toolbar, otherwise this cast throws a ClassCastException.
      return new ToolbarEditBinding((Toolbar) rootView, actionBarBackAction, actionBarSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
