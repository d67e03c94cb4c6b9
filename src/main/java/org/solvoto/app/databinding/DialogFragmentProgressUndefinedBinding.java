/*
 * Binds the dialog_fragment_progress_undefined layout, exposing a ConstraintLayout root, a
 * ProgressBar and the text view textView21. It uses the same two ids as
 * DialogFragmentProgressBinding but requires neither textView24 nor textViewCount, so bind
 * succeeds with only progressBar4 and textView21 present. inflate builds and optionally attaches
 * the tree before bind checks the views.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class DialogFragmentProgressUndefinedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final TextView textView21;

  private DialogFragmentProgressUndefinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar4, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.progressBar4 = progressBar4;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentProgressUndefinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentProgressUndefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_progress_undefined, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentProgressUndefinedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      return new DialogFragmentProgressUndefinedBinding((ConstraintLayout) rootView, progressBar4,
          textView21);
    }
    // This line is reached only through a break, so id is the first of progressBar4 or textView21
    // that was not found. A view that is found but has the wrong type instead fails with
    // ClassCastException at its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
