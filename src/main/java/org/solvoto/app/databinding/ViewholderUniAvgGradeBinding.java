/*
 * Binds the viewholder_uni_avg_grade layout: a seek bar, a GwWhiteBubbleContainerLayout tooltip
 * and two text views under a ConstraintLayout root. inflate creates the tree and hands it to bind,
 * which fails fast. The first of the four child lookups that returns null ends the search and
 * becomes an exception naming that id. The public root field and getRoot() hold the same object,
 * the cast rootView.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.tooltip.GwWhiteBubbleContainerLayout;

public final class ViewholderUniAvgGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView. It is set from the cast in bind, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatSeekBar seekAvgGrade;

  @NonNull
  public final GwWhiteBubbleContainerLayout tooltipGrade;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLblAvgGrade;

  private ViewholderUniAvgGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatSeekBar seekAvgGrade,
      @NonNull GwWhiteBubbleContainerLayout tooltipGrade, @NonNull TextView tvGrade,
      @NonNull TextView tvLblAvgGrade) {
    this.rootView = rootView;
    this.root = root;
    this.seekAvgGrade = seekAvgGrade;
    this.tooltipGrade = tooltipGrade;
    this.tvGrade = tvGrade;
    this.tvLblAvgGrade = tvLblAvgGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderUniAvgGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderUniAvgGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, the addView below
    // does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.viewholder_uni_avg_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderUniAvgGradeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The cast runs before id is first assigned, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view error below.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.seek_avg_grade;
      AppCompatSeekBar seekAvgGrade = ViewBindings.findChildViewById(rootView, id);
      if (seekAvgGrade == null) {
        break missingId;
      }

      id = R.id.tooltip_grade;
      // The generic lookup casts implicitly to GwWhiteBubbleContainerLayout, so a different view
      // type under tooltip_grade throws ClassCastException.
      GwWhiteBubbleContainerLayout tooltipGrade = ViewBindings.findChildViewById(rootView, id);
      if (tooltipGrade == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_lbl_avg_grade;
      TextView tvLblAvgGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvLblAvgGrade == null) {
        break missingId;
      }

      return new ViewholderUniAvgGradeBinding((ConstraintLayout) rootView, root, seekAvgGrade,
          tooltipGrade, tvGrade, tvLblAvgGrade);
    }
    // Only the first gap is reported. For example, if seek_avg_grade and tv_grade are both
    // missing, the message names seek_avg_grade, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
