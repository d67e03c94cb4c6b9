/*
 * View binding for a layout whose root is a single ProgressBar; inflate creates it and bind wraps
 * an existing view.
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

public final class MultipleMediaIndicatorProgressBarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private MultipleMediaIndicatorProgressBarBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleMediaIndicatorProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleMediaIndicatorProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so inflate returns the ProgressBar itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.multiple_media_indicator_progress_bar, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleMediaIndicatorProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a ProgressBar.
    return new MultipleMediaIndicatorProgressBarBinding((ProgressBar) rootView);
  }
}
