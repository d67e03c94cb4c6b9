/*
 * Binds the viewholder_single_textline_header3_padding layout, whose only view is a TextView
 * acting as both root and stringText. bind takes any View, checks it for null and casts it, so
 * every inflate call reaches the same two checks.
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

public final class ViewholderSingleTextlineHeader3PaddingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView stringText;

  private ViewholderSingleTextlineHeader3PaddingBinding(@NonNull TextView rootView,
      @NonNull TextView stringText) {
    this.rootView = rootView;
    this.stringText = stringText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSingleTextlineHeader3PaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSingleTextlineHeader3PaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it after inflation when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.viewholder_single_textline_header3_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSingleTextlineHeader3PaddingBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the argument name, before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting rather than searching means a root that is not a TextView fails with
    // ClassCastException.
    TextView stringText = (TextView) rootView;

    return new ViewholderSingleTextlineHeader3PaddingBinding((TextView) rootView, stringText);
  }
}
