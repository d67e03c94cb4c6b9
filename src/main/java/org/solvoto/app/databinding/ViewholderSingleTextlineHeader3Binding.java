/*
 * Binds the viewholder_single_textline_header3 layout, whose root is itself a TextView, so getRoot
 * and stringText return the same view. bind needs no id lookups; it only checks the root for null
 * and casts it.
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

public final class ViewholderSingleTextlineHeader3Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView stringText;

  private ViewholderSingleTextlineHeader3Binding(@NonNull TextView rootView,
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
  public static ViewholderSingleTextlineHeader3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSingleTextlineHeader3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView below throw, since the inflater was
    // told not to attach.
    View root = inflater.inflate(R.layout.viewholder_single_textline_header3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSingleTextlineHeader3Binding bind(@NonNull View rootView) {
    // Gives a NullPointerException named after the argument instead of a failure inside the cast
    // or constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a TextView throws ClassCastException here.
    TextView stringText = (TextView) rootView;

    return new ViewholderSingleTextlineHeader3Binding((TextView) rootView, stringText);
  }
}
