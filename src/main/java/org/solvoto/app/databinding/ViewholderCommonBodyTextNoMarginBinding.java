/*
 * Binds the viewholder_common_body_text_no_margin layout, a ConstraintLayout root holding one
 * TextView with the id tv_label, into a binding with a final tvLabel field. Both inflate overloads
 * finish in bind, which looks up that single id and either builds the binding or throws an
 * unchecked exception naming the id.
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
 * The view binding for the {@code viewholder_common_body_text_no_margin} layout.
 */
@SuppressWarnings("unused")
public final class ViewholderCommonBodyTextNoMarginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  private ViewholderCommonBodyTextNoMarginBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewholderCommonBodyTextNoMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout params declared on the root are dropped by
    // LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCommonBodyTextNoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_common_body_text_no_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCommonBodyTextNoMarginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported by name if it is missing.
    int id;
    missingId: {
      id = R.id.tv_label;
      // findChildViewById searches below rootView, so the label must sit under the root, not be
      // the root.
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new ViewholderCommonBodyTextNoMarginBinding((ConstraintLayout) rootView, tvLabel);
    }
    // getResourceName expands the id to its package:id/tv_label form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
