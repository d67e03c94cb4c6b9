/*
 * Declares the data binding holder for solvoto_progress_bar. Its static inflate and bind overloads
 * route through ViewDataBinding with DataBindingUtil's default component unless a deprecated
 * overload receives one.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Abstract binding for solvoto_progress_bar. Its only view, progressBar, is passed in by the
 * subclass constructor.
 */
@SuppressWarnings("unchecked")
public abstract class SolvotoProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout progressBar;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track.
   */
  protected SolvotoProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static SolvotoProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SolvotoProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id through data binding, which picks the concrete binding
    // class for this layout.
    return ViewDataBinding.<SolvotoProgressBarBinding>inflateInternal(inflater, R.layout.solvoto_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SolvotoProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SolvotoProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, fixed to no parent and no attach.
    return ViewDataBinding.<SolvotoProgressBarBinding>inflateInternal(inflater, R.layout.solvoto_progress_bar, null, false, component);
  }

  @NonNull
  public static SolvotoProgressBarBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SolvotoProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a solvoto_progress_bar inflation, and the result is cast to
    // this type.
    return (SolvotoProgressBarBinding)bind(component, view, R.layout.solvoto_progress_bar);
  }
}
