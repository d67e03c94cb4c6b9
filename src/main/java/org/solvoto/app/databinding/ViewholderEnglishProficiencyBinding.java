/*
 * Binds the English proficiency row: a LinearLayout root, exposed again as container, with an edit
 * control, a progress bar, a seek bar and two text views. Callers get it through inflate or bind.
 * bind resolves the five child views in a fixed order and either builds the holder or throws a
 * NullPointerException carrying the resource name of the first id it could not resolve.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderEnglishProficiencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Declared as a TextView, so the view under this id may be any TextView subclass; a view of
   * another type fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView educationEditBtn;

  @NonNull
  public final ProgressBar progressProficiency;

  @NonNull
  public final AppCompatSeekBar seekProficiency;

  @NonNull
  public final TextView txtProficiency;

  @NonNull
  public final TextView txtProficiencyDetails;

  private ViewholderEnglishProficiencyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView educationEditBtn,
      @NonNull ProgressBar progressProficiency, @NonNull AppCompatSeekBar seekProficiency,
      @NonNull TextView txtProficiency, @NonNull TextView txtProficiencyDetails) {
    this.rootView = rootView;
    this.container = container;
    this.educationEditBtn = educationEditBtn;
    this.progressProficiency = progressProficiency;
    this.seekProficiency = seekProficiency;
    this.txtProficiency = txtProficiency;
    this.txtProficiencyDetails = txtProficiencyDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEnglishProficiencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEnglishProficiencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment is done by addView below, so the
    // inflated root is what bind receives.
    View root = inflater.inflate(R.layout.viewholder_english_proficiency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEnglishProficiencyBinding bind(@NonNull View rootView) {
    // Cast first, before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than a missing-id error.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Lookups run in constructor order. For example, if both seek_proficiency and txt_proficiency
    // are absent, the break at the seek bar fires first and only seek_proficiency is named.
    missingId: {
      TextView educationEditBtn = ViewBindings.findChildViewById(rootView, R.id.education_edit_btn);
      if (educationEditBtn == null) {
        id = R.id.education_edit_btn;
        break missingId;
      }

      ProgressBar progressProficiency = ViewBindings.findChildViewById(rootView, R.id.progress_proficiency);
      if (progressProficiency == null) {
        id = R.id.progress_proficiency;
        break missingId;
      }

      AppCompatSeekBar seekProficiency = ViewBindings.findChildViewById(rootView, R.id.seek_proficiency);
      if (seekProficiency == null) {
        id = R.id.seek_proficiency;
        break missingId;
      }

      TextView txtProficiency = ViewBindings.findChildViewById(rootView, R.id.txt_proficiency);
      if (txtProficiency == null) {
        id = R.id.txt_proficiency;
        break missingId;
      }

      TextView txtProficiencyDetails = ViewBindings.findChildViewById(rootView, R.id.txt_proficiency_details);
      if (txtProficiencyDetails == null) {
        id = R.id.txt_proficiency_details;
        break missingId;
      }

      return new ViewholderEnglishProficiencyBinding((LinearLayout) rootView, container,
          educationEditBtn, progressProficiency, seekProficiency, txtProficiency,
          txtProficiencyDetails);
    }
    // id holds the value set just before whichever break led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
