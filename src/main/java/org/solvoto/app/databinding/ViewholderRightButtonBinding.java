/*
 * Binds a layout made of a ConstraintLayout root and one TextView with ID button. inflate inflates
 * the layout, adds it to a parent if asked, and passes the view to bind. bind finds the TextView
 * and returns a holder that exposes it, or throws a NullPointerException naming the ID when it is
 * absent.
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
import org.solvoto.app.R;

public final class ViewholderRightButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  private ViewholderRightButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderRightButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderRightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_right_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderRightButtonBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants, not the root itself, so a root that
    // itself carries ID button does not satisfy this lookup.
    TextView button = ViewBindings.findChildViewById(rootView, R.id.button);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button)));
    }
    // The root is cast to ConstraintLayout only after the child is found; any other root type
    // throws ClassCastException.
    return new ViewholderRightButtonBinding((ConstraintLayout) rootView, button);
  }
}
