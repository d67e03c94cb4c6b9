/*
 * Gives typed access to the views of the data-settings layout: an included toolbar wrapped as
 * ToolbarWithBackBinding, a SwitchMaterial and its text. inflate optionally attaches the inflated
 * root and passes it to bind, which looks up the three children by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.solvoto.app.R;

public final class ActivityDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the child whose id is include, not the view itself.
   */
  @NonNull
  public final ToolbarWithBackBinding include;

  @NonNull
  public final SwitchMaterial switchSingle;

  @NonNull
  public final TextView tvSwitchText;

  private ActivityDataBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarWithBackBinding include, @NonNull SwitchMaterial switchSingle,
      @NonNull TextView tvSwitchText) {
    this.rootView = rootView;
    this.include = include;
    this.switchSingle = switchSingle;
    this.tvSwitchText = tvSwitchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include == null) {
        break missingId;
      }
      // The toolbar binding is built before the switch is looked up, so a view missing inside the
      // toolbar layout is reported before a missing switch.
      ToolbarWithBackBinding binding_include = ToolbarWithBackBinding.bind(include);

      id = R.id.switch_single;
      SwitchMaterial switchSingle = ViewBindings.findChildViewById(rootView, R.id.switch_single);
      if (switchSingle == null) {
        break missingId;
      }

      id = R.id.tv_switch_text;
      TextView tvSwitchText = ViewBindings.findChildViewById(rootView, R.id.tv_switch_text);
      if (tvSwitchText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new ActivityDataBinding((LinearLayout) rootView, binding_include, switchSingle,
          tvSwitchText);
    }
    // id still holds the lookup that failed, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
