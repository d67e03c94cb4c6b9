/*
 * Binds the default section layout, rooted at a ConstraintLayout, to its add, label and footer
 * text views. bind looks each one up and returns the binding only when all are found; otherwise it
 * throws with the first absent ID's name.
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

public final class ViewholderIotdSectionDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iotdSectionDefaultTvAdd;

  @NonNull
  public final TextView iotdSectionDefaultTvLabel;

  @NonNull
  public final TextView iotdSectionFooterText;

  private ViewholderIotdSectionDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iotdSectionDefaultTvAdd, @NonNull TextView iotdSectionDefaultTvLabel,
      @NonNull TextView iotdSectionFooterText) {
    this.rootView = rootView;
    this.iotdSectionDefaultTvAdd = iotdSectionDefaultTvAdd;
    this.iotdSectionDefaultTvLabel = iotdSectionDefaultTvLabel;
    this.iotdSectionFooterText = iotdSectionFooterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderIotdSectionDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; attaching happens afterwards and
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ViewholderIotdSectionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_iotd_section_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderIotdSectionDefaultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the lookup with its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: with iotd_section_default_tv_add and
      // iotd_section_footer_text both absent, the message names iotd_section_default_tv_add.
      id = R.id.iotd_section_default_tv_add;
      TextView iotdSectionDefaultTvAdd = ViewBindings.findChildViewById(rootView, id);
      if (iotdSectionDefaultTvAdd == null) {
        break missingId;
      }

      id = R.id.iotd_section_default_tv_label;
      TextView iotdSectionDefaultTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (iotdSectionDefaultTvLabel == null) {
        break missingId;
      }

      id = R.id.iotd_section_footer_text;
      TextView iotdSectionFooterText = ViewBindings.findChildViewById(rootView, id);
      if (iotdSectionFooterText == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a ConstraintLayout, after all three
      // lookups have already passed.
      return new ViewholderIotdSectionDefaultBinding((ConstraintLayout) rootView,
          iotdSectionDefaultTvAdd, iotdSectionDefaultTvLabel, iotdSectionFooterText);
    }
    // getResourceName returns the package-qualified name, such as one ending in
    // id/iotd_section_footer_text when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
