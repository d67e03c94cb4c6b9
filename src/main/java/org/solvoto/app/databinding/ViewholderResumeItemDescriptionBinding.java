/*
 * Binds a layout made of a LinearLayout root and one TextInputEditTextNoTint child. Both inflate
 * overloads inflate the layout and call bind. bind fetches that single child and wraps it with the
 * root in an immutable holder, and throws a NullPointerException naming the ID if the child is
 * missing.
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
import org.solvoto.app.R;
import org.solvoto.app.ui.widget.edittext.TextInputEditTextNoTint;

public final class ViewholderResumeItemDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditTextNoTint etDescription;

  private ViewholderResumeItemDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditTextNoTint etDescription) {
    this.rootView = rootView;
    this.etDescription = etDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderResumeItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderResumeItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; it is added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_resume_item_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderResumeItemDescriptionBinding bind(@NonNull View rootView) {
    // With only one child to find, the labeled block and id variable are not needed, so the ID is
    // written directly into the message.
    TextInputEditTextNoTint etDescription = ViewBindings.findChildViewById(rootView, R.id.et_description);
    if (etDescription == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_description)));
    }
    // The root is cast only after the child is found, so a root that is not a LinearLayout fails
    // here with ClassCastException.
    return new ViewholderResumeItemDescriptionBinding((LinearLayout) rootView, etDescription);
  }
}
