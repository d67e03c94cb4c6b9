/*
 * Binds a switch row with a header-3 label, made of a ConstraintLayout root containing a separator
 * View, a Switch and the TextView tv_switch_text. Both inflate overloads inflate detached,
 * optionally add the view to the parent, and call bind. bind resolves the three children in a
 * fixed order, and the first one missing stops the process with an exception naming its id. A
 * returned holder therefore always carries all three views.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderCommonSingleSwitchHeader3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final Switch switchSingle;

  @NonNull
  public final TextView tvSwitchText;

  private ViewholderCommonSingleSwitchHeader3Binding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull Switch switchSingle, @NonNull TextView tvSwitchText) {
    this.rootView = rootView;
    this.separator = separator;
    this.switchSingle = switchSingle;
    this.tvSwitchText = tvSwitchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCommonSingleSwitchHeader3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from XML are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCommonSingleSwitchHeader3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The later addView attaches the view when
    // requested, and it fails if the parent is null.
    View root = inflater.inflate(R.layout.viewholder_common_single_switch_header3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCommonSingleSwitchHeader3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go separator, switch_single, then tv_switch_text, each setting id first. If the
    // first two are found and tv_switch_text is not, the break leaves id as tv_switch_text and the
    // message names it.
    missingId: {
      id = R.id.separator;
      // Typed as View, so the separator's actual widget class does not matter to this lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.switch_single;
      Switch switchSingle = ViewBindings.findChildViewById(rootView, id);
      if (switchSingle == null) {
        break missingId;
      }

      id = R.id.tv_switch_text;
      TextView tvSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root differs.
      return new ViewholderCommonSingleSwitchHeader3Binding((ConstraintLayout) rootView, separator,
          switchSingle, tvSwitchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
