/*
 * Gives typed access to the three views of progress_new_post_layout: a ConstraintLayout container,
 * an icon view and a top line view. The inflate methods create the layout and return its binding,
 * and bind wraps a view that is already inflated. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and forward to the component overloads, which call
 * ViewDataBinding with R.layout.progress_new_post_layout.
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

public abstract class ProgressNewPostLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addPostContainer;

  @NonNull
  public final View icon;

  @NonNull
  public final View lineTop;

  /**
   * The views must be passed in this order; the fields are final and are only assigned here.
   */
  protected ProgressNewPostLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addPostContainer, View icon, View lineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPostContainer = addPostContainer;
    this.icon = icon;
    this.lineTop = lineTop;
  }

  @NonNull
  public static ProgressNewPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressNewPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parses the layout against root so its layout params apply; the views are added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ProgressNewPostLayoutBinding>inflateInternal(inflater, R.layout.progress_new_post_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressNewPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressNewPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view unattached and without parent
    // layout params.
    return ViewDataBinding.<ProgressNewPostLayoutBinding>inflateInternal(inflater, R.layout.progress_new_post_layout, null, false, component);
  }

  public static ProgressNewPostLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressNewPostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the view to be the root of progress_new_post_layout; the binding found for it is
    // cast to this type.
    return (ProgressNewPostLayoutBinding)bind(component, view, R.layout.progress_new_post_layout);
  }
}
