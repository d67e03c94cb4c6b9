/*
 * Binds the dark header-2 title layout, whose root element is a single TextView. Because there are
 * no children, bind only checks for null and casts. The one view is then stored twice, as the root
 * and as textviewTitle, so both accessors reach the same object.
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

public final class ViewholderCommonTitleHeader2DarkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textviewTitle;

  private ViewholderCommonTitleHeader2DarkBinding(@NonNull TextView rootView,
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
  public static ViewholderCommonTitleHeader2DarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root TextView's layout attributes from XML are not converted into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCommonTitleHeader2DarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; addView below attaches the view on request and fails
    // for a null parent.
    View root = inflater.inflate(R.layout.viewholder_common_title_header2_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCommonTitleHeader2DarkBinding bind(@NonNull View rootView) {
    // A null argument gets an immediate exception naming rootView, because the NonNull annotation
    // is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException unless the root is a TextView, and textviewTitle then
    // aliases the root itself.
    TextView textviewTitle = (TextView) rootView;

    return new ViewholderCommonTitleHeader2DarkBinding((TextView) rootView, textviewTitle);
  }
}
