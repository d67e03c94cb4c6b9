/*
 * Binds the viewholder_single_textline_header3_no_padding layout, a single TextView that serves
 * both as the root and as stringText. Both inflate methods reach bind, which does no child lookups
 * and fails only on a null root or a root of the wrong type.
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

public final class ViewholderSingleTextlineHeader3NoPaddingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView stringText;

  private ViewholderSingleTextlineHeader3NoPaddingBinding(@NonNull TextView rootView,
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
  public static ViewholderSingleTextlineHeader3NoPaddingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSingleTextlineHeader3NoPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the new view pick up layout params that
    // suit that parent; when attachToParent is true the view is added just after, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.viewholder_single_textline_header3_no_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSingleTextlineHeader3NoPaddingBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with the argument name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and text field are one object, so changing stringText changes the root view directly.
    TextView stringText = (TextView) rootView;

    return new ViewholderSingleTextlineHeader3NoPaddingBinding((TextView) rootView, stringText);
  }
}
