/*
 * Holds references to the views of the viewholder_single_textline_delimited layout: a badge text,
 * a separator, the main text and the root ConstraintLayout. Both inflate methods end in bind,
 * which looks each child up by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderSingleTextlineDelimitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView stringText;

  private ViewholderSingleTextlineDelimitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badge, @NonNull ConstraintLayout container, @NonNull View separator,
      @NonNull TextView stringText) {
    this.rootView = rootView;
    this.badge = badge;
    this.container = container;
    this.separator = separator;
    this.stringText = stringText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSingleTextlineDelimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSingleTextlineDelimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the view. With attachToParent true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.viewholder_single_textline_delimited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSingleTextlineDelimitedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The container field is the root itself, so container and getRoot return the same object. A
      // root that is not a ConstraintLayout makes this cast throw ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.stringText;
      TextView stringText = ViewBindings.findChildViewById(rootView, id);
      if (stringText == null) {
        break missingId;
      }

      return new ViewholderSingleTextlineDelimitedBinding((ConstraintLayout) rootView, badge,
          container, separator, stringText);
    }
    // id still holds the id of the lookup that failed, because each lookup sets it first.
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
