/*
 * Gives typed access to a small form layout with three text inputs and a title line. inflate
 * creates the tree from the layout resource and bind resolves each child once. A missing child
 * stops binding with an exception that names it, so a returned object always has all four
 * references set.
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

/**
 * There is no container field here; the root is reachable only through getRoot.
 */
public final class ViewholderSettingAskschoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditTextNoTint etLocation;

  @NonNull
  public final TextInputEditTextNoTint etSchoolName;

  @NonNull
  public final TextInputEditTextNoTint etSchoolWebsite;

  @NonNull
  public final TextView textviewTitle;

  private ViewholderSettingAskschoolBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditTextNoTint etLocation,
      @NonNull TextInputEditTextNoTint etSchoolName,
      @NonNull TextInputEditTextNoTint etSchoolWebsite,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.etLocation = etLocation;
    this.etSchoolName = etSchoolName;
    this.etSchoolWebsite = etSchoolWebsite;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSettingAskschoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSettingAskschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false limits the parent to supplying layout params. The explicit addView below
    // attaches when requested, and in that case it needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_setting_askschool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout only after all four lookups succeed, so a missing child is
   * reported before a wrong root type would be.
   */
  @NonNull
  public static ViewholderSettingAskschoolBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_location;
      TextInputEditTextNoTint etLocation = ViewBindings.findChildViewById(rootView, R.id.et_location);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_school_name;
      TextInputEditTextNoTint etSchoolName = ViewBindings.findChildViewById(rootView, R.id.et_school_name);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.et_school_website;
      TextInputEditTextNoTint etSchoolWebsite = ViewBindings.findChildViewById(rootView, R.id.et_school_website);
      if (etSchoolWebsite == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, R.id.textview_title);
      if (textviewTitle == null) {
        break missingId;
      }

      return new ViewholderSettingAskschoolBinding((LinearLayout) rootView, etLocation,
          etSchoolName, etSchoolWebsite, textviewTitle);
    }
    // getResourceName converts the id of the first failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
