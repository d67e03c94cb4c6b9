/*
 * Binds a single-switch row whose root is a LinearLayout holding a separator, typed only as View,
 * and a Switch. inflate produces the view tree and passes it to bind. bind looks up the separator
 * and then the switch, and either returns a holder with both or throws naming the first one
 * absent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderCommonSingleSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final Switch switchSingle;

  private ViewholderCommonSingleSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull View separator, @NonNull Switch switchSingle) {
    this.rootView = rootView;
    this.separator = separator;
    this.switchSingle = switchSingle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCommonSingleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from XML do not become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCommonSingleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout params only; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.viewholder_common_single_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCommonSingleSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is separator, then switch_single. If the separator exists but the switch does not,
    // id still holds switch_single at the break and that name is reported.
    missingId: {
      id = R.id.separator;
      // The separator is resolved as a plain View, so any view type with this id satisfies the
      // lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.switch_single;
      Switch switchSingle = ViewBindings.findChildViewById(rootView, id);
      if (switchSingle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException if the layout root is
      // anything else.
      return new ViewholderCommonSingleSwitchBinding((LinearLayout) rootView, separator,
          switchSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
