/*
 * Binds the opportunity reason cell layout, whose root ConstraintLayout is also exposed as the
 * container field, and one description text view below it. inflate inflates without attaching,
 * adds the root to the parent only on request, and then calls bind. bind casts the root first,
 * then searches for the single required child, and throws with that id's resource name if it is
 * absent.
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

public final class ViewholderOpportunityReasonCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textViewItemDescription;

  /**
   * rootView and container receive the same object from bind, so both fields refer to one view.
   */
  private ViewholderOpportunityReasonCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView textViewItemDescription) {
    this.rootView = rootView;
    this.container = container;
    this.textViewItemDescription = textViewItemDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderOpportunityReasonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderOpportunityReasonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here, and attaching follows separately, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_opportunity_reason_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderOpportunityReasonCellBinding bind(@NonNull View rootView) {
    // The root view doubles as the container.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // With a single lookup, a break always means the description view is missing.
    missingId: {
      id = R.id.textViewItemDescription;
      TextView textViewItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemDescription == null) {
        break missingId;
      }

      // The same cast root fills both the private root and the public container.
      return new ViewholderOpportunityReasonCellBinding((ConstraintLayout) rootView, container,
          textViewItemDescription);
    }
    // The message uses the resource name of the description id, which is the only id this bind can
    // report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
