/*
 * Wraps a view inflated from viewholder_me_examination and exposes six child views: an edit button
 * text view, a clickable LinearLayout, an examination ConstraintLayout, a grade LinearLayout, and
 * class and title text views. Both inflate overloads end in bind. It looks up the six ids one
 * after another inside a labelled block and builds the binding only when all are found. On the
 * first failed lookup it stops and throws NullPointerException naming that id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderMeExaminationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEditExamination;

  @NonNull
  public final LinearLayout btnExamination;

  @NonNull
  public final ConstraintLayout containerExamination;

  @NonNull
  public final LinearLayout containerGrade;

  @NonNull
  public final TextView examinationTvClass;

  @NonNull
  public final TextView examinationTvTitle;

  private ViewholderMeExaminationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnEditExamination, @NonNull LinearLayout btnExamination,
      @NonNull ConstraintLayout containerExamination, @NonNull LinearLayout containerGrade,
      @NonNull TextView examinationTvClass, @NonNull TextView examinationTvTitle) {
    this.rootView = rootView;
    this.btnEditExamination = btnEditExamination;
    this.btnExamination = btnExamination;
    this.containerExamination = containerExamination;
    this.containerGrade = containerGrade;
    this.examinationTvClass = examinationTvClass;
    this.examinationTvTitle = examinationTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderMeExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderMeExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent supplies only layout params. The view is added
    // afterwards when attachToParent is true, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.viewholder_me_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderMeExaminationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in a fixed order, and id is reassigned before each one. At any break, id
      // holds the view that was just missed.
      id = R.id.btn_edit_examination;
      TextView btnEditExamination = ViewBindings.findChildViewById(rootView, id);
      if (btnEditExamination == null) {
        break missingId;
      }

      id = R.id.btn_examination;
      // The assignment casts the found view to LinearLayout, so an id on a view of another type
      // gives ClassCastException, not the missing-view error.
      LinearLayout btnExamination = ViewBindings.findChildViewById(rootView, id);
      if (btnExamination == null) {
        break missingId;
      }

      id = R.id.container_examination;
      ConstraintLayout containerExamination = ViewBindings.findChildViewById(rootView, id);
      if (containerExamination == null) {
        break missingId;
      }

      // Example: if container_grade is absent, the break happens with id equal to
      // R.id.container_grade. The class and title lookups after it never run, and the message
      // names container_grade even if those two are missing as well.
      id = R.id.container_grade;
      LinearLayout containerGrade = ViewBindings.findChildViewById(rootView, id);
      if (containerGrade == null) {
        break missingId;
      }

      id = R.id.examination_tv_class;
      TextView examinationTvClass = ViewBindings.findChildViewById(rootView, id);
      if (examinationTvClass == null) {
        break missingId;
      }

      id = R.id.examination_tv_title;
      TextView examinationTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (examinationTvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast; the six children can sit at any
      // depth within it.
      return new ViewholderMeExaminationBinding((LinearLayout) rootView, btnEditExamination,
          btnExamination, containerExamination, containerGrade, examinationTvClass,
          examinationTvTitle);
    }
    // Reached only by a break. getResourceName turns id into its package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
