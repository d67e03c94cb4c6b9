/*
 * Gives typed access to the profile_activity layout, whose only exposed view is the
 * fragmentContainer FrameLayout, set once in the constructor. Callers either inflate the layout or
 * bind a view already inflated from it. The short overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which do the work through ViewDataBinding.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class ProfileActivityBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  protected ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public static ProfileActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.profile_activity into root, attaching it only when
    // attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, root, attachToRoot, component);
  }

  public static ProfileActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent the inflated view is never attached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ProfileActivityBinding>inflateInternal(inflater, R.layout.profile_activity, null, false, component);
  }

  public static ProfileActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityBinding bind(View view, Object component) {
    // The three-argument bind here resolves to the static ViewDataBinding.bind(component, view,
    // layoutId), not to this class's overloads, because the argument types differ; the cast
    // expects a view inflated from profile_activity.
    return (ProfileActivityBinding)bind(component, view, R.layout.profile_activity);
  }
}
