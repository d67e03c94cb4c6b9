/*
 * Binds the views of the bottomsheet_exp_challenges layout, whose root must be a ConstraintLayout,
 * to final fields: three buttons, a guideline, a recycler view, a text view and a plain view. The
 * inflate overloads build the tree and pass it to bind, which resolves each id in a fixed order.
 * bind builds the binding only when all seven views exist. Otherwise it throws a
 * NullPointerException naming the first id it cannot find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class BottomsheetExpChallengesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCreate;

  @NonNull
  public final Button buttonNo;

  @NonNull
  public final Button buttonYes;

  /**
   * A Guideline is resolved and required like any other view, so a layout without R.id.guideline
   * fails binding even though the guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final View view5;

  private BottomsheetExpChallengesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCreate, @NonNull Button buttonNo, @NonNull Button buttonYes,
      @NonNull Guideline guideline, @NonNull RecyclerView recyclerView, @NonNull TextView textView12,
      @NonNull View view5) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.textView12 = textView12;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetExpChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetExpChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_exp_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetExpChallengesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button_create, button_no, button_yes, guideline, recyclerView, textView12,
    // view5, stopping at the first miss. For example, if button_yes is missing, id is left at
    // R.id.button_yes and the message names it.
    missingId: {
      id = R.id.button_create;
      Button buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.button_no;
      Button buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.button_yes;
      Button buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new BottomsheetExpChallengesBinding((ConstraintLayout) rootView, buttonCreate,
          buttonNo, buttonYes, guideline, recyclerView, textView12, view5);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
