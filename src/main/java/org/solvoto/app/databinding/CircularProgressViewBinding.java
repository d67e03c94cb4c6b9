/*
 * Exposes the progress bar and its text from circular_progress_view and creates bindings for that
 * layout. The overloads without a component add DataBindingUtil's default component and delegate
 * to the ones that take it. Those end in inflateInternal or bind with
 * R.layout.circular_progress_view, and the returned object is a subclass instance that fills the
 * two fields through the protected constructor.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

/**
 * Data binding for circular_progress_view: a progress ring with its text.
 */
public abstract class CircularProgressViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  /**
   * _localFieldCount is the number of observable fields the subclass will track.
   */
  protected CircularProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress,
      TextView progressText) {
    // The superclass is built before the two view fields are stored, and they are never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.progressText = progressText;
  }

  @NonNull
  public static CircularProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CircularProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the inflater; with attachToRoot true the new view is
    // added to root.
    return ViewDataBinding.<CircularProgressViewBinding>inflateInternal(inflater, R.layout.circular_progress_view, root, attachToRoot, component);
  }

  @NonNull
  public static CircularProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is available; the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CircularProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<CircularProgressViewBinding>inflateInternal(inflater, R.layout.circular_progress_view, null, false, component);
  }

  public static CircularProgressViewBinding bind(@NonNull View view) {
    // Meant for a view already inflated from circular_progress_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CircularProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built for the view, so the cast holds only when
    // the view comes from circular_progress_view.
    return (CircularProgressViewBinding)bind(component, view, R.layout.circular_progress_view);
  }
}
