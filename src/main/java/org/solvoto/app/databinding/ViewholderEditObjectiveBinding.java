/*
 * Binds the viewholder_edit_objective layout, a LinearLayout root holding one
 * TextInputEditTextNoTint field. inflate builds the tree and hands its root to bind. bind either
 * finds that single field by id or throws a NullPointerException naming et_objective.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;

/**
 * A view binding class for the layout resource R.layout.viewholder_edit_objective.
 *
 * <p>An instance of this class can be obtained by inflating the layout resource directly, or
 * using {@code inflate()}.
 */
public final class ViewholderEditObjectiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view exposed, and never null once the binding exists, because bind throws
   * before construction if it is absent.
   */
  @NonNull
  public final TextInputEditTextNoTint etObjective;

  private ViewholderEditObjectiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditTextNoTint etObjective) {
    this.rootView = rootView;
    this.etObjective = etObjective;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEditObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEditObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching happens below; attachToParent set to true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.viewholder_edit_objective, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEditObjectiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_objective;
      // The result is cast to TextInputEditTextNoTint on assignment, so a view with this id of
      // another class fails with ClassCastException.
      TextInputEditTextNoTint etObjective = ViewBindings.findChildViewById(rootView, id);
      if (etObjective == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the field is found.
      return new ViewholderEditObjectiveBinding((LinearLayout) rootView, etObjective);
    }
    // Reached only when et_objective was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
