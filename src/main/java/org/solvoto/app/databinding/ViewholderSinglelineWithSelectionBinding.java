/*
 * Holds references to the views of the viewholder_singleline_with_selection layout: the main text,
 * a selection text and a separator, with the root ConstraintLayout also exposed as container.
 * Inflation always finishes in bind, which looks up the separator, the main text and the selection
 * text in that order and throws a NullPointerException naming the first id it cannot find.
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

public final class ViewholderSinglelineWithSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView stringText;

  @NonNull
  public final TextView tvSelected;

  private ViewholderSinglelineWithSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View separator, @NonNull TextView stringText,
      @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.container = container;
    this.separator = separator;
    this.stringText = stringText;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSinglelineWithSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSinglelineWithSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached in the next step when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_singleline_with_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSinglelineWithSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root cast, so container and getRoot are the same object; this cast runs
      // first, so a wrong root type fails before any lookup.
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

      // Lookups run in a fixed order, so when several children are absent the error always names
      // the earliest one in this sequence.
      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ViewholderSinglelineWithSelectionBinding((ConstraintLayout) rootView, container,
          separator, stringText, tvSelected);
    }
    // id was set just before the failed lookup, so this resolves the name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
