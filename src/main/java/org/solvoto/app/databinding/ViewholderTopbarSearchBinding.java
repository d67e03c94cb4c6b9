/*
 * Binds the viewholder_topbar_search layout. inflate builds the view tree, and bind casts its root
 * to ConstraintLayout and finds the single TextView topBarSearchEditText, throwing if it is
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

public final class ViewholderTopbarSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView topBarSearchEditText;

  private ViewholderTopbarSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topBarSearchEditText) {
    this.rootView = rootView;
    this.topBarSearchEditText = topBarSearchEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTopbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTopbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done separately below, so the returned
    // view is the inflated root whether or not it is attached.
    View root = inflater.inflate(R.layout.viewholder_topbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTopbarSearchBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.topBarSearchEditText;
      // A view under this id that is not a TextView throws ClassCastException at this assignment
      // instead of being reported as missing.
      TextView topBarSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (topBarSearchEditText == null) {
        break missingId;
      }

      // The root cast runs only after the lookup passes, so a missing edit text is reported even
      // when the root has the wrong type.
      return new ViewholderTopbarSearchBinding((ConstraintLayout) rootView, topBarSearchEditText);
    }
    // With a single lookup, id can only be R.id.topBarSearchEditText when control reaches this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
