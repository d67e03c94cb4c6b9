/*
 * Wraps a LinearLayout row whose only required child is a SwitchCompat, found by id in bind. Both
 * inflate overloads feed bind, so a missing switch always ends in an exception instead of a
 * half-filled binding.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ListItemPunoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat punoSwitch;

  private ListItemPunoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat punoSwitch) {
    this.rootView = rootView;
    this.punoSwitch = punoSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPunoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPunoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the new row, not parent, is returned; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_puno_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPunoSettingBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; its id is reported below.
    int id;
    missingId: {
      id = R.id.puno_switch;
      SwitchCompat punoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (punoSwitch == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ListItemPunoSettingBinding((LinearLayout) rootView, punoSwitch);
    }
    // The message carries the full resource name of puno_switch, the only id checked here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
