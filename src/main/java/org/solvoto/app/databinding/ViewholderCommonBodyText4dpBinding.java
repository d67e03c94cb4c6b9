/*
 * Binds the viewholder_common_body_text_4dp layout, a ConstraintLayout root with a single TextView
 * under the id tv_label, into a binding whose tvLabel field is set once in the private
 * constructor. Both inflate overloads end in bind, which finds tv_label below the root and either
 * returns the binding or throws.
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

/**
 * The view binding for the {@code viewholder_common_body_text_4dp} layout.
 */
@SuppressWarnings("unused")
public final class ViewholderCommonBodyText4dpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  private ViewholderCommonBodyText4dpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCommonBodyText4dpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater ignores the layout params declared on the layout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCommonBodyText4dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_common_body_text_4dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCommonBodyText4dpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported by name if it is missing.
    int id;
    missingId: {
      id = R.id.tv_label;
      // The search covers only views below rootView, so a root that itself carries the id tv_label
      // still counts as missing.
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ViewholderCommonBodyText4dpBinding((ConstraintLayout) rootView, tvLabel);
    }
    // Reached only when tv_label is absent, giving a message that ends in id/tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
