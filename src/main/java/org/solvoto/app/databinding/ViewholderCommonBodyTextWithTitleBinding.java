/*
 * Gives a body-with-title row typed access to its root ConstraintLayout, its HtmlTextView body and
 * its TextView title. Both inflate overloads end in bind, which looks up each child once; the
 * object then keeps those references, so callers never repeat the id searches.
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
import org.solvoto.app.htmltextview.HtmlTextView;

public final class ViewholderCommonBodyTextWithTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HtmlTextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private ViewholderCommonBodyTextWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlTextView tvBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCommonBodyTextWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCommonBodyTextWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params, and the view is added
    // separately below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.viewholder_common_body_text_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCommonBodyTextWithTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so a break leaves id holding the first view not found.
    // For example, if tv_body is present but tv_title is absent, the exception names tv_title.
    missingId: {
      id = R.id.tv_body;
      HtmlTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ViewholderCommonBodyTextWithTitleBinding((ConstraintLayout) rootView, tvBody,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
