/*
 * Holds references to the views of the viewholder_singleline_with_more layout: a text line, a
 * separator and a more button, all under a ConstraintLayout root. Both inflate methods go through
 * bind, which looks the three children up in a fixed order and stops at the first one that is
 * missing.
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

public final class ViewholderSinglelineWithMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvText;

  private ViewholderSinglelineWithMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMore, @NonNull View separator, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.separator = separator;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderSinglelineWithMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSinglelineWithMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching happens below if
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.viewholder_singleline_with_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderSinglelineWithMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, so the constructor call is reached only when
    // every child was found.
    missingId: {
      id = R.id.btn_more;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a missing child is reported
      // before a root of the wrong type.
      return new ViewholderSinglelineWithMoreBinding((ConstraintLayout) rootView, btnMore, separator,
          tvText);
    }
    // id holds the id whose lookup just failed, and getResourceName converts it into its package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
