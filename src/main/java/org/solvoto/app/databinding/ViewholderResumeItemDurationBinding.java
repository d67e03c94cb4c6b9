/*
 * Binds a layout whose ConstraintLayout root holds a Switch, two TextInputEditTextNoTint fields,
 * two TextInputLayoutNoTint wrappers, two TextViews and a Guideline. inflate, with or without a
 * parent, turns the layout into a view and hands it to bind. bind looks up the eight children in
 * the same order as the fields are declared and builds a holder exposing them as final fields. A
 * missing child raises a NullPointerException naming its ID, and later lookups are not attempted.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.R;
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;
import org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint;

public final class ViewholderResumeItemDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as android.widget.Switch, so the child with ID cbx_ongoing must be a Switch or a
   * subclass of it. Any other widget class with this ID fails with ClassCastException in bind.
   */
  @NonNull
  public final Switch cbxOngoing;

  @NonNull
  public final TextInputEditTextNoTint etDateFrom;

  @NonNull
  public final TextInputEditTextNoTint etDateTo;

  /**
   * The Guideline is required like every other child: if the layout lacks it, bind fails even
   * though the Guideline is only a ConstraintLayout helper view.
   */
  @NonNull
  public final Guideline resumeItemDurationGuideline;

  @NonNull
  public final TextInputLayoutNoTint tilDateFrom;

  @NonNull
  public final TextInputLayoutNoTint tilDateTo;

  @NonNull
  public final TextView tvDateFrom;

  @NonNull
  public final TextView tvDateTo;

  private ViewholderResumeItemDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch cbxOngoing, @NonNull TextInputEditTextNoTint etDateFrom,
      @NonNull TextInputEditTextNoTint etDateTo, @NonNull Guideline resumeItemDurationGuideline,
      @NonNull TextInputLayoutNoTint tilDateFrom, @NonNull TextInputLayoutNoTint tilDateTo,
      @NonNull TextView tvDateFrom, @NonNull TextView tvDateTo) {
    this.rootView = rootView;
    this.cbxOngoing = cbxOngoing;
    this.etDateFrom = etDateFrom;
    this.etDateTo = etDateTo;
    this.resumeItemDurationGuideline = resumeItemDurationGuideline;
    this.tilDateFrom = tilDateFrom;
    this.tilDateTo = tilDateTo;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderResumeItemDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderResumeItemDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_resume_item_duration, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderResumeItemDurationBinding bind(@NonNull View rootView) {
    // Example: if cbx_ongoing and et_date_from are found but et_date_to is not, id equals
    // R.id.et_date_to at the break, and the five lookups after it are skipped.
    int id;
    missingId: {
      id = R.id.cbx_ongoing;
      Switch cbxOngoing = ViewBindings.findChildViewById(rootView, R.id.cbx_ongoing);
      if (cbxOngoing == null) {
        break missingId;
      }

      id = R.id.et_date_from;
      TextInputEditTextNoTint etDateFrom = ViewBindings.findChildViewById(rootView, R.id.et_date_from);
      if (etDateFrom == null) {
        break missingId;
      }

      id = R.id.et_date_to;
      TextInputEditTextNoTint etDateTo = ViewBindings.findChildViewById(rootView, R.id.et_date_to);
      if (etDateTo == null) {
        break missingId;
      }

      id = R.id.resume_item_duration_guideline;
      Guideline resumeItemDurationGuideline = ViewBindings.findChildViewById(rootView, R.id.resume_item_duration_guideline);
      if (resumeItemDurationGuideline == null) {
        break missingId;
      }

      id = R.id.til_date_from;
      TextInputLayoutNoTint tilDateFrom = ViewBindings.findChildViewById(rootView, R.id.til_date_from);
      if (tilDateFrom == null) {
        break missingId;
      }

      id = R.id.til_date_to;
      TextInputLayoutNoTint tilDateTo = ViewBindings.findChildViewById(rootView, R.id.til_date_to);
      if (tilDateTo == null) {
        break missingId;
      }

      id = R.id.tv_date_from;
      TextView tvDateFrom = ViewBindings.findChildViewById(rootView, R.id.tv_date_from);
      if (tvDateFrom == null) {
        break missingId;
      }

      id = R.id.tv_date_to;
      TextView tvDateTo = ViewBindings.findChildViewById(rootView, R.id.tv_date_to);
      if (tvDateTo == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups succeed, and it throws
      // ClassCastException if the root has another type.
      return new ViewholderResumeItemDurationBinding((ConstraintLayout) rootView, cbxOngoing,
          etDateFrom, etDateTo, resumeItemDurationGuideline, tilDateFrom, tilDateTo, tvDateFrom,
          tvDateTo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
