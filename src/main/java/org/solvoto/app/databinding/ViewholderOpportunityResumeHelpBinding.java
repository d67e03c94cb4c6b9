/*
 * Holds typed references to the views of the viewholder_opportunity_resume_help layout: a
 * ConstraintLayout root with three buttons, a guideline and a header text. Callers can use an
 * inflate overload, which ends in bind, or pass a tree inflated elsewhere straight to bind. bind
 * looks up the five children by id in a fixed order and builds the holder only when all are found;
 * otherwise it throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderOpportunityResumeHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final Button btnLearnMore;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvHeader;

  private ViewholderOpportunityResumeHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApply, @NonNull Button btnHelp, @NonNull Button btnLearnMore,
      @NonNull Guideline guideline, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnHelp = btnHelp;
    this.btnLearnMore = btnLearnMore;
    this.guideline = guideline;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderOpportunityResumeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderOpportunityResumeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, while attaching
    // separately keeps the inflated root, not the parent, as the returned view. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.viewholder_opportunity_resume_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderOpportunityResumeHelpBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the view that was not found; with both
    // buttons missing, for example, the message names btn_apply.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, R.id.btn_apply);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_help;
      Button btnHelp = ViewBindings.findChildViewById(rootView, R.id.btn_help);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_learn_more;
      Button btnLearnMore = ViewBindings.findChildViewById(rootView, R.id.btn_learn_more);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, R.id.tv_header);
      if (tvHeader == null) {
        break missingId;
      }

      return new ViewholderOpportunityResumeHelpBinding((ConstraintLayout) rootView, btnApply,
          btnHelp, btnLearnMore, guideline, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
