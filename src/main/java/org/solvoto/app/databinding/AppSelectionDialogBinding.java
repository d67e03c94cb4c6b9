/*
 * Exposes the recyclerView of the app_selection_dialog layout as the single field of an abstract
 * ViewDataBinding. The short inflate and bind overloads add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.app_selection_dialog. Nothing here gives recyclerView an
 * adapter or layout manager.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.R;

public abstract class AppSelectionDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected AppSelectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AppSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot false, root only supplies layout parameters; with a null
    // root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppSelectionDialogBinding>inflateInternal(inflater, R.layout.app_selection_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AppSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so its root layout attributes are not resolved against
    // any container.
    return ViewDataBinding.<AppSelectionDialogBinding>inflateInternal(inflater, R.layout.app_selection_dialog, null, false, component);
  }

  public static AppSelectionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppSelectionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning the binding class tied to
    // R.layout.app_selection_dialog.
    return (AppSelectionDialogBinding)bind(component, view, R.layout.app_selection_dialog);
  }
}
