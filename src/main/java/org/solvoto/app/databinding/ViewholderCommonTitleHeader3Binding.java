/*
 * Binds the header-3 title layout, a lone TextView serving as the root. bind skips any id lookup,
 * checks for null, and casts the view. The same object is kept as both the root and textviewTitle,
 * so text set through either field shows on the one view.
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

public final class ViewholderCommonTitleHeader3Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textviewTitle;

  private ViewholderCommonTitleHeader3Binding(@NonNull TextView rootView,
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
  public static ViewholderCommonTitleHeader3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the TextView's layout attributes from XML unresolved as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCommonTitleHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below only when attachToParent is true; with a null parent that call
    // throws.
    View root = inflater.inflate(R.layout.viewholder_common_title_header3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCommonTitleHeader3Binding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so an explicit check rejects a null view with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView causes ClassCastException here, and textviewTitle refers to
    // the root rather than to a child.
    TextView textviewTitle = (TextView) rootView;

    return new ViewholderCommonTitleHeader3Binding((TextView) rootView, textviewTitle);
  }
}
