/*
 * Wraps the required_action_header layout, whose only exposed child is the description TextView,
 * held in a final field set by the protected constructor. inflate creates the views from
 * R.layout.required_action_header through ViewDataBinding.inflateInternal, and bind attaches to
 * views that already exist. Each short overload supplies DataBindingUtil.getDefaultComponent() and
 * calls its longer deprecated counterpart, so every creation path goes through one of the two
 * ViewDataBinding helpers.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class RequiredActionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  protected RequiredActionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
  }

  @NonNull
  public static RequiredActionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequiredActionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root at once. When it is false, the
    // tree stays detached, though root still provides layout parameters.
    return ViewDataBinding.<RequiredActionHeaderBinding>inflateInternal(inflater, R.layout.required_action_header, root, attachToRoot, component);
  }

  @NonNull
  public static RequiredActionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequiredActionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RequiredActionHeaderBinding>inflateInternal(inflater, R.layout.required_action_header, null, false, component);
  }

  public static RequiredActionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequiredActionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from some other layout.
    return (RequiredActionHeaderBinding)bind(component, view, R.layout.required_action_header);
  }
}
