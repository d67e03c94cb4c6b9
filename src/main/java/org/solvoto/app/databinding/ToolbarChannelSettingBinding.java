/*
 * Binds the channel setting toolbar layout to its ConstraintLayout root and two TextViews. The
 * inflate methods create the view tree and pass it to bind, which looks up both TextViews by id
 * and throws if either is missing.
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

public final class ToolbarChannelSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBarBackAction;

  @NonNull
  public final TextView actionBarReport;

  private ToolbarChannelSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBarBackAction, @NonNull TextView actionBarReport) {
    this.rootView = rootView;
    this.actionBarBackAction = actionBarBackAction;
    this.actionBarReport = actionBarReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChannelSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChannelSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view twice. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_channel_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChannelSettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // actionBarBackAction is checked before actionBarReport. If both are missing, only
    // actionBarBackAction is named, because the first break ends the block.
    missingId: {
      id = R.id.actionBarBackAction;
      TextView actionBarBackAction = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackAction == null) {
        break missingId;
      }

      id = R.id.actionBarReport;
      TextView actionBarReport = ViewBindings.findChildViewById(rootView, id);
      if (actionBarReport == null) {
        break missingId;
      }

      return new ToolbarChannelSettingBinding((ConstraintLayout) rootView, actionBarBackAction,
          actionBarReport);
    }
    // Runs only after a break, with id set to the lookup that returned null, and turns that id
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
