/*
 * Wraps the alertdialog_list layout, whose only exposed view is the rvChoices RecyclerView, in an
 * abstract ViewDataBinding. The short overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.alertdialog_list. Nothing here sets an adapter or layout
 * manager on rvChoices.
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

public abstract class AlertdialogListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChoices;

  protected AlertdialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChoices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChoices = rvChoices;
  }

  @NonNull
  public static AlertdialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null; with a null root the view is returned
    // unattached.
    return ViewDataBinding.<AlertdialogListBinding>inflateInternal(inflater, R.layout.alertdialog_list, root, attachToRoot, component);
  }

  @NonNull
  public static AlertdialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertdialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<AlertdialogListBinding>inflateInternal(inflater, R.layout.alertdialog_list, null, false, component);
  }

  public static AlertdialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertdialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind picking the binding class tied to
    // R.layout.alertdialog_list.
    return (AlertdialogListBinding)bind(component, view, R.layout.alertdialog_list);
  }
}
