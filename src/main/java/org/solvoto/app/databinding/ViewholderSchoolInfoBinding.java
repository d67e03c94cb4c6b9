/*
 * Gives typed access to the views of the school-info row layout. inflate builds the tree from
 * R.layout.viewholder_school_info and passes its root to bind, which resolves the name edit text,
 * its input layout and the label by id and throws if any is absent. The root LinearLayout is kept
 * twice, as rootView for getRoot and as the public root field, and both hold the same object.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;
import org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint;

public final class ViewholderSchoolInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditTextNoTint etSchoolName;

  /**
   * Same object as rootView; bind fills it with a cast of the root rather than a child lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextInputLayoutNoTint tilSchoolName;

  @NonNull
  public final TextView tvSchoolName;

  private ViewholderSchoolInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditTextNoTint etSchoolName, @NonNull LinearLayout root,
      @NonNull TextInputLayoutNoTint tilSchoolName, @NonNull TextView tvSchoolName) {
    this.rootView = rootView;
    this.etSchoolName = etSchoolName;
    this.root = root;
    this.tilSchoolName = tilSchoolName;
    this.tvSchoolName = tvSchoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSchoolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build layout params for parent without attaching
    // the root, so bind always gets the layout's own root; attaching is done below.
    View root = inflater.inflate(R.layout.viewholder_school_info, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSchoolInfoBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.et_school_name;
      TextInputEditTextNoTint etSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after the edit
      // text was found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.til_school_name;
      TextInputLayoutNoTint tilSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tilSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      return new ViewholderSchoolInfoBinding((LinearLayout) rootView, etSchoolName, root,
          tilSchoolName, tvSchoolName);
    }
    // Reached only by a break; e.g. when tv_school_name is absent, id still holds
    // R.id.tv_school_name and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
