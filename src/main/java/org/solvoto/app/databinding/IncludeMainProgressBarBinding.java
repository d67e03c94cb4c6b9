/*
 * Wraps the main progress bar layout, whose root view is itself a ProgressBar, as a plain
 * ViewBinding with no data binding state. Both inflate overloads inflate without attaching and
 * then go through bind, which checks the view and does the casts.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.solvoto.app.R;

public final class IncludeMainProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar loadingProgressbar;

  private IncludeMainProgressBarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar loadingProgressbar) {
    this.rootView = rootView;
    this.loadingProgressbar = loadingProgressbar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the inflater returns the layout root rather than the
    // parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_main_progress_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainProgressBarBinding bind(@NonNull View rootView) {
    // A null view fails here with a named exception instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is the progress bar itself
    ProgressBar loadingProgressbar = (ProgressBar) rootView;

    // rootView and loadingProgressbar are the same object, so getRoot() and the field return one
    // view. A root that is not a ProgressBar fails the cast with ClassCastException.
    return new IncludeMainProgressBarBinding((ProgressBar) rootView, loadingProgressbar);
  }
}
