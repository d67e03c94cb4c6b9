/*
 * Binds the call-to-action view-holder layout: a LinearLayout root with two required text views,
 * one for the action text and one for its label. inflate builds the views and passes the root to
 * bind. bind returns an immutable binding, or throws a NullPointerException naming the first text
 * view it cannot find.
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

public final class ViewholderCtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCta;

  @NonNull
  public final TextView textViewLabel;

  private ViewholderCtaBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewCta,
      @NonNull TextView textViewLabel) {
    this.rootView = rootView;
    this.textViewCta = textViewCta;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only contributes layout params here. The root is
    // attached by addView afterwards, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderCtaBinding bind(@NonNull View rootView) {
    int id;
    // textViewCta is looked up first, so if both views are missing the error names textViewCta.
    missingId: {
      id = R.id.textViewCta;
      TextView textViewCta = ViewBindings.findChildViewById(rootView, id);
      if (textViewCta == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws a ClassCastException.
      return new ViewholderCtaBinding((LinearLayout) rootView, textViewCta, textViewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
