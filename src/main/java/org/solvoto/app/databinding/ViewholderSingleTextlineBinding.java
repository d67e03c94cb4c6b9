/*
 * Wraps a layout holding a single text line inside a LinearLayout root. inflate builds the tree
 * and passes its root to bind. bind looks up the one required TextView and either returns a
 * binding holding it or throws naming the missing id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderSingleTextlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stringText;

  private ViewholderSingleTextlineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stringText) {
    this.rootView = rootView;
    this.stringText = stringText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSingleTextlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSingleTextlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false limits the parent to supplying layout params; addView below attaches when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_single_textline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSingleTextlineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.stringText;
      TextView stringText = ViewBindings.findChildViewById(rootView, R.id.stringText);
      if (stringText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after the lookup succeeds, so a missing child is
      // reported ahead of a wrong root type.
      return new ViewholderSingleTextlineBinding((LinearLayout) rootView, stringText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
