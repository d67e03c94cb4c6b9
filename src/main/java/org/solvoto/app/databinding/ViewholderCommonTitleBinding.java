/*
 * Binds a title layout whose root element is itself a TextView, so the root and textviewTitle are
 * one and the same view. No child lookup is done; bind checks the view for null and casts it.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;

public final class ViewholderCommonTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textviewTitle;

  private ViewholderCommonTitleBinding(@NonNull TextView rootView,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the TextView's layout attributes from XML are not made into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent below only when attachToParent is true, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.viewholder_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCommonTitleBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, so a null view is caught here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView, and the field refers to
    // the root itself, not to a child.
    TextView textviewTitle = (TextView) rootView;

    return new ViewholderCommonTitleBinding((TextView) rootView, textviewTitle);
  }
}
