/*
 * Wraps viewholder_grades, a LinearLayout root with two LinearLayout children, containerGrade and
 * gradesBtnAdd. bind looks up the two in order and throws on the first missing one, and both
 * inflate overloads reach the same check.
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

public final class ViewholderGradesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerGrade;

  @NonNull
  public final LinearLayout gradesBtnAdd;

  private ViewholderGradesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerGrade, @NonNull LinearLayout gradesBtnAdd) {
    this.rootView = rootView;
    this.containerGrade = containerGrade;
    this.gradesBtnAdd = gradesBtnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind expects, not
    // parent. When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.viewholder_grades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGradesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.container_grade;
      LinearLayout containerGrade = ViewBindings.findChildViewById(rootView, id);
      if (containerGrade == null) {
        break missingId;
      }

      // Reached only after container_grade was found. If this view is missing, id now holds
      // R.id.grades_btn_add and the message names it.
      id = R.id.grades_btn_add;
      LinearLayout gradesBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (gradesBtnAdd == null) {
        break missingId;
      }

      return new ViewholderGradesBinding((LinearLayout) rootView, containerGrade, gradesBtnAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
