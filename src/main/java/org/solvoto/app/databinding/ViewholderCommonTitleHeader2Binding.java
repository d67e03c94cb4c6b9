/*
 * Binds the header-2 title layout, in which the root element is the TextView itself. bind
 * therefore does no child lookup. It checks for null, casts once, and stores the same view both as
 * the root and as textviewTitle.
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

public final class ViewholderCommonTitleHeader2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textviewTitle;

  private ViewholderCommonTitleHeader2Binding(@NonNull TextView rootView,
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
  public static ViewholderCommonTitleHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes from XML yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCommonTitleHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below and runs only if attachToParent is true; a null parent
    // then fails at addView.
    View root = inflater.inflate(R.layout.viewholder_common_title_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCommonTitleHeader2Binding bind(@NonNull View rootView) {
    // A null view is rejected with a message naming rootView, since the NonNull annotation is not
    // checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView makes this cast throw ClassCastException. Writing through
    // textviewTitle changes the root view directly.
    TextView textviewTitle = (TextView) rootView;

    return new ViewholderCommonTitleHeader2Binding((TextView) rootView, textviewTitle);
  }
}
