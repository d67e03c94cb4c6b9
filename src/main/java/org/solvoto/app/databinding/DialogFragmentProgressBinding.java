/*
 * Binds the dialog_fragment_progress layout: a ConstraintLayout root holding a ProgressBar and
 * three text views, one of them textViewCount. Both inflate overloads funnel into bind. bind finds
 * the four views in the order progressBar4, textView21, textView24, textViewCount and builds the
 * holder only when all are present. The first absent view ends the search and its resource name
 * goes into a NullPointerException message, so callers see either a complete holder or an
 * exception.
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

public final class DialogFragmentProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textViewCount;

  private DialogFragmentProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar4, @NonNull TextView textView21,
      @NonNull TextView textView24, @NonNull TextView textViewCount) {
    this.rootView = rootView;
    this.progressBar4 = progressBar4;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-derived layout parameters while
    // returning the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_fragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentProgressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Example: with progressBar4 and textView21 present but textView24 missing, id holds
    // R.id.textView24 at the break, textViewCount is never looked up, and the message names
    // textView24.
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

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textViewCount;
      TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new DialogFragmentProgressBinding((ConstraintLayout) rootView, progressBar4, textView21,
          textView24, textViewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
