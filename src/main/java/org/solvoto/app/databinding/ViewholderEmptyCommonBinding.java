/*
 * Binds the shared empty-state row layout to its no-results TextView; the ConstraintLayout root
 * doubles as the container field. The inflate overloads feed bind, which either returns the holder
 * or throws naming the missing id.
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

public final class ViewholderEmptyCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvNoResults;

  private ViewholderEmptyCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView tvNoResults) {
    this.rootView = rootView;
    this.container = container;
    this.tvNoResults = tvNoResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEmptyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters and attaching happens afterwards, so the method
    // returns the inflated root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_empty_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEmptyCommonBinding bind(@NonNull View rootView) {
    // The root itself is exposed as container, so rootView and container are the same object; a
    // root of any other type throws ClassCastException here, before any lookup.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, R.id.tv_no_results);
      if (tvNoResults == null) {
        id = R.id.tv_no_results;
        break missingId;
      }

      return new ViewholderEmptyCommonBinding((ConstraintLayout) rootView, container, tvNoResults);
    }
    // Reached only when the lookup above breaks out; the id becomes its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
