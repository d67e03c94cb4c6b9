/*
 * Binds the viewholder_uni_info layout, whose LinearLayout root holds four TextInputLayoutNoTint
 * fields, each paired with a TextInputEditTextNoTint. inflate turns the layout into a view tree
 * and passes it to bind. bind checks eight ids in order, the four et_ edit texts first and then
 * the four til_ layouts, and builds the binding only if all of them are found. Both root and
 * getRoot() refer to the cast root view, and callers reach every input through fields that are not
 * reassigned after construction.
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
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;
import org.solvoto.app.ui.widget.edittext.TextInputLayoutNoTint;

public final class ViewholderUniInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditTextNoTint etDegreeLevel;

  @NonNull
  public final TextInputEditTextNoTint etDegreeName;

  @NonNull
  public final TextInputEditTextNoTint etField;

  @NonNull
  public final TextInputEditTextNoTint etUniName;

  /**
   * Holds the same object as rootView, exposed publicly under the name root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextInputLayoutNoTint tilDegreeLevel;

  @NonNull
  public final TextInputLayoutNoTint tilDegreeName;

  @NonNull
  public final TextInputLayoutNoTint tilField;

  @NonNull
  public final TextInputLayoutNoTint tilUniName;

  private ViewholderUniInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditTextNoTint etDegreeLevel,
      @NonNull TextInputEditTextNoTint etDegreeName, @NonNull TextInputEditTextNoTint etField,
      @NonNull TextInputEditTextNoTint etUniName, @NonNull LinearLayout root,
      @NonNull TextInputLayoutNoTint tilDegreeLevel, @NonNull TextInputLayoutNoTint tilDegreeName,
      @NonNull TextInputLayoutNoTint tilField, @NonNull TextInputLayoutNoTint tilUniName) {
    this.rootView = rootView;
    this.etDegreeLevel = etDegreeLevel;
    this.etDegreeName = etDegreeName;
    this.etField = etField;
    this.etUniName = etUniName;
    this.root = root;
    this.tilDegreeLevel = tilDegreeLevel;
    this.tilDegreeName = tilDegreeName;
    this.tilField = tilField;
    this.tilUniName = tilUniName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderUniInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderUniInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is a separate addView step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_uni_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderUniInfoBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run in constructor-parameter order, except root, which is a cast and not a search.
    // The first null found ends the block.
    missingId: {
      id = R.id.et_degree_level;
      TextInputEditTextNoTint etDegreeLevel = ViewBindings.findChildViewById(rootView, id);
      if (etDegreeLevel == null) {
        break missingId;
      }

      id = R.id.et_degree_name;
      TextInputEditTextNoTint etDegreeName = ViewBindings.findChildViewById(rootView, id);
      if (etDegreeName == null) {
        break missingId;
      }

      id = R.id.et_field;
      TextInputEditTextNoTint etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.et_uni_name;
      TextInputEditTextNoTint etUniName = ViewBindings.findChildViewById(rootView, id);
      if (etUniName == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a non-LinearLayout root throws ClassCastException
      // only after all four edit texts have been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.til_degree_level;
      TextInputLayoutNoTint tilDegreeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tilDegreeLevel == null) {
        break missingId;
      }

      id = R.id.til_degree_name;
      TextInputLayoutNoTint tilDegreeName = ViewBindings.findChildViewById(rootView, id);
      if (tilDegreeName == null) {
        break missingId;
      }

      id = R.id.til_field;
      TextInputLayoutNoTint tilField = ViewBindings.findChildViewById(rootView, id);
      if (tilField == null) {
        break missingId;
      }

      id = R.id.til_uni_name;
      TextInputLayoutNoTint tilUniName = ViewBindings.findChildViewById(rootView, id);
      if (tilUniName == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same object as root.
      return new ViewholderUniInfoBinding((LinearLayout) rootView, etDegreeLevel, etDegreeName,
          etField, etUniName, root, tilDegreeLevel, tilDegreeName, tilField, tilUniName);
    }
    // Example: a layout that has every edit text plus til_degree_level and til_degree_name, but
    // lacks til_field, passes the first six checks and reports til_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
